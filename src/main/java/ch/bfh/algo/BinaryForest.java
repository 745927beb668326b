package ch.bfh.algo;

/**
 * Binary forest ADT that specifies an ordered set of forests containing elements identified by
 * empty elementless positions and where elements are accessed by a locator. Each forest is a
 * finite set of binary trees containing elements of the same type. Binary trees are identified by
 * their root. Binary forests have at least the following specified behavior:
 * <ol>
 * <li>Forests must not contain cycles.</li>
 * <li>Trees must not be able to hold more than 2 children.</li>
 * <li>The only entities contained in a binary forest are elements.</li>
 * <li>Every position must be enclosed by this binary forest.</li>
 * <li>Linking left or right may only be done on alive or unclear positions.</li>
 * <li>Direction is disregarded depending on the concrete implementation.</li>
 * </ol>
 * 
 * @param <E> the type of elements that will be contained in this binary forest
 */
public interface BinaryForest<E> extends Forest<E> {

	/**
	 * @return the left child of this parent or null if none
	 * @throws InvalidAccessorException
	 *             if our parent position is not enclosed by this binary forest
	 */
	Position<E> childLeft(Position<?> parent) throws InvalidAccessorException;

	/**
	 * @return the right child of this parent or null if none
	 * @throws InvalidAccessorException
	 *             if our parent position is not enclosed by this binary forest
	 */
	Position<E> childRight(Position<?> parent) throws InvalidAccessorException;

	/**
	 * Makes our parent the parent of the specified child. The child then becomes that parent's
	 * left child.
	 * A left child that parent had before is cut and becomes a root.
	 * <p>
	 * Note that if the child is already linked to a parent it will first be cut from that parent.
	 *
	 * @param child the child that will be linked to this parent (cannot be null)
	 * @throws InvalidAccessorException
	 *             if any or both of our positions are not enclosed by this binary forest
	 * @throws UnsupportedOperationException
	 *             if any of our given positions are currently not in an alive or unclear state
	 * @throws IllegalArgumentException
	 *             if the link would put the node under itself or one of its descendants
	 */
	void linkLeft(Position<?> parent, Position<?> child) throws InvalidAccessorException;

	/**
	 * Makes our parent the parent of the specified child. The child then becomes that parent's
	 * right child.
	 * A right child that parent had before is cut and becomes a root.
	 * <p>
	 * Note that if the child is already linked to a parent it will first be cut from that parent.
	 * 
	 * @param child the child that will be linked to this parent (cannot be null)
	 * @throws InvalidAccessorException
	 *             if any or both of our positions are not enclosed by this binary forest
	 * @throws UnsupportedOperationException
	 *             if any of our given positions are currently not in an alive or unclear state
	 * @throws IllegalArgumentException
	 *             if the link would put the node under itself or one of its descendants
	 */
	void linkRight(Position<?> parent, Position<?> child) throws InvalidAccessorException;

}
