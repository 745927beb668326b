/*
 * Builds a linked sequence whose positions come from a factory. The no-argument constructor
 * supplies one that makes plain LinkedPosition objects.
 */
package ch.bfh.algo.sequence;

import ch.bfh.algo.Position;
import ch.bfh.algo.core.sequence.GenericLinkedSequence;

/**
 * Doubly linked sequence of LinkedPosition.
 *
 * @param <E> the type of the elements
 */
public class LinkedSequence<E> extends GenericLinkedSequence<E, LinkedPosition<E>> {

	public LinkedSequence() {
		this(new SequenceFactory<LinkedPosition<E>>() {
			public LinkedPosition<E> createPosition() {
				return new LinkedPosition<E>();
			}

			@SuppressWarnings("unchecked")
			public LinkedPosition<E> cast(Position<?> position) {
				return (LinkedPosition<E>) position;
			}
		});
	}

	/**
	 * Lets a caller choose which LinkedPosition objects the sequence creates.
	 */
	public LinkedSequence(SequenceFactory<LinkedPosition<E>> factory) {
		super(factory);
	}
}
