package ch.bfh.algo.core;

import ch.bfh.algo.Locator;

/**
 * Locator object that maps to a position of type P in its container where the element exists
 * indefinitely.
 * 
 * @param <E> the type of elements that will be contained in this locator
 * @param <P> the type of elements that are used to identify the containing elements
 */
public interface GenericLocator<E, P extends GenericPosition<E, P>> extends Locator<E> {

	/** @return the position associated with this locator */
	P position();

}
