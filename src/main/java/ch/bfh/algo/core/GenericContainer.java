package ch.bfh.algo.core;

import ch.bfh.algo.Container;
import ch.bfh.algo.core.position.PositionIterator;

/**
 * Container ADT that specifies an unordered set of elements where each element is identified by a
 * value of type P. Each position is used by a locator to access the element. Containers have at
 * least the following specified behavior:
 * <ol>
 * <li>Every position must be enclosed by this container if methods are invoked on that position.
 * </li>
 * <li>Positions are killed when their element is deleted or when this container was fossilized. As
 * soon as a position is dead, it may no longer be used for any interaction.</li>
 * <li>Position unclear state may or may not happen and behavior is set by the concrete
 * implementation.</li>
 * <li>A fossilized container may no longer be edited in any way and its contents may only be
 * fetched for reading. The fossilized state may not be revoked once set.</li>
 * <li>Group manipulation and aggregate operations upon all container elements only work if the
 * container is open.</li>
 * <li>Iterators are not obligated to invalidate if the container is edited. If an iterator becomes
 * invalid, it will throw a ConcurrentModificationException.</li>
 * </ol>
 * This interface does not specify the behavior for fossilized containers. It is up to each
 * implementation to handle this.
 * 
 * @param <E> the type of elements that will be contained in this container
 * @param <P> the type of elements that used to identify the containing elements
 */
public interface GenericContainer<E, P extends GenericPosition<E, P>> extends Container<E> {
	
	/** 
	 * Inserts this element into this container and returns the position where this
	 * element was inserted.
	 * @throws UnsupportedOperationException if this container is currently not open
	 */
	P insert(E element);

	/**
	 * Produces an iterator that encapsulates each element's position for later access.
	 */
	PositionIterator<E, P> positionIterator();
	
}
