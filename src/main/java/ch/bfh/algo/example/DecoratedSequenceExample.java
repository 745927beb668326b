package ch.bfh.algo.example;

import ch.bfh.algo.Position;
import ch.bfh.algo.Sequence;
import ch.bfh.algo.sequence.LinkedPosition;
import ch.bfh.algo.sequence.LinkedSequence;
import ch.bfh.algo.sequence.SequenceFactory;

import java.util.Iterator;

/**
 * Examples for the implementations of the Sequences interfaces.
 * 
 * @param <E> Type of items in the sequence
 */
public class DecoratedSequenceExample<E> {

	/**
	 * Position subclass carrying an int. The factory below makes every position of sequence one of
	 * these, which is what lets fill and sum cast.
	 */
	class DecoratedPosition extends LinkedPosition<E> {
		private int n;

		public void set(int n) {
			this.n = n;
		}

		public int get() {
			return n;
		}
	}

	private Sequence<E> sequence = new LinkedSequence<E>(
			new SequenceFactory<LinkedPosition<E>>() {
				public LinkedPosition<E> createPosition() {
					return new DecoratedPosition();
				}

				// A null position gives null; anything else is cast unchecked.
				public LinkedPosition<E> cast(Position<?> position) {
					LinkedPosition<E> p = null;
					if (position != null) {
						p = (LinkedPosition<E>) position;
					}
					return p;
				}
			});

	/**
	 * Inserts n empty elements into the sequence associated to this example,
	 * decorating each position with a number.
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void fill(int n) {
		// Runs n times and stores the decremented value, so fill(100) stores 99 down to 0. Zero or
		// negative n inserts nothing.
		while (n-- > 0) {
			DecoratedPosition p = (DecoratedPosition) sequence.insert(null);
			p.set(n);
		}
	}

	/**
	 * Sum all numbers stored.
	 * 
	 */
	@SuppressWarnings("unchecked")
	public int sum() {
		int sum = 0;
		Iterator<Position<E>> i = sequence.positionIterator();
		while (i.hasNext()) {
			// After fill(100) on an empty sequence this adds 0+1+...+99 = 4950. A second fill adds
			// its numbers on top.
			sum += ((DecoratedPosition) i.next()).get();
		}
		return sum;
	}

	public void example() {
		fill(100);
		System.out.println(sum());
	}

	public static void main(String[] args) {
		new DecoratedSequenceExample<Integer>().example();
	}
}
