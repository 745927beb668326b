/*
 * Wraps a list of positions as a PositionList by forwarding get and size to it. Iterators and
 * sub-lists are wrapped again, so each one handed out is a read-only adapter over the matching
 * view of the same backing list.
 */
package ch.bfh.algo.core.position;

import ch.bfh.algo.Position;

import java.util.AbstractList;
import java.util.List;

/**
 * Live, read-only view of a list of positions; changes to the list show through.
 */
public class PositionListAdapter<B, E extends Position<B>> extends AbstractList<Position<B>> implements PositionList<B, E> {

	private final List<E> list;

	public PositionListAdapter(List<E> list) {
		this.list = list;
	}

	@Override
	public E get(int index) {
		return list.get(index);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public PositionIterator<B, E> iterator() {
		return listIterator();
	}

	@Override
	public PositionListIterator<B, E> listIterator() {
		return listIterator(0);
	}

	@Override
	public PositionListIterator<B, E> listIterator(int index) {
		// The backing list checks the index, and its listIterator throws IndexOutOfBoundsException
		// outside 0 to size.
		return new PositionListIteratorAdapter<B, E>(list.listIterator(index));
	}

	@Override
	public PositionList<B, E> subList(int fromIndex, int toIndex) {
		return new PositionListAdapter<B, E>(list.subList(fromIndex, toIndex));
	}
}
