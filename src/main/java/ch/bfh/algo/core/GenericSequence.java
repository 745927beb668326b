package ch.bfh.algo.core;

import ch.bfh.algo.BoundaryViolationException;
import ch.bfh.algo.EmptySequenceException;
import ch.bfh.algo.InvalidAccessorException;
import ch.bfh.algo.Position;
import ch.bfh.algo.Sequence;
import ch.bfh.algo.core.position.PositionListIterator;

/**
 * Sequence ADT that specifies an ordered set of elements identified by empty elementless positions
 * and where elements are accessed by a locator. Every index must be enclosed by this container if
 * methods are invoked on that index. After any operation that modifies the container (insertion,
 * edition), all successive operations on currently created indices and iterators may no longer be
 * valid.
 * 
 * @param <E> the type of elements that will be contained in this sequence
 * @param <P> the type of elements used to identify the containing elements
 */
public interface GenericSequence<E, P extends GenericPosition<E, P>> extends GenericContainer<E, P>, Sequence<E> {
	
	/**
	 * Covariant overrides of Sequence that return P; the empty, boundary and index exceptions
	 * follow the Sequence contract.
	 */
	P first() throws EmptySequenceException;
	
	P last() throws EmptySequenceException;
	
	P before(Position<?> position) throws InvalidAccessorException, BoundaryViolationException;
	
	P after(Position<?> position) throws InvalidAccessorException, BoundaryViolationException;
	
	P insertBefore(Position<?> position, E element) throws InvalidAccessorException;
	
	P insertAfter(Position<?> position, E element) throws InvalidAccessorException;
	
	/**
	 * Valid indices run from zero to size minus one.
	 */
	P position(int index) throws IndexOutOfBoundsException;
	
	PositionListIterator<E, P> positionListIterator();
	
	/**
	 * startIndex may equal size, which places the cursor after the last element.
	 */
	PositionListIterator<E, P> positionListIterator(int startIndex) throws IndexOutOfBoundsException;

}
