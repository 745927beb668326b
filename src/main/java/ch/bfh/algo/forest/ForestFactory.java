package ch.bfh.algo.forest;

import ch.bfh.algo.Position;

/**
 * Creates the nodes of a forest and casts foreign positions to their type; a position of another
 * class throws ClassCastException.
 *
 * @param <P> the node type
 */
public interface ForestFactory<P> {

	P createVertex();

	P castVertex(Position<?> vertex);
}
