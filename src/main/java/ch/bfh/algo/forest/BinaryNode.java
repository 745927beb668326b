package ch.bfh.algo.forest;

import ch.bfh.algo.core.forest.GenericBinaryNode;

/**
 * Node of a DefaultBinaryForest.
 *
 * @param <E> the type of the element
 */
public class BinaryNode<E> extends GenericBinaryNode<E, BinaryNode<E>> {

	public BinaryNode() {
	}
}
