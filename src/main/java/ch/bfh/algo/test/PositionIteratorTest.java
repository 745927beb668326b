package ch.bfh.algo.test;

import static org.junit.Assert.assertTrue;

import ch.bfh.algo.Container;
import ch.bfh.algo.Position;

import java.util.Iterator;

import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Test class for position iterator implementations.
 *
 */
public abstract class PositionIteratorTest {
	private Container<String> container;
	private Position<String>[] position;
	private String[] element;
	
	/**
	 * Creates a new container.
	 * 
	 * @param type Special value to determine type parameter, only use Type.<uppercase class name> where possible
	 * 
	 * @return New container
	 */
	public abstract <E> Container<E> create(E type);
	
	public PositionIteratorTest() {
		int n = 10;
		element = new String[n];
		for(int i = 0; i < n; i++)element[i] = String.valueOf(i);
	}
	
	@Before
	public void create() {
		container = create(Type.STRING);
		// There is room for 100 positions, but only the first element.length slots are filled.
		position = Type.createPositionArray(Type.STRING, 100);
		// The position returned by each insert is kept so later checks can compare by identity.
		for(int i = 0; i < element.length; i++)position[i] = container.insert(element[i]);
	}
	
	@Test
	public void positionIterator() {
		Iterator<Position<String>> it = container.positionIterator();
		// Positions must come back in insertion order and as the same objects.
		for(int i = 0; i < container.size(); i++) assertTrue(it.next() == position[i]);
	}
	
	@Test
	public void hasNext() {
		
	}
	
	@Ignore @Test
	public void next() {
		
	}
	
	@Test(expected=UnsupportedOperationException.class)
	public void remove() {
		Iterator<Position<String>> it = container.positionIterator();
		// Calling next() first makes remove() a legal call, so the only failure expected is that
		// removal is unsupported.
		it.next();
		it.remove();
	}
	
}
