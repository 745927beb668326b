/*
 * Keeps elements in a doubly linked chain framed by two sentinel nodes, head and tail, which the
 * public methods never return, so first, last, before, after and every insertion work without
 * end-of-list checks. Each typed operation first validates that the position belongs to this
 * sequence, and each Position<?> overload casts through the factory and reports a failed cast as
 * InvalidAccessorException. Apart from the constructor, only insertBetween and delete relink nodes
 * or change size, and both are synchronized on the sequence. Iterators wrap a cursor placed
 * between two adjacent nodes, which may be the sentinels.
 */
package ch.bfh.algo.core.sequence;

import ch.bfh.algo.BoundaryViolationException;
import ch.bfh.algo.EmptySequenceException;
import ch.bfh.algo.InvalidAccessorException;
import ch.bfh.algo.Position;
import ch.bfh.algo.core.GenericSequence;
import ch.bfh.algo.core.position.PositionIterator;
import ch.bfh.algo.core.position.PositionListIterator;
import ch.bfh.algo.sequence.SequenceFactory;

import java.util.AbstractSequentialList;
import java.util.ListIterator;

public class GenericLinkedSequence<E, P extends GenericLinkedPosition<E, P>> extends AbstractSequentialList<E> implements GenericSequence<E, P> {
	
	/**
	 * Counts element nodes only, excluding both sentinels.
	 */
	private int size;
	private final P head;
	private final P tail;
	private final SequenceFactory<P> factory;
	
	public GenericLinkedSequence(SequenceFactory<P> factory) {
		this.factory = factory;
		// An empty sequence is head linked straight to tail, so head.getNext() is tail exactly
		// when size is 0.
		this.head = this.factory.createPosition();
		this.tail = this.factory.createPosition();
		this.head.setNext(this.tail);
		this.tail.setPrevious(this.head);
		this.size = 0;
	}
	
	@Override
	public int size() {
		return this.size;
	}
	
	protected P head() {
		return this.head;
	}
	
	protected P tail() {
		return this.tail;
	}
	
	public P first() throws EmptySequenceException {
		if (this.isEmpty()) throw new EmptySequenceException();
		return this.head.getNext();
	}

	public P last() throws EmptySequenceException {
		if (this.isEmpty()) throw new EmptySequenceException();
		return this.tail.getPrevious();
	}

