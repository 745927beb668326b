package ch.bfh.algo;

import java.util.Collection;
import java.util.Iterator;

/**
 * Container ADT that specifies an unordered set of elements where each element
 * is identified by a position. Each position is used by a locator to access the
 * element. Containers have at least the following specified behavior:
 * <ol>
 * <li>Every position must be enclosed by this container if methods are invoked
 * on that position.</li>
 * <li>Positions are killed when their element is deleted or when this container
 * was fossilized. As soon as a position is dead, it may no longer be used for
 * any interaction.</li>
 * <li>Position unclear state may or may not happen and behavior is set by the
 * concrete implementation.</li>
 * <li>A fossilized container may no longer be edited in any way and its
 * contents may only be fetched for reading. The fossilized state may not be
 * revoked once set.</li>
 * <li>Group manipulation and aggregate operations upon all container elements
 * only work if the container is open.</li>
 * <li>Iterators are not obligated to invalidate if the container is edited. If
 * an iterator becomes invalid, it will throw a
 * ConcurrentModificationException.</li>
 * </ol>
 * This interface does not specify the behavior for fossilized containers. It is
 * up to each implementation to handle this.
 * 
 * @param <E>
 *            the type of elements that will be contained in this container
 */
public interface Container<E> extends Collection<E> {

	/**
	 * Inserts the given element into this container and returns the position
	 * where this element was inserted.
	 * 
	 * @throws UnsupportedOperationException
	 *             if this not open or fossilized
	 */
	Position<E> insert(E element);

	/**
	 * @return the element mapped by this position
	 * @throws InvalidAccessorException
	 *             if either the position is not in an alive or unclear state or
	 *             if it is not enclosed by this container
	 */
	E element(Position<?> position) throws InvalidAccessorException;

	/**
	 * Replaces the element in the specified position with the specified
	 * element.
	 * 
	 * @param position
	 *            the position from which the element will be replaced
	 * @param element
	 *            the element which will be placed in the position
	 * @return the replaced element
	 * @throws InvalidAccessorException
	 *             if either the position is not in an alive or unclear state or
	 *             if it is not enclosed by this container
	 * @throws UnsupportedOperationException
	 *             if this not open or fossilized
	 */
	E replace(Position<?> position, E element) throws InvalidAccessorException;

	/**
	 * Determines if the given position is enclosed by this container.
	 * <p>
	 * This does not indicate whether the position is either dead, alive or in
	 * unclear state.
	 * 
	 * @param position
	 *            the position that will be searched for
	 * @return true if the specified position is enclosed by this container
	 */
	boolean encloses(Position<?> position);

	/**
	 * Deletes the element mapped by the position.
	 * 
	 * @return the element mapped by the position
	 * @throws InvalidAccessorException
	 *             if either the position is not in an alive or unclear state or
	 *             if it is not enclosed by this container
	 * @throws UnsupportedOperationException
	 *             if this not open or fossilized
	 */
	E delete(Position<?> position) throws InvalidAccessorException;

	/**
	 * Exchanges the positions of the two elements mapped by the specified
	 * positions. This operation instantly disqualifies any active iterators of
	 * this container and should only used as a last resort.
	 * <p>
	 * If implemented via rehashing, it is crucial for all positions that
	 * position listeners are notified of the position transfer.
	 * 
	 * @param first
	 *            the first element to be exchanged
	 * @param second
	 *            the second element to be exchanged
	 * @throws InvalidAccessorException
	 *             if either position is not enclosed by this container or it is
	 *             currently disallowed to be manipulated
	 * @throws UnsupportedOperationException
	 *             if this not open or fossilized
	 */
	void swap(Position<?> first, Position<?> second) throws InvalidAccessorException;

	/**
	 * Produces an iterator that encapsulates each element's position for later
	 * access. Remove and Set operations are freely allowed.
	 */
	Iterator<Position<E>> positionIterator();
}
