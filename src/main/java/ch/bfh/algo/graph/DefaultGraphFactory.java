package ch.bfh.algo.graph;

import ch.bfh.algo.Position;

/**
 * Creates plain edges and vertices; subclasses may create vertices of their own class.
 *
 * @param <E> the type of the edge elements
 * @param <V> the type of the vertex elements
 */
public class DefaultGraphFactory<E, V> implements GraphFactory<Edge<E, V>, Vertex<E, V>> {

	public Vertex<E, V> createVertex() {
		return new Vertex<E, V>();
	}

	@SuppressWarnings("unchecked")
	public Vertex<E, V> castVertex(Position<?> vertex) {
		return (Vertex<E, V>) vertex;
	}

	public Edge<E, V> createEdge() {
		return new Edge<E, V>();
	}

	@SuppressWarnings("unchecked")
	public Edge<E, V> castEdge(Position<?> edge) {
		return (Edge<E, V>) edge;
	}
}
