package ch.bfh.algo.graph;

import ch.bfh.algo.core.graph.GenericEdge;

/**
 * Edge of a DefaultGraph.
 *
 * @param <E> the type of the edge element
 * @param <V> the type of the vertex elements
 */
public class Edge<E, V> extends GenericEdge<E, V, Edge<E, V>, Vertex<E, V>> {

	public Edge() {
	}
}
