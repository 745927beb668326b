package ch.bfh.algo.sequence;

import ch.bfh.algo.Position;

/**
 * Creates the positions of a sequence and casts foreign positions to their type. A cast of a
 * position of another class throws ClassCastException; a cast of null gives null.
 *
 * @param <P> the position type
 */
public interface SequenceFactory<P> {

	P createPosition();

	P cast(Position<?> position);
}
