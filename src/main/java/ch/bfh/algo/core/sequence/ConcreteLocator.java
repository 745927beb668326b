/*
 * Holds an element and a link back to the position that currently stores it. element fails with
 * InvalidAccessorException once that link is null, which ConcretePosition.replace and
 * GenericArraySequence.remove both cause.
 */
package ch.bfh.algo.core.sequence;

import ch.bfh.algo.InvalidAccessorException;
import ch.bfh.algo.core.GenericLocator;

public class ConcreteLocator<E, P extends ConcretePosition<E, P>> implements GenericLocator<E, P> {

	protected E element;
	private P position;

	@Override
	public E element() {
		if (position == null)
			throw new InvalidAccessorException();
		return element;
	}

	protected void setElement(E element) {
		this.element = element;
	}

	@Override
	public P position() {
		return position;
	}

	protected void setPosition(P position) {
		this.position = position;
	}
}
