package ch.bfh.algo.core;

import ch.bfh.algo.Position;

/**
 * Position object whose locator maps back to positions of type P.
 * 
 * @param <E> the type of elements that will be contained in this position
 * @param <P> the type of elements that are used to identify the containing elements
 */
public interface GenericPosition<E, P extends GenericPosition<E, P>> extends Position<E> {
	
	/**
	 * Narrowed so that locator().position() yields P rather than a plain Position.
	 */
	GenericLocator<E, P> locator();
	
}
