/*
 * Decides how a backing array is created, grown and shrunk from its count of used slots.
 */
package ch.bfh.algo.core.sequence;

public interface ArrayStrategy<P> {
	P[] initialize(int initialSize);
	
	P[] enlarge(int used, P[] array);
	
	P[] shrink(int used, P[] array);
}
