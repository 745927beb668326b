/*
 * An array-backed position that also stores its rank, the int GenericArraySequence reads for
 * before, after, rank and delete.
 */
package ch.bfh.algo.core.sequence;

public class GenericArrayPosition<E, P extends GenericArrayPosition<E, P>> extends ConcretePosition<E, P> {
	
	private int rank;

	protected int getRank() {
		return rank;
	}
	
	protected void setRank(int rank) {
		this.rank = rank;
	}
}
