package ch.bfh.algo;

import java.util.List;

/**
 * Forest ADT that specifies an ordered set of forests containing elements identified by empty
 * elementless positions and where elements are accessed by a locator. Each forest is a finite
 * set of general trees containing elements of the same type. General trees are identified by their
 * root. Forests have at least the following specified behavior:
 * <ol>
 * <li>Forests must not contain cycles.</li>
 * <li>The only entities contained in a forest are elements.</li>
 * <li>Every position must be enclosed by this forest.</li>
 * <li>Linking children may only be done on alive or unclear positions.</li>
 * <li>Direction is disregarded depending on the concrete implementation.</li>
 * </ol>
 * 
 * @param <E> the type of elements that will be contained in this forest
 */
public interface Forest<E> extends Container<E> {

	/**
	 * @return a list of the roots of this forest
	 */
	List<Position<E>> roots();

	/**
	 * @return the parent of this child or null if none
	 * @throws InvalidAccessorException
	 *             if our child position is not enclosed by this forest
	 */
	Position<E> parent(Position<?> child) throws InvalidAccessorException;

	/**
	 * @return a list with all children of this parent
	 * @throws InvalidAccessorException
	 *             if our parent position is not enclosed by this forest
	 */
	List<Position<E>> children(Position<?> parent) throws InvalidAccessorException;

	/**
	 * Makes our parent the parent of the specified child. Child is then placed behind that
	 * parent's last child and that childs position becomes appended at the end of that parents
	 * children list.
	 * <p>
	 * Note that if the child is already linked to a parent it will first be cut from that parent.
	 *
	 * @param child the child that will be linked to this parent (cannot be null)
	 * @throws InvalidAccessorException
	 *             if any or both of our positions are not enclosed by this forest
	 * @throws UnsupportedOperationException
	 *             if any of our given positions are currently not in an alive or unclear state
	 * @throws IllegalArgumentException
	 *             if the link would put the node under itself or one of its descendants
	 */
	void link(Position<?> parent, Position<?> child) throws InvalidAccessorException;

	/**
	 * Makes our sibling's parent the parent of the specified node. The node is then placed directly
	 * behind that sibling and that node's position becomes that sibling's next sibling.
	 * <p>
	 * Note that if the node is already linked to a parent it will first be cut from that parent.
	 * 
	 * @param node the node that will be linked to the sibling's parent (cannot be null)
	 * @throws BoundaryViolationException
	 *             if the specified sibling has no parent (and is thus a root)
	 * @throws InvalidAccessorException
	 *             if any or both of our positions are not enclosed by this forest
	 * @throws UnsupportedOperationException
	 *             if any of our given positions are currently not in an alive or unclear state
	 * @throws IllegalArgumentException
	 *             if the link would put the node under itself or one of its descendants
	 */
	void linkAfter(Position<?> sibling, Position<?> node) throws BoundaryViolationException, InvalidAccessorException;

	/**
	 * Makes our sibling's parent the parent of the specified node. The node is then placed directly
	 * before that sibling and that node's position becomes that sibling's previous sibling.
	 * <p>
	 * Note that if the node is already linked to a parent it will first be cut from that parent.
	 * 
	 * @param node the node that will be linked to the sibling's parent (cannot be null)
	 * @throws BoundaryViolationException
	 *             if the specified sibling has no parent (and is thus a root)
	 * @throws InvalidAccessorException
	 *             if any or both of our positions are not enclosed by this forest
	 * @throws UnsupportedOperationException
	 *             if any of our given positions are currently not in an alive or unclear state
	 * @throws IllegalArgumentException
	 *             if the link would put the node under itself or one of its descendants
	 */
	void linkBefore(Position<?> sibling, Position<?> node) throws BoundaryViolationException, InvalidAccessorException;

	/**
	 * Cuts this element from whatever parent it has. Does nothing if the element is already a root.
	 */
	void cut(Position<?> child) throws InvalidAccessorException;

}
