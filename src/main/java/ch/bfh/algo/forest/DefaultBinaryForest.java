package ch.bfh.algo.forest;

import ch.bfh.algo.Position;
import ch.bfh.algo.core.forest.GenericBinaryForestGraph;

/**
 * Binary forest of BinaryNode.
 *
 * @param <E> the type of the elements
 */
public class DefaultBinaryForest<E> extends GenericBinaryForestGraph<E, BinaryNode<E>> {

	public DefaultBinaryForest() {
		super(new ForestFactory<BinaryNode<E>>() {
			public BinaryNode<E> createVertex() {
				return new BinaryNode<E>();
			}

			@SuppressWarnings("unchecked")
			public BinaryNode<E> castVertex(Position<?> vertex) {
				return (BinaryNode<E>) vertex;
			}
		});
	}
}
