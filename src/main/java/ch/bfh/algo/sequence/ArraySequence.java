package ch.bfh.algo.sequence;

import ch.bfh.algo.Position;
import ch.bfh.algo.core.sequence.ArrayFactory;
import ch.bfh.algo.core.sequence.DefaultGenericArrayStrategy;
import ch.bfh.algo.core.sequence.GenericArraySequence;

/**
 * Array-backed sequence of ArrayPosition. The array doubles when full and halves when sparsely
 * used, but never below its start size.
 *
 * @param <E> the type of the elements
 */
public class ArraySequence<E> extends GenericArraySequence<E, ArrayPosition<E>> {

	/**
	 * Must be positive: the strategy grows by multiplying the length.
	 */
	private static final int INITIAL_SIZE = 10;

	public ArraySequence() {
		super(INITIAL_SIZE, new SequenceFactory<ArrayPosition<E>>() {
			public ArrayPosition<E> createPosition() {
				return new ArrayPosition<E>();
			}

			@SuppressWarnings("unchecked")
			public ArrayPosition<E> cast(Position<?> position) {
				return (ArrayPosition<E>) position;
			}
		}, new DefaultGenericArrayStrategy<ArrayPosition<E>>(new ArrayFactory<ArrayPosition<E>>() {
			@SuppressWarnings("unchecked")
			public ArrayPosition<E>[] createArray(int size) {
				return new ArrayPosition[size];
			}
		}));
	}
}
