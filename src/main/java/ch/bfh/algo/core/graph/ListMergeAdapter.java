/*
 * Presents two lists as one sequence: list0's elements followed by list1's, without copying
 * either. size adds the two sizes, and listIterator turns a combined index into a starting list
 * and a local index. The returned iterator keeps a cursor in one list at a time and switches lists
 * when it runs off list0's end going forward or off list1's start going backward. Index reporting
 * adds list0's size back while the cursor is in list1, and remove, set and add act on whichever
 * list holds the cursor.
 */
package ch.bfh.algo.core.graph;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/**
 * Adapter to merge two lists into one.
 */
public class ListMergeAdapter<E> extends AbstractSequentialList<E> {
	
	private final List<E> list0;
	private final List<E> list1;
	
	public ListMergeAdapter(List<E> list0, List<E> list1) {
		this.list0 = list0;
		this.list1 = list1;
	}

	@Override
	public int size() {
		return list0.size() + list1.size();
	}
	
	@Override
	public ListIterator<E> listIterator(final int index) {
		final int firstSize = list0.size();
		final boolean first;
		final int newIndex;
		// The index == 0 test starts in list0 even when list0 is empty; hasNext then crosses into
		// list1. Example: sizes 3 and 2, index 4 starts list1 at local index 1, and index 3 starts
		// list1 at 0.
		if (index == 0 || index < firstSize) {
			first = true;
			newIndex = index ;
		}
		else {
			first = false;
			newIndex = index - firstSize;
		}
		
		return new ListIterator<E>() {
			private ListIterator<E> iter = first ? list0.listIterator(newIndex) : list1.listIterator(newIndex);
			private boolean isFirst = first;

			@Override
			public boolean hasNext() {
				// Switches to list1's start only once, while still in list0; in list1 an exhausted
				// cursor just reports false.
				if (!iter.hasNext() && isFirst) {
					iter = list1.listIterator();
					isFirst = false;
				}
				return iter.hasNext();
			}

			@Override
			public E next() {
				// Crosses over as hasNext does, also when the caller did not ask hasNext first.
				hasNext();
				return iter.next();
			}

			@Override
			public boolean hasPrevious() {
				// Mirrors hasNext backwards: the cursor moves to list0's end so previous returns
				// list0's last element.
				if (!iter.hasPrevious() && !isFirst) {
					iter = list0.listIterator(list0.size());
					isFirst = true;
				}
				return iter.hasPrevious();
			}

			@Override
			public E previous() {
				hasPrevious();
				return iter.previous();
			}

			@Override
			public int nextIndex() {
				if (isFirst) {
					return iter.nextIndex();
				} else {
					// Example: list0 size 3, cursor at list1 local index 1 gives combined index 4.
					return list0.size() + iter.nextIndex();
				}
			}

			@Override
			public int previousIndex() {
				if (isFirst) {
					return iter.previousIndex();
				} else {
					return list0.size() + iter.previousIndex();
				}
			}

			@Override
			public void remove() {
				iter.remove();
			}

			@Override
			public void set(E o) {
				iter.set(o);
			}

			@Override
			public void add(E o) {
				iter.add(o);
			}
		};
	}
}
