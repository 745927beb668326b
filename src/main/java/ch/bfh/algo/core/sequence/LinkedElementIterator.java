/*
 * Adapts LinkedIterator to ListIterator<E> by yielding elements instead of positions; hasNext,
 * hasPrevious, the index methods and remove are inherited unchanged.
 */
package ch.bfh.algo.core.sequence;

import java.util.ListIterator;

public class LinkedElementIterator<E, P extends GenericLinkedPosition<E, P>> extends LinkedIterator<E, P>
implements ListIterator<E> {

	public LinkedElementIterator(GenericLinkedSequence<E, P> sequence, P before, P after) {
		super(sequence, before, after);
	}

	@Override
	public E next() {
		return this.nextElement();
	}

	@Override
	public E previous() {
		return this.previousElement();
	}

	@Override
	public void add(E element) {
		this.addElement(element);
	}

	@Override
	public void set(E element) {
		this.setElement(element);
	}

}
