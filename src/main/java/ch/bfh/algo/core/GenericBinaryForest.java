package ch.bfh.algo.core;

import ch.bfh.algo.BinaryForest;
import ch.bfh.algo.Position;

/**
 * Binary forest ADT that specifies an ordered set of forests containing elements identified by
 * values of type P and where elements are accessed by a locator. Each forest is a set of binary
 * trees containing elements of the same type. Binary trees are identified by their root. Binary
 * forests have at least the following specified behavior:
 * <ol>
 * <li>Forests must not contain cycles.</li>
 * <li>Trees must not be able to hold more than 2 children.</li>
 * <li>The only entities contained in a binary forest are elements.</li>
 * <li>Every position must be enclosed by this binary forest.</li>
 * </ol>
 * 
 * @param <E> the type of elements that will be contained in this binary forest
 * @param <P> the type of elements that used to identify the containing elements
 */
public interface GenericBinaryForest<E, P extends GenericPosition<E, P>> extends BinaryForest<E> {
	
	/**
	 * Narrows the return to P so callers get the concrete node type without a cast; still null
	 * when there is no left child.
	 */
	P childLeft(Position<?> parent);
	
	/**
	 * Same as childLeft, for the right child.
	 */
	P childRight(Position<?> parent);
	
}
