package ch.bfh.algo.forest;

import ch.bfh.algo.Position;
import ch.bfh.algo.core.forest.GenericForestGraph;

/**
 * Forest of Node.
 *
 * @param <E> the type of the elements
 */
public class DefaultForest<E> extends GenericForestGraph<E, Node<E>> {

	public DefaultForest() {
		super(new ForestFactory<Node<E>>() {
			public Node<E> createVertex() {
				return new Node<E>();
			}

			@SuppressWarnings("unchecked")
			public Node<E> castVertex(Position<?> vertex) {
				return (Node<E>) vertex;
			}
		});
	}
}
