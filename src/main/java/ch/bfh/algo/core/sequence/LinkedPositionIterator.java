/*
 * Navigates positions instead of elements and allows no structural change: add, remove and set all
 * throw UnsupportedOperationException, this remove replacing the inherited one.
 */
package ch.bfh.algo.core.sequence;

import ch.bfh.algo.Position;
import ch.bfh.algo.core.position.PositionListIterator;

public class LinkedPositionIterator<E, P extends GenericLinkedPosition<E, P>> extends LinkedIterator<E, P>
implements PositionListIterator<E, P> {

	public LinkedPositionIterator(GenericLinkedSequence<E, P> sequence, P before, P after) {
		super(sequence, before, after);
	}

	@Override
	public P next() {
		return this.nextPosition();
	}

	@Override
	public P previous() {
		return this.previousPosition();
	}

	@Override
	public void add(Position<E> element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void set(Position<E> o) {
		throw new UnsupportedOperationException();
	}

}
