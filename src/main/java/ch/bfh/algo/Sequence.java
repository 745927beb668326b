package ch.bfh.algo;

import java.util.List;
import java.util.ListIterator;

/**
 * Sequence ADT that specifies an ordered set of elements identified by empty elementless positions
 * and where elements are accessed by a locator. Elements are allowed to be null. 
 * <p>
 * Every index must be enclosed by this container if methods are invoked on that index. After any
 * operation that modifies the container (insertion, edition), all successive operations on
 * currently created indices and iterators may no longer be valid.
 * <p>
 * Indices are killed and thus can no longer be used for any interaction whenever the element they
 * map to is deleted or if this container was fossilized.
 * 
 * @param <E> the type of elements that will be contained in this sequence
 */
public interface Sequence<E> extends Container<E>, List<E> {
	
	/**
	 * @return the first position in this sequence
	 * @throws EmptySequenceException if the sequence is empty
	 * @throws UnsupportedOperationException if this container is currently not open
	 */
	Position<E> first() throws EmptySequenceException;
	
	/**
	 * @return the last position in this sequence
	 * @throws EmptySequenceException if the sequence is empty
	 * @throws UnsupportedOperationException if this container is currently not open
	 */
	Position<E> last() throws EmptySequenceException;
	
	/**
	 * @return the position before the given position
	 * @throws InvalidAccessorException if the position is invalid
	 * @throws BoundaryViolationException if this position is the first
	 * @throws UnsupportedOperationException if this container is currently not open
	 */
	Position<E> before(Position<?> position) throws InvalidAccessorException, BoundaryViolationException;
	
	/**
	 * @return the position after the given position
	 * @throws InvalidAccessorException if the position is invalid
	 * @throws BoundaryViolationException if this position is the last
	 * @throws UnsupportedOperationException if this container is currently not open
	 */
	Position<E> after(Position<?> position) throws InvalidAccessorException, BoundaryViolationException;
	
	/** 
	 * Inserts this element immediately prior to the given position and returns the position
	 * where this element was inserted.
	 * @throws InvalidAccessorException if the position is invalid
	 * @throws UnsupportedOperationException if this container is currently not open
	 */
	Position<E> insertBefore(Position<?> position, E element) throws InvalidAccessorException;
	
	/** 
	 * Inserts this element immediately after the given position and returns the position
	 * where this element was inserted.
	 * @throws InvalidAccessorException if the position is invalid
	 * @throws UnsupportedOperationException if this container is currently not open
	 */
	Position<E> insertAfter(Position<?> position, E element) throws InvalidAccessorException;
	
	/**
	 * @throws IndexOutOfBoundsException if index is either smaller than zero or not smaller than
	 *             the sequence size
	 * @throws UnsupportedOperationException if this container is currently not open
	 */
	Position<E> position(int index) throws IndexOutOfBoundsException;

	/**
	 * @throws InvalidAccessorException if the position is invalid
	 * @throws UnsupportedOperationException if this container is currently not open
	 */
	int rank(Position<?> position);

	/**
	 * Produces an iterator that encapsulates each element's position for later access. Remove, Set
	 * and Add operations are freely allowed.
	 */
	ListIterator<Position<E>> positionListIterator();
	
	/**
	 * @throws IndexOutOfBoundsException if index is either smaller than zero or greater than the
	 *             sequence size
	 * @throws UnsupportedOperationException if this container is currently not open
	 * <p>
	 * Note: Initial iterator cursor position is to the startIndex before the given element.
	 */
	ListIterator<Position<E>> positionListIterator(int startIndex) throws IndexOutOfBoundsException;

}
