/*
 * An indexed sequence that both a List view and position handles can use, with each element held
 * by a position stored in a PositionArray. Positions are made by the factory, linked to a new
 * locator and stamped with this sequence as container, and validate rejects any position stamped
 * otherwise. The Position<?> overloads cast through the factory and turn a ClassCastException into
 * InvalidAccessorException, false or -1, then call the P overloads. Removal clears a position's
 * locator and container, so handles held elsewhere then fail validation.
 */
package ch.bfh.algo.core.sequence;

import ch.bfh.algo.BoundaryViolationException;
import ch.bfh.algo.EmptySequenceException;
import ch.bfh.algo.InvalidAccessorException;
import ch.bfh.algo.Position;
import ch.bfh.algo.core.GenericSequence;
import ch.bfh.algo.core.position.PositionIterator;
import ch.bfh.algo.core.position.PositionListIterator;
import ch.bfh.algo.core.position.PositionListIteratorAdapter;
import ch.bfh.algo.sequence.SequenceFactory;

import java.util.AbstractList;

public class GenericArraySequence<E, P extends GenericArrayPosition<E, P>> extends AbstractList<E> implements GenericSequence<E, P> {

	/**
	 * Keeps the positions in rank order; bounds checks for the index-based methods come from its
	 * get, insert and delete.
	 */
	private PositionArray<E, P> array;
	/**
	 * Creates new positions and casts foreign Position values to P.
	 */
	private SequenceFactory<P> factory;

	public GenericArraySequence(int size, SequenceFactory<P> factory, ArrayStrategy<P> strategy) {
		this.factory = factory;
		this.array = new PositionArray<E, P>(size, strategy);
	}

	/**
	 * Only positions whose container is this exact sequence pass, so removed positions and those
	 * of other sequences both fail.
	 */
	private void validate(P position) throws InvalidAccessorException {
		if (position == null || this != position.container()) {
			throw new InvalidAccessorException();
		}
	}

	@Override
	public boolean encloses(Position<?> position) {
		try {
			return encloses(factory.cast(position));
		} catch (ClassCastException e) {
			return false;
		}
	}

	public boolean encloses(P position) {
		try {
			validate(position);
		} catch (InvalidAccessorException e) {
			return false;
		}
		return true;
	}

	@Override
	public E get(int index) throws IndexOutOfBoundsException {
		return array.get(index).element();
	}

	@Override
	public int size() {
		return array.size();
	}

	@Override
	public P first() throws EmptySequenceException {
		if (!isEmpty()) {
			return array.get(0);
		} else {
			throw new EmptySequenceException();
		}
	}

	@Override
	public P last() throws EmptySequenceException {
		if (!isEmpty()) {
			return array.get(size() - 1);
		} else {
			throw new EmptySequenceException();
		}
	}

