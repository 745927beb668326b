/*
 * Runs the shared SequenceTest against a new, empty LinkedSequence for each test.
 */
package ch.bfh.algo.test.sequence;

import ch.bfh.algo.Sequence;
import ch.bfh.algo.sequence.LinkedSequence;
import ch.bfh.algo.test.SequenceTest;

public class LinkedSequenceTest extends SequenceTest {

	@Override
	public <E> Sequence<E> create(E type) {
		return new LinkedSequence<E>();
	}

}
