/*
 * Forwards each navigation call to a wrapped list iterator, so the cursor position lives in that
 * iterator and the wrapped list sets its bounds and change checks. The three mutators refuse every
 * call.
 */
package ch.bfh.algo.core.position;

import ch.bfh.algo.Position;

import java.util.ListIterator;

/**
 * Read-only iterator over positions that hands on to a list iterator; add, set and remove always
 * throw.
 */
public class PositionListIteratorAdapter<B, E extends Position<B>> implements PositionListIterator<B, E> {

	private final ListIterator<E> iterator;

	public PositionListIteratorAdapter(ListIterator<E> iterator) {
		this.iterator = iterator;
	}

	@Override
	public boolean hasNext() {
		return iterator.hasNext();
	}

	@Override
	public E next() {
		return iterator.next();
	}

	@Override
	public boolean hasPrevious() {
		return iterator.hasPrevious();
	}

	@Override
	public E previous() {
		return iterator.previous();
	}

	@Override
	public int nextIndex() {
		return iterator.nextIndex();
	}

	@Override
	public int previousIndex() {
		return iterator.previousIndex();
	}

	@Override
	public void remove() {
		// The call never reaches the wrapped iterator, so the cursor and the backing list stay
		// unchanged after the exception.
		throw new UnsupportedOperationException();
	}

	@Override
	public void set(Position<B> position) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void add(Position<B> position) {
		throw new UnsupportedOperationException();
	}
}
