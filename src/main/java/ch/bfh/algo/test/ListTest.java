/*
 * Abstract JUnit 4 test suite for a java.util.List implementation that a subclass supplies through
 * create(E). Before each test the no-argument create() builds an empty String list. Each test
 * fills it from the element array, checks the results (often by reference), and then probes the
 * index bounds. An expected exception is detected through the exception flag: the catch block
 * calls thrown(), and the assertTrue(thrown()) that follows passes only if that catch ran.
 */
package ch.bfh.algo.test;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import org.junit.Before;
import org.junit.Test;

/**
 * Test class for list implementations.
 *
 */
public abstract class ListTest {
	private List<String> list;
	private String[] element;
	/**
	 * Starts false. A catch that calls thrown() sets it to true, and the assertion's own thrown()
	 * call sets it back to false, so each try/assert pair leaves it false for the next pair.
	 */
	private boolean exception;
	
	public ListTest() {
		int n = 10;
		element = new String[n];
		// element[i] is the decimal string of i, so element holds "0" through "9", and the tests
		// use n = element.length = 10 when computing expected values.
		for(int i = 0; i < n; i++)element[i] = String.valueOf(i);
		exception = false;
	}
	
	/**
	 * Creates a new list.
	 * 
	 * @param type Special value to determine type parameter, only use Type.<uppercase class name> where possible
	 * 
	 * @return New list
	 */
	public abstract <E> List<E> create(E type);
	
	// Flips the exception flag and returns its previous value
	public boolean thrown() {
		// Traced: when the catch runs, the flag goes false to true and false is returned; then
		// assertTrue(thrown()) turns it true to false, returns true and passes. With no exception,
		// the assert call turns false to true, returns false and fails the test.
		exception = !exception;
		return !exception;
	}
	
	@Before
	public void create() {
		// Type.STRING only fixes the type parameter E as String for inference.
		list = create(Type.STRING);
	}
	
	// ****************** add *************************
	
	@Test
	public void get() {
		int n = element.length;
		
		// add elements
		for(int i = 0; i < n; i++)assertTrue(list.add(element[i]));
		
		// get elements
		for(int i = 0; i < n; i++)assertTrue(list.get(i) == element[i]);
		
		// Both -1 and size() lie outside 0..size()-1, so get must throw IndexOutOfBoundsException
		// for each.
		try{
			list.get(-1);
		}catch(IndexOutOfBoundsException e){
			thrown();
		}
		assertTrue(thrown());
		try{
			list.get(list.size());
		}catch(IndexOutOfBoundsException e){
			thrown();
		}
		assertTrue(thrown());
	}
	
	@Test
	public void set() {
		int n = element.length;
		
		// set elements
		for(int i = 0; i < n; i++)assertTrue(list.add(element[i]));
		// set returns the value it replaced, and writing element[m] with m counting down reverses
		// the list; for example, set(0, "9") must return "0".
		for(int i = 0, m = n - 1; i < n; i++, m--)assertTrue(element[i].equals(list.set(i, element[m])));
		
		// get set elements
		for(int i = 0, m = n - 1; i < n; i++, m--)assertTrue(list.get(i).equals(element[m]));
		
		try{
			list.set(-1, null);
		}catch(IndexOutOfBoundsException e){
			thrown();
		}
		assertTrue(thrown());
		try{
			list.set(list.size(), null);
		}catch(IndexOutOfBoundsException e){
			thrown();
		}
		assertTrue(thrown());
	}
	
