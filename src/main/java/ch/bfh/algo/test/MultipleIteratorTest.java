/*
 * Abstract JUnit 4 tests for several list iterators open on one LinkedSequence that a subclass's
 * create(E) builds. Before each test the sequence holds "0" through "9". Only hasNext has a body,
 * and every test is marked @Ignore, so none of them runs.
 */
package ch.bfh.algo.test;

import static org.junit.Assert.assertTrue;

import ch.bfh.algo.sequence.LinkedSequence;

import java.util.ListIterator;

import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Test class for linked sequence implementations with multiple iterator concept.
 *
 */
public abstract class MultipleIteratorTest {
	private LinkedSequence<String> sequence;
	private String[] element;
	
	/**
	 * Creates a new sequence.
	 * 
	 * @param type Special value to determine type parameter
	 * 
	 * @return New sequence
	 */
	public abstract <E> LinkedSequence<E> create(E type);
	
	public MultipleIteratorTest() {
		int n = 10;
		element = new String[n];
		for(int i = 0; i < n; i++)element[i] = String.valueOf(i);
	}
	
	@Before
	public void create() {
		sequence = create(Type.STRING);
		// Filled with the ten strings before every test, so iterator indexes 0 through 10 are
		// valid.
		for(int i = 0; i < element.length; i++)sequence.add(element[i]);
	}
	
	/**
	 * Both iterators start after the last element, and adding through it0 must leave it1 still
	 * reporting that it has no next element.
	 */
	@Ignore @Test
	public void hasNext() {
		int n = element.length;
		ListIterator<String> it0 = sequence.listIterator(n);
		
		ListIterator<String> it1 = sequence.listIterator(n);
		
		String last = "last";
		assertTrue(!it1.hasNext());
		it0.add(last);
		assertTrue(!it1.hasNext());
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
