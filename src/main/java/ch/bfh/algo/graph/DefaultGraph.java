package ch.bfh.algo.graph;

import ch.bfh.algo.core.graph.GenericAdjacencyListGraph;

/**
 * Adjacency list graph of Edge and Vertex.
 *
 * @param <E> the type of the edge elements
 * @param <V> the type of the vertex elements
 */
public class DefaultGraph<E, V> extends GenericAdjacencyListGraph<E, V, Edge<E, V>, Vertex<E, V>> {

	public DefaultGraph(boolean directed) {
		this(new DefaultGraphFactory<E, V>(), directed);
	}

	/**
	 * New edges are undirected.
	 */
	public DefaultGraph(GraphFactory<Edge<E, V>, Vertex<E, V>> factory) {
		this(factory, false);
	}

	public DefaultGraph(GraphFactory<Edge<E, V>, Vertex<E, V>> factory, boolean directed) {
		super(factory, directed);
	}
}
