/*
 * Checks the resize rules of DefaultGenericArrayStrategy, using an enlarge factor of 3, a shrink
 * factor of 2 and a factory that makes plain Object arrays. Growth happens only once the used
 * count reaches the array length. Shrinking happens only once the used count falls below length /
 * (shrink * enlarge).
 */
package ch.bfh.algo.test.sequence;

import ch.bfh.algo.core.sequence.ArrayFactory;
import ch.bfh.algo.core.sequence.DefaultGenericArrayStrategy;

import junit.framework.TestCase;

public class DefaultGenericArrayStrategyTest extends TestCase{

	private Object[] array;
	private DefaultGenericArrayStrategy<Object> strategy;
	private int enlarge;
	private int shrink;
	
	public void setUp(){
		enlarge = 3;
		shrink = 2;
		// The factory just allocates Object arrays, so the test depends only on the strategy's
		// size arithmetic.
		strategy = new DefaultGenericArrayStrategy<Object>(enlarge, shrink, new ArrayFactory<Object>() {
			@Override
			public Object[] createArray(int size) {
				return new Object[size];
			}
		});
		
	}
	
	public void testInitArray(){
		array = strategy.initialize(88);
		assertTrue(array.length==88);
	}
	
	public void testShrink(){
		
		// Three enlargements grow 30 to 90, 270 and 810, each triggered by a full array.
		int init = 30;
		int used = init;
		array = strategy.initialize(init);
		for (int i = 0; i < 3; i++) {
			array = strategy.enlarge(used, array);
			used = used*enlarge;
		}
		
		int i;
		// Starting at 810, part is 135: a count of 136 keeps the array and 134 halves it to 405.
		// The lengths then go 405, 202, 101, 50 and 25 (integer halves), stopping once below 30.
		// The 1000 bound only guards against a loop that never ends.
		for (i = 0; i < 1000 && used>=init; i++) {
			int part = used / (shrink * enlarge);
			Object[] a = strategy.shrink(part + 1, array);
			assertTrue(a==array);
			a = strategy.shrink(part - 1, array);
			assertTrue(a!=array);
			assertTrue(a.length == array.length / shrink);
			array = a;
			used = a.length;
		}
		assertTrue(i!=1000);
		
		// At length 25, part is 4, yet a count of 3 must leave the array unchanged.
		int part = used / (shrink * enlarge);
		Object[] a = strategy.shrink(part - 1, array);
		assertTrue(a==array);
		
	}
	
	public void testEnlarge(){
		Object[] a;
		int length = 30;
		array = strategy.initialize(length);
		for (int i = 0; i < 3; i++) {
			// A count of 29 in a 30-slot array keeps it, while 30 (full) triples it: 30 to 90,
			// 270, 810.
			a = strategy.enlarge(length-1, array);
			assertTrue(a==array);
			a = strategy.enlarge(length, array);
			assertTrue(a!=array);
			assertTrue(a.length == length * enlarge);
			array = a;
			length = a.length;
		}
		
	}
}