	public P before(Position<?> position) throws InvalidAccessorException, BoundaryViolationException {
		try {
			return this.before(this.factory.cast(position));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public P before(P position) throws InvalidAccessorException, BoundaryViolationException {
		// Validation comes before stepping back, so a foreign or deleted position is rejected
		// instead of walked from; landing on head means the argument was the first element, e.g.
		// before(first()) throws BoundaryViolationException.
		this.validate(position);
		position = position.getPrevious();
		if (position == this.head) throw new BoundaryViolationException();
		return position;
	}

	public P after(Position<?> position) throws InvalidAccessorException, BoundaryViolationException {
		try {
			return this.after(this.factory.cast(position));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public P after(P position) throws InvalidAccessorException, BoundaryViolationException {
		this.validate(position);
		position = position.getNext();
		if (position == this.tail) throw new BoundaryViolationException();
		return position;
	}
	
	protected P insertBetween(P previous, P next, E element) {
		return this.insertBetween(previous, next, element, this.factory.createPosition());
	}
	
	/**
	 * Pairs element and position through a new locator and makes this sequence the container,
	 * which is what validate later checks. The new node's own links are set before the neighbours
	 * point to it, and next.notifyBefore runs only after linking and the size update, so it
	 * already sees the new node as next's predecessor.
	 */
	protected synchronized P insertBetween(P previous, P next, E element, P position) {
		ConcreteLocator<E, P> locator = new ConcreteLocator<E, P>();
		locator.setElement(element);
		locator.setPosition(position);
		position.setContainer(this);
		position.setLocator(locator);
		position.setNext(next);
		position.setPrevious(previous);
		previous.setNext(position);
		next.setPrevious(position);
		this.size++;
		next.notifyBefore();
		return position;
	}
	
	public P insertBefore(Position<?> position, E element) throws InvalidAccessorException {
		try {
			return this.insertBefore(this.factory.cast(position), element);
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public P insertBefore(P position, E element) throws InvalidAccessorException {
		this.validate(position);
		return this.insertBetween(position.getPrevious(), position, element);
	}

	public P insertAfter(Position<?> position, E element) throws InvalidAccessorException {
		try {
			return this.insertAfter(this.factory.cast(position), element);
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public P insertAfter(P position, E element) throws InvalidAccessorException {
		this.validate(position);
		return this.insertBetween(position, position.getNext(), element);
	}

	public P insert(E element) {
		return this.insert(element, this.factory.createPosition());
	}
	
	protected P insert(E element, P newPosition) {
		// Appends by inserting between tail and its predecessor, which is head when the sequence
		// is empty.
		return this.insertBetween(this.tail.getPrevious(), this.tail, element, newPosition);
	}

	public E replace(Position<?> position, E element) throws InvalidAccessorException {
		try {
			return this.replace(this.factory.cast(position), element);
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public E replace(P position, E element) throws InvalidAccessorException {
		this.validate(position);
		return position.replace(position, element);
	}

	public E delete(Position<?> position) throws InvalidAccessorException {
		try {
			return this.delete(this.factory.cast(position));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	/**
	 * Notifications run after the neighbours are relinked and size is decremented, while the
	 * removed node still holds its own links. Clearing locator, back reference and container
	 * afterwards makes any later validate of this position fail, so a second delete of it throws
	 * InvalidAccessorException.
	 */
	public synchronized E delete(P position) throws InvalidAccessorException {
		this.validate(position);
		E element = position.element();
		P previousPosition = position.getPrevious();
		P nextPosition = position.getNext();
		previousPosition.setNext(nextPosition);
		nextPosition.setPrevious(previousPosition);
		this.size--;
		position.notifyAfter();
		position.notifyBefore();
		position.locator().setPosition(null);
		position.setLocator(null);
		position.setContainer(null);
		return element;
	}

	public void swap(Position<?> position0, Position<?> position1) throws InvalidAccessorException {
		try {
			this.swap(this.factory.cast(position0), this.factory.cast(position1));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public void swap(P position0, P position1) throws InvalidAccessorException {
		this.validate(position0);
		this.validate(position1);
		position0.swap(position0, position1);
	}

	public boolean encloses(Position<?> position) {
		try {
			return this.encloses(this.factory.cast(position));
		} catch (ClassCastException e) {
			return false;
		}
	}

	/**
	 * True only for a non-null position whose container is this sequence; deleted positions and
	 * those of other sequences give false.
	 */
	public boolean encloses(P position) {
		try {
			this.validate(position);
		} catch (InvalidAccessorException e) {
			return false;
		}
		return true;
	}

	public E element(Position<?> position) {
		try {
			return this.element(this.factory.cast(position));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}
	
	public E element(P position) {
		this.validate(position);
		return position.element();
	}

	protected void validate(P position) throws InvalidAccessorException {
		if (position == null || this != position.container()) {
			throw new InvalidAccessorException();
		}
	}

	public P position(int rank) throws IndexOutOfBoundsException {
		if (rank < 0 || this.size <= rank) {
			throw new IndexOutOfBoundsException();
		}
		// Starts at head and takes rank + 1 steps, so rank 0 yields head.getNext(), the first
		// element; cost is linear in rank.
		P p = this.head;
		for (int i = 0; i <= rank; ++i) {
			p = p.getNext();
		}
		return p;
	}

	public int rank(Position<?> position) {
		try {
			return this.rank(this.factory.cast(position));
		} catch (ClassCastException e) {
			return -1;
		}
	}

	/**
	 * Linear identity search from the first element, at most size steps and without validation;
	 * null, sentinels and foreign positions all give -1.
	 */
	public int rank(P position) {
		P tmp = this.head.getNext();
		int rank = 0;
		while (rank < this.size) {
			if (position == tmp) return rank;
			++rank;
			tmp = tmp.getNext();
		}
		return -1;
	}

	public PositionListIterator<E, P> positionListIterator(int rank) {
		P position;
		try {
			position = this.position(rank);
		} catch (IndexOutOfBoundsException e) {
			// A rank equal to size is accepted as the end even though position(rank) rejects it:
			// with size 3, rank 3 places the cursor between the last element and tail, and rank 0
			// on an empty sequence places it between head and tail.
			if (rank != 0 && rank != this.size) {
				throw new IndexOutOfBoundsException();
			}
			position = this.tail;
		}
		// The cursor sits just before the node at rank, so the first next() returns that rank's
		// position.
		return new LinkedPositionIterator<E, P>(this, position.getPrevious(), position);
	}
	
	public PositionListIterator<E, P> positionListIterator() {
		return this.positionListIterator(0);
	}
	
	public ListIterator<E> listIterator(int index) throws IndexOutOfBoundsException {
		P position;
		try {
			position = this.position(index);
		} catch (IndexOutOfBoundsException e) {
			if (index != 0 && index != this.size) {
				throw new IndexOutOfBoundsException();
			}
			position = this.tail;
		}
		return new LinkedElementIterator<E, P>(this, position.getPrevious(), position);
	}

	public PositionIterator<E, P> positionIterator() {
		return this.positionListIterator();
	}

}