	@Test
	public void add() {
		// The even pass inserts at indexes 0..4, giving [0,2,4,6,8]. The odd pass then calls
		// add(1,"1"), add(3,"3") and so on, which slots each odd digit into place and yields 0..9
		// in order.
		int n = element.length;
		
		// add elements with even index
		for(int i = 0, j = 0; i < n; i += 2, j++)list.add(j, element[i]);
		
		// add elements with odd index
		for(int i = 1; i < n; i += 2)list.add(i, element[i]);
		
		// get elements
		for(int i = 0; i < n; i++)assertTrue(list.get(i).equals(element[i]));
		
		// add elements
		for(int i = 0; i < n; i++)list.add(list.size(), element[i]);
		// Inserting element[9] down to element[0] at index 0 puts 0..9 at the front, so the list
		// becomes three copies of 0..9, 30 entries in all.
		for(int i = n - 1; i >= 0; i--)list.add(0, element[i]);
		
		// get elements
		for(int i = 0; i < 3 * n; i++)assertTrue(list.get(i).equals(element[i % n]));
		
		try{
			list.add(-1, null);
		}catch(IndexOutOfBoundsException e){
			thrown();
		}
		assertTrue(thrown());
		try{
			// size() itself is a valid insertion index (it appends), so the first invalid upper
			// index is size() + 1.
			list.add(list.size() + 1, null);
		}catch(IndexOutOfBoundsException e){
			thrown();
		}
		assertTrue(thrown());
	}
	
	
	// ****************** remove *************************
	
	@Test
	public void remove() {
		// From 30 entries, removing index 0 ten times returns "0".."9", and removing the last
		// entry ten times returns "9".."0", leaving one copy of 0..9. Removing index i for i =
		// 0..4 then takes 0,2,4,6,8, because each removal shifts later entries left, which leaves
		// [1,3,5,7,9].
		int n = element.length;
		
		// add elements
		for(int i = 0; i < 3 * n; i++)assertTrue(list.add(element[i % n]));
		
		// remove first elements
		for(int i = 0; i < n; i++)assertTrue(element[i] == list.remove(0));
			
		// get remaining elements
		for(int i = 0; i < 2 * n; i++)assertTrue(list.get(i).equals(element[i % n]));
		
		// remove last elements
		for(int i = 0; i < n; i++)assertTrue(element[n - (i + 1)] == list.remove(list.size() - 1));
		
		// get remaining elements
		for(int i = 0; i < n; i++)assertTrue(list.get(i).equals(element[i]));
		
		// remove elements with even index
		for(int i = 0; i < n / 2; i++)assertTrue(element[2 * i] == list.remove(i));
		
		// get remaining elements with odd index
		for(int i = 0; i < n; i += 2)assertTrue(list.get(i / 2).equals(element[i + 1]));
		
		try{
			list.remove(-1);
		}catch(IndexOutOfBoundsException e){
			thrown();
		}
		assertTrue(thrown());
		try{
			list.remove(list.size());
		}catch(IndexOutOfBoundsException e){
			thrown();
		}
		assertTrue(thrown());
	}
	
	@Test
	public void indexOf() {
		// With two copies of 0..9, the first occurrence of element[i] is at index i, and a string
		// that is absent gives -1.
		int n = element.length;
		
		// add elements
		for(int i = 0; i < 2 * n; i++)assertTrue(list.add(element[i % n]));
		
		// get indexes of elements
		for(int i = 0; i < n ; i++)assertTrue(i == list.indexOf(element[i]));	
		
		// element not found
		assertTrue(-1 == list.indexOf("abcdefgh"));
	}
	
	@Test
	public void lastIndexOf() {
		// With two copies, the last occurrence of element[i] is at index i + n, for example "3" at
		// 13.
		int n = element.length;
		
		// add elements
		for(int i = 0; i < 2 * n; i++)assertTrue(list.add(element[i % n]));
		
		// get indexes of elements
		for(int i = 0; i < n ; i++)assertTrue(i + n == list.lastIndexOf(element[i]));	
		
		// element not found
		assertTrue(-1 == list.lastIndexOf("abcdefgh"));
	}
	
