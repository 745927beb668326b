package ch.bfh.algo.sequence;

import ch.bfh.algo.core.sequence.GenericArrayPosition;

/**
 * Position of an ArraySequence.
 *
 * @param <E> the type of the element
 */
public class ArrayPosition<E> extends GenericArrayPosition<E, ArrayPosition<E>> {

	public ArrayPosition() {
	}
}
