package ch.bfh.algo.graph;

import ch.bfh.algo.core.graph.GenericVertex;

/**
 * Vertex of a DefaultGraph.
 *
 * @param <E> the type of the edge elements
 * @param <V> the type of the vertex element
 */
public class Vertex<E, V> extends GenericVertex<E, V, Edge<E, V>, Vertex<E, V>> {

	public Vertex() {
	}
}
