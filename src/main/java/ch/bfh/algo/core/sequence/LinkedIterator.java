/*
 * Walks a linked sequence through a cursor registered between two nodes and caches the last
 * position returned so remove and set act on it. A null cache is the state in which remove and set
 * are refused: at the start, after add and after remove.
 */
package ch.bfh.algo.core.sequence;

import ch.bfh.algo.InvalidAccessorException;

import java.util.NoSuchElementException;

public class LinkedIterator<E, P extends GenericLinkedPosition<E, P>> {
	
	private final GenericLinkedSequence<E, P> sequence;
	private final LinkedCursor<E, P> cursor;
	private P cache = null;
	
	public LinkedIterator(GenericLinkedSequence<E, P> sequence, P before, P after) {
		this.sequence = sequence;
		this.cursor = new LinkedCursor<E, P>(before, after);
	}
	
	public boolean hasNext() {
		return this.cursor.getNext() != this.sequence.tail();
	}
	
	public boolean hasPrevious() {
		return this.cursor.getPrevious() != this.sequence.head();
	}
	
	public P nextPosition() {
		if (!this.hasNext()) {
			throw new NoSuchElementException();
		}
		this.cache = this.cursor.getNext();
		this.cursor.moveNext();
		return this.cache;
	}
	
	public E nextElement() {
		return this.nextPosition().element();
	}
	
	public int nextIndex() {
		if (!this.hasNext()) {
			return this.sequence.size();
		}
		// Rank lookup scans from the first element, so this is linear in the index.
		return this.sequence.rank(this.cursor.getNext());
	}
	
	public P previousPosition() {
		if (!this.hasPrevious()) {
			throw new NoSuchElementException();
		}
		this.cache = this.cursor.getPrevious();
		this.cursor.movePrevious();
		return this.cache;
	}
	
	public E previousElement() {
		return this.previousPosition().element();
	}

	public int previousIndex() {
		if (!this.hasPrevious()) {
			return -1;
		}
		return this.sequence.rank(this.cursor.getPrevious());
	}
	
	private void setIllegalState() {
		this.cache = null;
	}
	
	private boolean isIllegalState() {
		return this.cache == null;
	}
	
	public void addElement(E element) {
		this.sequence.insertBetween(this.cursor.getPrevious(), this.cursor.getNext(), element);
		// Clearing the cache makes a following remove or set throw, as ListIterator requires after
		// add.
		this.setIllegalState();
	}
	
	public void remove() {
		if (this.isIllegalState()) {
			throw new IllegalStateException();
		}
		// A position already deleted elsewhere has no container, so delete throws and that
		// surfaces as IllegalStateException; the finally clears the cache in both cases.
		try {
			this.sequence.delete(this.cache);
		} catch (InvalidAccessorException e) {
			throw new IllegalStateException();
		} finally {
			this.setIllegalState();
		}
	}
	
	public void setElement(E element) {
		if (this.isIllegalState()) {
			throw new IllegalStateException();
		}
		try {
			// On success the cache is kept, so set may be repeated on the same element.
			this.sequence.replace(this.cache, element);
		} catch (InvalidAccessorException e) {
			this.setIllegalState();
			throw new IllegalStateException();
		}
	}
	
	@Override
	public void finalize() throws Throwable {
		// Detaches under the sequence's monitor, the same one the synchronized insertBetween and
		// delete hold.
		synchronized (this.sequence) {
			this.cursor.detach();
		}
		super.finalize();
	}

}
