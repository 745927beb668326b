/*
 * A position that reaches its element through a locator and records which container owns it. swap
 * moves locators between two positions and replace gives a position a fresh locator.
 */
package ch.bfh.algo.core.sequence;

import ch.bfh.algo.InvalidAccessorException;
import ch.bfh.algo.core.GenericContainer;
import ch.bfh.algo.core.GenericPosition;

public class ConcretePosition<E, P extends ConcretePosition<E, P>> implements GenericPosition<E, P> {
	
	private GenericContainer<E, P> container;
	private ConcreteLocator<E, P> locator;
	
	@Override
	public ConcreteLocator<E, P> locator() {
		return locator;
	}

	@Override
	public E element() {
		// A null locator marks a position already removed from its sequence.
		if (locator == null)
			throw new InvalidAccessorException();
		return locator.element;
	}
	
	protected void setLocator(ConcreteLocator<E, P> locator) {
		this.locator = locator;
	}
	
	protected GenericContainer<E, P> container() {
		return container;
	}
	
	protected void setContainer(GenericContainer<E, P> container) {
		this.container = container;
	}
	
	/**
	 * Positions stay in place and their elements trade places, each keeping its own locator, so a
	 * locator keeps following its element. The positions are arguments, so this instance is not
	 * touched unless passed in.
	 */
	protected void swap(P position0, P position1) {
		ConcreteLocator<E, P> locator0 = position0.locator();
		ConcreteLocator<E, P> locator1 = position1.locator();		
		position0.setLocator(locator1);
		locator1.setPosition(position0);
		position1.setLocator(locator0);
		locator0.setPosition(position1);
	}
	
	/**
	 * The old locator loses its position and then throws on element, while the position gets a new
	 * locator holding the new element; the old element is returned.
	 */
	protected E replace(P position, E element) {
		ConcreteLocator<E, P> locator = position.locator();
		E old = locator.element;
		locator.setPosition(null);
		locator = new ConcreteLocator<E, P>();
		locator.setElement(element);
		locator.setPosition(position);
		position.setLocator(locator);
		return old;
	}
}
