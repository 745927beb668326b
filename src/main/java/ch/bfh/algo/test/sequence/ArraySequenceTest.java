/*
 * Runs the shared SequenceTest against a new, empty ArraySequence for each test.
 */
package ch.bfh.algo.test.sequence;

import ch.bfh.algo.Sequence;
import ch.bfh.algo.sequence.ArraySequence;
import ch.bfh.algo.test.SequenceTest;

public class ArraySequenceTest extends SequenceTest{

	@Override
	public <E> Sequence<E> create(E type) {
		return new ArraySequence<E>();
	}

}
