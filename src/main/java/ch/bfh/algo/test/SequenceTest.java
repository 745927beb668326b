package ch.bfh.algo.test;

import ch.bfh.algo.BoundaryViolationException;
import ch.bfh.algo.EmptySequenceException;
import ch.bfh.algo.InvalidAccessorException;
import ch.bfh.algo.Position;
import ch.bfh.algo.Sequence;

import java.util.ListIterator;

import junit.framework.TestCase;

/**
 * Test class for sequence implementations.
 *
 */
public abstract class SequenceTest extends TestCase {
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
	
	public SequenceTest() {
		
	}
	
	/**
	 * JUnit calls setUp before each test method, so each one starts with a new sequence and an
	 * array of exactly n positions.
	 */
	public void setUp() {
		int n = 10;
		sequence = create(Type.STRING);
		position = Type.createPositionArray(Type.STRING, n);
		element = new String[n];
		for(int i = 0; i < n; i++)element[i] = String.valueOf(i);
	}
	
	public void testFirstLast() {
		int n = element.length;
		
		// first = last
		position[1] = sequence.insert(element[0]);
		// With one element, first and last are the same position.
		assertTrue(position[1] == sequence.first());
		assertTrue(position[1] == sequence.last());
		
		// first != last
		position[0] = sequence.insertBefore(sequence.first(), element[0]);
		// position[0] is inserted before position[1], so slot 0 comes first and slot 1 second.
		assertTrue(position[0] == sequence.first());
		position[2] = sequence.insertAfter(sequence.last(), element[2]);
		assertTrue(position[2] == sequence.last());
		for(int i = 3; i < n; i++)position[i] = sequence.insertAfter(sequence.last(), element[i]);
		assertTrue(position[n - 1] == sequence.last());
		
		// first calls after delete
		sequence.delete(position[0]);
		// After both ends are removed, slot 1 is first and slot n - 2 is last.
		sequence.delete(position[n - 1]);
		assertTrue(position[1] == sequence.first());
		assertTrue(position[n - 2] == sequence.last());
		
		// reset sequence and check if right exceptions are thrown
		sequence.clear();
		// first and last on an empty sequence must throw EmptySequenceException.
		boolean throwsException = false;
		try{
			sequence.first();
		}catch(EmptySequenceException e){
			throwsException = true;
		}
		assertTrue(throwsException);
		throwsException = false;
		try{
			sequence.last();
		}catch(EmptySequenceException e){
			throwsException = true;
		}
		assertTrue(throwsException);
	}
	
	public void testBeforeAfter() {
		int n = element.length;
		
		// before/after calls
		position[0] = sequence.insert(element[0]);
		for(int i = 1; i < n; i++)position[i] = sequence.insertAfter(sequence.last(), element[i]);
		for(int i = 1, j = 0; i < n; i++, j++)assertTrue(position[j] == sequence.before(position[i]));
		for(int i = 0, j = 1; i < n - 1; i++, j++)assertTrue(position[j] == sequence.after(position[i]));
		
		// check if right exceptions are thrown
		boolean throwsException = false;
		// The first position has no predecessor and the last has no successor.
		try{
			sequence.before(position[0]);
		}catch(BoundaryViolationException e){
			throwsException = true;
		}
		assertTrue(throwsException);
		throwsException = false;
		try{
			sequence.after(position[n - 1]);
		}catch(BoundaryViolationException e){
			throwsException = true;
		}
		assertTrue(throwsException);
		// A deleted position is no longer valid, so before and after must throw
		// InvalidAccessorException rather than a boundary error.
		sequence.delete(position[1]);
		throwsException = false;
		try{
			sequence.after(position[1]);
		}catch(InvalidAccessorException e){
			throwsException = true;
		}
		assertTrue(throwsException);
		throwsException = false;
		try{
			sequence.before(position[1]);
		}catch(InvalidAccessorException e){
			throwsException = true;
		}
		assertTrue(throwsException);
	}
	