	@Override
	public P before(Position<?> position) throws InvalidAccessorException, BoundaryViolationException {
		try {
			return before(factory.cast(position));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public P before(P position) throws InvalidAccessorException, BoundaryViolationException {
		validate(position);
		// Example: rank 0 gives index -1, so the first position has no predecessor and throws
		// BoundaryViolationException.
		int index = position.getRank() - 1;
		if (index >= 0) {
			return array.get(index);
		} else {
			throw new BoundaryViolationException();
		}
	}

	@Override
	public P after(Position<?> position) throws InvalidAccessorException, BoundaryViolationException {
		try {
			return after(factory.cast(position));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public P after(P position) throws InvalidAccessorException, BoundaryViolationException {
		validate(position);
		// Example: in a sequence of size 3, rank 2 gives index 3, which is not below 3, so the
		// last position throws.
		int index = position.getRank() + 1;
		if (index < size()) {
			return array.get(index);
		} else {
			throw new BoundaryViolationException();
		}
	}

	@Override
	public P insertBefore(Position<?> position, E element) throws InvalidAccessorException {
		try {
			return insertBefore(factory.cast(position), element);
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public P insertBefore(P position, E element) throws InvalidAccessorException {
		validate(position);
		// The new element takes this rank, and the given position and all later ones shift back by
		// one.
		int rank = rank(position);
		return insertBefore(rank, element);
	}

	/**
	 * Builds the locator and position pair before inserting; setting the container is what lets
	 * validate accept the returned position later.
	 */
	private P insertBefore(int index, E element) {
		P position = factory.createPosition();
		ConcreteLocator<E, P> locator = new ConcreteLocator<E, P>();
		locator.setElement(element);
		locator.setPosition(position);
		position.setLocator(locator);
		position.setContainer(this);
		array.insert(index, position);
		return position;
	}

	@Override
	public void add(int index, E element) throws IndexOutOfBoundsException {
		insertBefore(index, element);
	}

	@Override
	public P insertAfter(Position<?> position, E element) throws InvalidAccessorException {
		try {
			return insertAfter(factory.cast(position), element);
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public P insertAfter(P position, E element) throws InvalidAccessorException {
		validate(position);
		int rank = rank(position);
		// Example: a position at rank 2 gets its new neighbour at index 3.
		return insertBefore(rank + 1, element);
	}

	@Override
	public P insert(E element) {
		// Inserting at size() appends after the last element.
		return insertBefore(size(), element);
	}

	@Override
	public P position(int rank) throws IndexOutOfBoundsException {
		return array.get(rank);
	}

	@Override
	public int rank(Position<?> position) {
		try {
			return rank(factory.cast(position));
		} catch (ClassCastException e) {
			// An uncastable position reports -1, the same as one from another sequence.
			return -1;
		}
	}

	public int rank(P position) {
		try {
			validate(position);
		} catch (InvalidAccessorException e) {
			return -1;
		}
		return position.getRank();
	}

	@Override
	public E replace(Position<?> position, E element) throws InvalidAccessorException {
		try {
			return replace(factory.cast(position), element);
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public E replace(P position, E element) throws InvalidAccessorException {
		validate(position);
		// The position keeps its rank and the element gets a fresh locator; any holder of the old
		// locator then sees InvalidAccessorException.
		return position.replace(position, element);
	}

	@Override
	public E element(Position<?> position) {
		try {
			return element(factory.cast(position));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public E element(P position) {
		validate(position);
		return position.element();
	}

	/**
	 * Index-based, so no validation; the position's old locator is cut loose as in replace.
	 */
	@Override
	public E set(int index, E element) throws IndexOutOfBoundsException {
		P position = array.get(index);
		return position.replace(position, element);
	}

	@Override
	public E delete(Position<?> position) throws InvalidAccessorException {
		try {
			return delete(factory.cast(position));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public E delete(P position) throws InvalidAccessorException {
		validate(position);
		// Validation has already tied the position to this sequence, so its stored rank is the
		// index to remove.
		return remove(position.getRank());
	}

	@Override
	public E remove(int index) throws IndexOutOfBoundsException {
		P position = array.delete(index);
		// The element must be read before the locator is cleared, since element throws once the
		// locator is null.
		E element = position.element();
		// Cutting all three links makes the detached position and its locator throw on element and
		// fail validate.
		position.locator().setPosition(null);
		position.setLocator(null);
		position.setContainer(null);
		return element;
	}

	@Override
	public void swap(Position<?> position0, Position<?> position1) throws InvalidAccessorException {
		try {
			swap(factory.cast(position0), factory.cast(position1));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public void swap(P position0, P position1) throws InvalidAccessorException {
		validate(position0);
		validate(position1);
		// Both positions keep their ranks; only their elements and locators trade places.
		position0.swap(position0, position1);
	}

	@Override
	public PositionIterator<E, P> positionIterator() {
		return positionListIterator(0);
	}

	@Override
	public PositionListIterator<E, P> positionListIterator(int rank) {
		// Iterates the stored positions themselves, starting at the given rank.
		return new PositionListIteratorAdapter<E, P>(array.listIterator(rank));
	}

	@Override
	public PositionListIterator<E, P> positionListIterator() {
		return positionListIterator(0);
	}

}
