/*
 * Holds sentinel values whose only role is to fix a generic type argument, plus factories for
 * typed Position and Locator arrays.
 */
package ch.bfh.algo.test;

import ch.bfh.algo.Locator;
import ch.bfh.algo.Position;

/**
 * Workaround for type declarations during JUnit runtime.
 *
 */
public abstract class Type {
	public static final String STRING = new String();
	public static final Object OBJECT = new Object();
	public static final Integer INTEGER = new Integer(0);
	
	@SuppressWarnings("unchecked")
	public static <E> Position<E>[] createPositionArray(E type, int size){
		// Java cannot create generic arrays directly, so a raw Position array is returned through
		// an unchecked conversion; the type argument only drives inference.
		return new Position[size];
	}
	
	@SuppressWarnings("unchecked")
	public static <E> Locator<E>[] createLocatorArray(E type, int size){
		return new Locator[size];
	}
}