	public void testInsertBeforeAfter() {
		int n = element.length;
		
		// insert elements with even index
		position[0] = sequence.insert(element[0]);
		// Even elements are appended, then each odd one is placed after its even predecessor,
		// giving 0..n-1.
		for(int i = 2; i < n; i += 2)position[i] = sequence.insertAfter(sequence.last(), element[i]);
		
		// insert elements with odd index
		for(int i = 1; i < n; i += 2)position[i] = sequence.insertAfter(position[i - 1], element[i]);
		
		// check if elements are inserted correctly
		for(int i = 0; i < n; i++)assertTrue(sequence.element(position[i]) == element[i]);
		// check first and last position
		assertTrue(sequence.first() == position[0]);
		// In the loops that follow, position[i++] is evaluated before the other operand, so each
		// check compares slot i with slot i + 1.
		assertTrue(sequence.last() == position[n - 1]);
		// check after positions
		for(int i = 0; i < n - 1;)assertTrue(sequence.after(position[i++]) == position[i]);
		// check before positions
		for(int i = 0; i < n - 1;)assertTrue(position[i++] == sequence.before(position[i]));
		
		// reset sequence
		sequence.clear();
		
		// insert elements with odd index
		position[n - 1] = sequence.insert(element[n - 1]);
		// Odd elements are prepended from the back: with n = 10 this puts 7, 5, 3, 1 before 9,
		// then each even i goes before i + 1.
		for(int i = n - 3; i >= 0; i -= 2)position[i] = sequence.insertBefore(sequence.first(), element[i]);
		
		// insert elements with even index
		for(int i = n - 2; i >= 0; i -= 2)position[i] = sequence.insertBefore(position[i + 1], element[i]);
		
		// check if elements are inserted correctly
		for(int i = 0; i < n; i++)assertTrue(sequence.element(position[i]) == element[i]);
		// check first and last position
		assertTrue(sequence.first() == position[0]);
		assertTrue(sequence.last() == position[n - 1]);
		// check after positions
		for(int i = 0; i < n - 1;)assertTrue(sequence.after(position[i++]) == position[i]);
		// check before positions
		for(int i = 0; i < n - 1;)assertTrue(position[i++] == sequence.before(position[i]));
		
		// delete first and check invalid accessor exception
		sequence.delete(position[0]);
		// The deleted first position must be rejected as an anchor for both insertBefore and
		// insertAfter.
		boolean throwsException = false;
		try{
			sequence.insertBefore(position[0], "");
		}catch(InvalidAccessorException e){
			throwsException = true;
		}
		assertTrue(throwsException);
		throwsException = false;
		try{
			sequence.insertAfter(position[0], "");
		}catch(InvalidAccessorException e){
			throwsException = true;
		}
		assertTrue(throwsException);
	}
	
	public void testPosition() {
		int n = element.length;
		
		// just check if position corresponds to insertion order/rank in sequence
		position[0] = sequence.insert(element[0]);
		for(int i = 1; i < n; i++)position[i] = sequence.insertAfter(sequence.last(), element[i]);
		// position(i) must return the same object that insert returned for rank i.
		for(int i = 0; i < n; i++)assertTrue(sequence.position(i) == position[i]);
		
		// IndexOutOfBoundsException
		boolean throwsException = false;
		try{
			sequence.position(-1);
		}catch(IndexOutOfBoundsException e){
			throwsException = true;
		}
		assertTrue(throwsException);
		
		// IndexOutOfBoundsException after deleting the last position
		sequence.delete(position[n - 1]);
		// After the last position is deleted the size is n - 1, so index n - 1 is one past the
		// end.
		throwsException = false;
		try{
			sequence.position(n - 1);
		}catch(IndexOutOfBoundsException e){
			throwsException = true;
		}
		assertTrue(throwsException);
	}
	
	public void testRank() {
		int n = element.length;
		
		// just check if rank corresponds to insertion order in sequence
		position[0] = sequence.insert(element[0]);
		for(int i = 1; i < n; i++)position[i] = sequence.insertAfter(sequence.last(), element[i]);
		for(int i = 0; i < n; i++)assertTrue(sequence.rank(position[i]) == i);
		
		// delete first and check rank of first (unmapped, must be -1)
		sequence.delete(position[0]);
		// Deleted positions and null are not in the sequence, so rank returns -1 instead of
		// throwing.
		assertTrue(sequence.rank(position[0]) == -1);
		
		// null (unmapped, must be -1)
		assertTrue(sequence.rank(null) == -1);
	}
	
	public void testPositionListIterator() {
		int n = element.length;
		
		position[0] = sequence.insert(element[0]);
		for(int i = 1; i < n; i++)position[i] = sequence.insertAfter(sequence.last(), element[i]);
		
		// One iterator walks forward, back to the start, then forward again; i tracks the expected
		// slot.
		ListIterator<Position<String>> it = sequence.positionListIterator();
		int i = 0;
		while(it.hasNext())assertTrue(it.next() == position[i++]);
		while(it.hasPrevious())assertTrue(it.previous() == position[--i]);
		while(it.hasNext())assertTrue(it.next() == position[i++]);
		
		it = sequence.positionListIterator(0);
		assertTrue(!it.hasPrevious());
		assertTrue(it.next() == position[0]);
		for(i = 1; i < n; i++){
			it = sequence.positionListIterator(i);
			assertTrue(it.next() == position[i]);
		}
		it = sequence.positionListIterator(n);
		assertTrue(!it.hasNext());
		assertTrue(it.previous() == position[n - 1]);
		
		boolean throwsException = false;
		try{
			sequence.positionListIterator(-1);
		}catch(IndexOutOfBoundsException e){
			throwsException = true;
		}
		assertTrue(throwsException);
		throwsException = false;
		try{
			// n is a valid start index; n + 1 is the first invalid one.
			sequence.positionListIterator(n + 1);
		}catch(IndexOutOfBoundsException e){
			throwsException = true;
		}
		assertTrue(throwsException);
	}
	
	
}