	@Test
	public void listIterator() {
		int n = element.length;
	
		for(int i = 0; i < n; i++)assertTrue(list.add(element[i]));
		
		// One iterator walks forward, back and forward again. Because the ten values are distinct,
		// emptying a fresh copy c on each pass proves that the pass visits every element exactly
		// once.
		ListIterator<String> it = list.listIterator();
		
		Collection<String> c = new ArrayList<String>(list);
		while(it.hasNext())assertTrue(c.remove(it.next()));
		assertTrue(c.isEmpty());
		
		c = new ArrayList<String>(list);
		while(it.hasPrevious())assertTrue(c.remove(it.previous()));
		assertTrue(c.isEmpty());
		
		c = new ArrayList<String>(list);
		while(it.hasNext())assertTrue(c.remove(it.next()));
		assertTrue(c.isEmpty());
		
		// element before first/after last returned
		it = list.listIterator(0);
		// listIterator(i).next() must return element i. At index 0 there is no previous element;
		// at index n there is no next, and previous() gives the last element.
		assertTrue(!it.hasPrevious());
		assertTrue(it.next() == element[0]);
		for(int i = 1; i < n; i++){
			it = list.listIterator(i);
			assertTrue(it.next() == element[i]);
		}
		it = list.listIterator(n);
		assertTrue(!it.hasNext());
		assertTrue(it.previous() == element[n - 1]);
		
		try{
			list.listIterator(-1);
		}catch(IndexOutOfBoundsException e){
			thrown();
		}
		assertTrue(thrown());
		try{
			// Index size() is valid for a list iterator, so size() + 1 is the first index that is
			// out of range.
			list.listIterator(list.size() + 1);
		}catch(IndexOutOfBoundsException e){
			thrown();
		}
		assertTrue(thrown());
	}
	
	@Test
	public void subList() {
		int n = element.length;
		
		for(int i = 0; i < 3 * n; i++)assertTrue(list.add(element[i % n]));
		// Of the 30 entries, indices n to 2n-1 hold the second copy of 0..9, so the view has size
		// n and starts at "0".
		List<String> a = list.subList(n, 2 * n);
		assertTrue(a.size() == n);
		int i = 0;
		for(String s : a)assertTrue(s == element[i++]);
		// Sub-list modification should affect backing list
		a.clear();
		// Clearing the view removes those ten entries from the backing list, leaving 20. Because i
		// is already 10 after the previous loop, i++ % n restarts at 0.
		assertTrue(list.size() == 2 * n);
		for(String s : list)assertTrue(s == element[i++ % n]);
		
		// Positive and negative boundry testing
		try{
			a = list.subList(-1, 2 * n);
		}catch(IndexOutOfBoundsException e){
			thrown();
		}
		assertTrue(thrown());
		try{
			a = list.subList(0, 2 * n + 1);
		}catch(IndexOutOfBoundsException e){
			thrown();
		}
		assertTrue(thrown());
		try{
			// A fromIndex of n that is greater than a toIndex of 2 must raise
			// IllegalArgumentException rather than IndexOutOfBoundsException.
			a = list.subList(n, 2);
		}catch(IllegalArgumentException e){
			thrown();
		}
		assertTrue(thrown());
	}
	
	// ****************** Bulk ops *************************
	
	@Test
	public void addAll() {
		int n = element.length;
		
		for(int i = 0; i < n; i++)assertTrue(list.add(element[i]));
		Collection<String> c = new ArrayList<String>(list);
		// Inserting the copy at index n / 2 = 5 gives [0..4, 0..9, 5..9].
		list.addAll(n / 2, c);
		// The expected index is i % 5 + (i / 10) * 5. For example, i = 12 gives 2 + 5 = 7,
		// matching the inserted copy's "7", and i = 17 gives 7 again, from the tail 5..9.
		for(int i = 0; i < 2 * n; i++)assertTrue(list.get(i) == element[i % (n / 2) + (i / n) * (n / 2)]);
		
		list.clear();
		list.addAll(c);
		// Appending at index size() acts like a plain addAll, so the list becomes two copies of
		// 0..9.
		list.addAll(list.size(), c);
		for(int i = 0; i < 2 * n; i++)assertTrue(list.get(i) == element[i % n]);
	}
	
	/**
	 * Passing a null collection must throw NullPointerException.
	 */
	@Test(expected=NullPointerException.class)
	public void addAllNull() {
		list.addAll(null);
	}
	
}
