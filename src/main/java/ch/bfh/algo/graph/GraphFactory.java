package ch.bfh.algo.graph;

import ch.bfh.algo.Position;

/**
 * Creates the edges and vertices of a graph and casts foreign positions to their types; a
 * position of another class throws ClassCastException.
 *
 * @param <PE> the edge type
 * @param <PV> the vertex type
 */
public interface GraphFactory<PE, PV> {

	PV createVertex();

	PV castVertex(Position<?> vertex);

	PE createEdge();

	PE castEdge(Position<?> edge);
}
