/*
 * Abstract JUnit 4 test for the position list iterator of a Sequence that a subclass's create(E)
 * builds. The @Before step makes an empty sequence and a 100-slot position array.
 * positionListIterator inserts ten strings, records the returned positions, and checks by
 * reference that iterators started at each index walk those positions in order, both forward and
 * backward. The other tests are empty and ignored.
 */
package ch.bfh.algo.test;

import static org.junit.Assert.assertTrue;

import ch.bfh.algo.Position;
import ch.bfh.algo.Sequence;

import java.util.ListIterator;

import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Test class for position list iterator implementations.
 *
 */
public abstract class PositionListIteratorTest {
	private Sequence<String> sequence;
	private Position<String>[] position;
	private String[] element;
	
	/**
	 * Creates a new sequence.
	 * 
	 * @param type Special value to determine type parameter, only use Type.<uppercase class name> where possible
	 * 
	 * @return New sequence
	 */
	public abstract <E> Sequence<E> create(E type);
	
	public PositionListIteratorTest() {
		int n = 10;
		element = new String[n];
		for(int i = 0; i < n; i++)element[i] = String.valueOf(i);
	}
	
	@Before
	public void create() {
		sequence = create(Type.STRING);
		position = Type.createPositionArray(Type.STRING, 100);
	}
	
	@Test
	public void positionListIterator() {
		int n = element.length;
		// Each insert returns the new element's position, so position[i] must be the one found at
		// rank i.
		for(int i = 0; i < n; i++)position[i] = sequence.insert(element[i]);
		
		ListIterator<Position<String>> listIterator = sequence.positionListIterator();
		
		int i = 0;
		while(listIterator.hasNext())assertTrue(listIterator.next() == position[i++]);
		
		// For each start j from 0 to n inclusive, next() must yield position[j] through
		// position[n-1]; at j = n it yields nothing.
		for(i = 0; i <= n; i++){
			final int j = i;
			listIterator = sequence.positionListIterator(j);
			int k = j;
			while(listIterator.hasNext())assertTrue(listIterator.next() == position[k++]);
		}
		
		// Walking back from start j must yield position[j-1] down to position[0]; at j = 0 it
		// yields nothing.
		for(i = 0; i <= n; i++){
			final int j = i;
			listIterator = sequence.positionListIterator(j);
			int k = j;
			while(listIterator.hasPrevious())assertTrue(listIterator.previous() == position[--k]);
		}
	}
	
	
	@Ignore @Test
	public void hasNext() {
		
	}
	
	@Ignore @Test
	public void next() {
		
	}
	
	
	@Ignore @Test
	public void remove() {

	}
	
	@Ignore @Test
	public void hasPrevious() {
		
	}
	
	@Ignore @Test
	public void previous() {
		
	}
	
	@Ignore @Test
	public void nextIndex() {
		
	}
	
	@Ignore @Test
	public void previousIndex() {
		
	}
	
	@Ignore @Test
	public void set() {
		
	}
	
	@Ignore @Test
	public void add() {
		
	}
	
}
