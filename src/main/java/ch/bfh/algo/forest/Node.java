package ch.bfh.algo.forest;

import ch.bfh.algo.core.forest.GenericNode;

/**
 * Node of a DefaultForest.
 *
 * @param <E> the type of the element
 */
public class Node<E> extends GenericNode<E, Node<E>> {

	public Node() {
	}
}
