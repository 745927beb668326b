/*
 * Linked sequence of Observer elements over ObserverPosition nodes, built with one shared
 * stateless factory whose plain cast throws ClassCastException for a foreign Position, which the
 * base class reports as InvalidAccessorException.
 */
package ch.bfh.algo.core.sequence;

import ch.bfh.algo.Position;
import ch.bfh.algo.sequence.SequenceFactory;

public class ObserverSequence extends GenericLinkedSequence<Observer, ObserverPosition> {
	
	private static final SequenceFactory<ObserverPosition> factory = new SequenceFactory<ObserverPosition>() {
		public ObserverPosition createPosition() {
			return new ObserverPosition();
		}
		public ObserverPosition cast(final Position<?> position) {
			return (ObserverPosition) position;
		}
	};

	public ObserverSequence() {
		super(factory);
	}
	
}
