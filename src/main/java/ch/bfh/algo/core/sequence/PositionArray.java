/*
 * Array-backed list of positions in which insert and delete keep each stored position's rank equal
 * to its index; the strategy supplies the initial array and decides growth and shrinkage.
 */
package ch.bfh.algo.core.sequence;

import java.util.AbstractList;

public class PositionArray<E, P extends GenericArrayPosition<E, P>> extends AbstractList<P> {
	
	private P[] array;
	private int size;
	private ArrayStrategy<P> strategy;
	
	public PositionArray(int size, ArrayStrategy<P> strategy) {
		this.strategy = strategy;
		this.array = this.strategy.initialize(size);
	}
	
	@Override
	public P get(int index) throws IndexOutOfBoundsException {
		if (index >= this.size) {
			throw new IndexOutOfBoundsException();
		}
		return this.array[index];
	}
	
	@Override
	public int size() {
		return this.size;
	}
	
	public void insert(int index, P position) throws IndexOutOfBoundsException {
		if (index < 0 || index > this.size) {
			throw new IndexOutOfBoundsException();
		}
		// Capacity is requested before shifting, and the shift runs from the end down: with size
		// 3, inserting at 1 moves slot 2 to 3, then 1 to 2, and the new position takes slot 1 with
		// rank 1.
		this.array = this.strategy.enlarge(this.size, this.array);
		int i = this.size;
		int j = i - 1;
		while (i > index) {
			P p = this.array[j];
			p.setRank(i);
			this.array[i] = p;
			--i; --j; 
		}
		position.setRank(index);
		this.array[index] = position;
		++this.size;
	}
	
	public P delete(int index) throws IndexOutOfBoundsException {
		P position = this.get(index);
		--this.size;
		int i = index;
		int j = i + 1;
		// Closing the gap left to right renumbers each moved position; shrinking happens only
		// after the shift.
		while (i < this.size) {
			P p = this.array[j];
			p.setRank(i);
			this.array[i] = p;
			++i; ++j;
		}
		this.array = this.strategy.shrink(this.size, this.array);
		return position;
	}

}
