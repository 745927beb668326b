package ch.bfh.algo.sequence;

import ch.bfh.algo.core.sequence.GenericLinkedPosition;

/**
 * Position of a LinkedSequence.
 *
 * @param <E> the type of the element
 */
public class LinkedPosition<E> extends GenericLinkedPosition<E, LinkedPosition<E>> {

	public LinkedPosition() {
	}
}
