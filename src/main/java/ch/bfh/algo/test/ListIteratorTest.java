package ch.bfh.algo.test;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import static org.junit.Assert.assertTrue;
import org.junit.Before;
import org.junit.Test;

/**
 * Test case for the {@link java.util.ListIterator} abstraction.
 *
 */
public abstract class ListIteratorTest {
    
    /*
     * Represents the list to test.
     */
    private List<String> list;
    
    /*
     * Contains the strings that should be entered into the list.
     */
    private String[] element;
    
    public ListIteratorTest() {
        int n;
        
        n = 10;
        element = new String[n];
        for(int i = 0; i < n; ++i)
            element[i] = String.valueOf(i);
    }
    
    /**
     * Returns the list to test, conatining elements
     * of the specified type. A list must be returned
     * for every call to the method.
     * @param <E> the enclosing type.
     * @param sample an object to infer the type from.
     * @return an empty list.
     */
    public abstract <E> List<E> create(E sample);
    
    @Before
    public void create() {
        list = create(Type.STRING);
        
        // Every test starts from a list holding "0" to "9".
        for(int i = 0; i < element.length; ++i)
            list.add(element[i]);
    }
    
    @Test
    public void listIterator() {
        int n;
        Collection<String> c;
        ListIterator<String> it;
        
        // The ten elements are added a second time, so the list holds twenty entries with each
        // string twice. The copy c holds both copies.
        n = element.length;
        /*
         * Insert all elements to the list and make
         * sure it contains all of them afterwards.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(list.add(element[i]));
        
        /*
         * Create a second list out of the first one and 
         * iterate through it from both sides.
         * Assure that after the last element no other
         * elements exist.
         */
        c = new ArrayList<>(list);
        // The iterator first walks to the end, so that the backward pass covers every entry.
        it = list.listIterator();
        while(it.hasNext())
            it.next();
        while(it.hasPrevious())
            assertTrue(c.remove(it.previous()));
        assertTrue(c.isEmpty());
    }
    
    /**
     * Test case hasNext.
     */
    @Test
    public void hasNext() {
        int i;
        ListIterator<String> it;
        
        /*
         * Check that hasNext iterates through
         * all elements of the container.
         */
        it = list.listIterator();
        i = 0;
        while(i < element.length) {
            assertTrue(it.hasNext());
            ++i;
            it.next();
        }
        assertTrue(!it.hasNext());
    }
    
    /**
     * Test case next.
     */
    @Test
    public void next() {
        ListIterator<String> it;
        
        /*
         * Make sure that iterating through the 
         * container results in the elements being returned
         * by the next command.
         */
        it = list.listIterator();
        for(int i = 0; i < element.length; ++i)
            assertTrue(it.next() == element[i]);
    }
    
    /**
     * Test case next with exception.
     */
    @Test(expected = NoSuchElementException.class)
    public void nextNoElement() {
        ListIterator<String> it;
        
        /*
         * Assure that the next operation breaks if
         * there is no next element, but the next() method
         * is still being invoked.
         */
        it = list.listIterator();
        for(int i = 0; i < element.length; ++i)
            it.next();
        it.next();
    }
    
    /**
     * Test case remove.
     */
    @Test
    public void remove() {
        ListIterator<String> it;
        int n;
        
        /*
         * Iterate through the container and only remove
         * every second element. Iterate through the remaining
         * container and make sure that only the every second 
         * element remains.
         */
        it = list.listIterator();
        n = element.length;
        for(int i = 0; i < n; ++i) {
            it.next();
            if(i % 2 == 0)
                it.remove();
        }
        
        /*
         * Iterate through and verify that all elements
         * at odd positions remain.
         */
        it = list.listIterator();
        for(int i = 1; i < n; i += 2)
            assertTrue(it.next() == element[i]);
        assertTrue(!it.hasNext());
    }
    
    /**
     * Test case remove with an illegal operation.
     */
    @Test(expected = IllegalStateException.class)
    public void removeIllegal() {
        ListIterator<String> it;
        
        /*
         * Assure that a remove call after just
         * iterator creation results in an exception.
         */
        it = list.listIterator();
        it.remove();
    }
    
    /**
     * Test case remove with an illegal operation.
     */
    @Test(expected = IllegalStateException.class)
    public void removeIllegal2() {
        ListIterator<String> it;
        
        /*
         * Iterate through the container and remove
         * a container element. Afterwards try to call
         * remove again, a operation that shall result
         * in an exception.
         */
        it = list.listIterator();
        it.next();
        it.remove();
        assertTrue(list.size() == element.length - 1);
        it.remove();
    }
    
    /**
     * Test case remove with an illegal operation.
     */
    @Test(expected = IllegalStateException.class)
    public void removeIllegal3() {
        ListIterator<String> it;
        
        /*
         * Assure that a remove call after just
         * iterator creation results in an exception.
         */
        it = list.listIterator(element.length);
        it.remove();
    }
    
    /**
     * Test case remove with an illegal operation.
     */
    @Test(expected = IllegalStateException.class)
    public void removeIllegal4() {
        ListIterator<String> it;
        
        /*
         * Iterate through the container and remove
         * a container element. Afterwards try to call
         * remove again, a operation that shall result
         * in an exception.
         */
        it = list.listIterator(element.length);
        // previous returns "9" and remove deletes it. The second remove, with no move in between,
        // must throw.
        it.previous();
        it.remove();
        assertTrue(list.size() == element.length - 1);
        it.remove();
    }
    
    /**
     * Test case hasPrevious.
     */
    @Test
    public void hasPrevious() {
        int i;
        int n;
        ListIterator<String> it;
        
        /*
         * Check that hasPrevious iterates through
         * all elements of the container.
         */
        n = element.length;
        // Starting at the end, hasPrevious must be true exactly n times.
        it = list.listIterator(n);
        i = 0;
        while(i < n) {
            assertTrue(it.hasPrevious());
            ++i;
            it.previous();
        }
        assertTrue(!it.hasPrevious());
    }
    
    /**
     * Test case previous.
     */
    @Test
    public void previous() {
        int i;
        int n;
        ListIterator<String> it;

        /*
         * Make sure that iterating through the 
         * container results in the elements being returned
         * by the previous command.
         */
        n = element.length;
        it = list.listIterator(n);
        i = n;
        // i is decremented before indexing, so the elements come back as "9" down to "0".
        while(i > 0)
            assertTrue(it.previous() == element[--i]);
    }
    
    /**
     * Test case previous with exception.
     */
    @Test(expected = NoSuchElementException.class)
    public void previousNoElement() {
        ListIterator<String> it;
        
        /*
         * Assure that the previous operation breaks if
         * there is no previous element, but the previous() method
         * is still being invoked.
         */
        it = list.listIterator();
        // At index 0 there is no previous element.
        it.previous();
    }
    
    /**
     * Test case nextIndex.
     */
    @Test
    public void nextIndex() {
        int i;
        int n;
        ListIterator<String> it;
        
        /*
         * Iterate through the container and make sure
         * each next index is incremented by one.
         */
        n = element.length;
        i = 0;
        it = list.listIterator();
        while(i < n) {
            // nextIndex equals the number of next calls so far and reaches n at the end.
            assertTrue(it.nextIndex() == i++);
            it.next();
        }
        assertTrue(it.nextIndex() == n);
    }
    
    /**
     * Test case previousIndex.
     */
    @Test
    public void previousIndex() {
        int i;
        int n;
        ListIterator<String> it;
        
        /*
         * Iterate through the container and make sure
         * each previous index is decremented by one.
         */
        n = element.length;
        i = n;
        it = list.listIterator(n);
        while(i > 0) {
            assertTrue(it.previousIndex() == --i);
            it.previous();
        }
        // At the start of the list previousIndex must be -1.
        assertTrue(it.previousIndex() == -1);
    }
    
    /**
     * Test case set.
     */
    @Test
    public void set() {
        int n;
        ListIterator<String> it;
        /*
         * Iterate backwards and use the set command to modify
         * the contained element.
         */
        n = element.length;
        it = list.listIterator(n);
        
        // Walking backward, the first previous lands on index 9, which is set to element[0]. So
        // index k gets element[n-1-k] and the list is reversed. The cursor ends at 0, so the
        // following next calls read from the front.
        for(int i = 0; i < n; ++i) {
            it.previous();
            it.set(element[i]);
        }
        /*
         * Assert that the elements have been reordered.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(it.next() == element[n - 1 - i]);
        
        /*
         * Repeat the same procedure, but with forward iteration.
         */
        it = list.listIterator();
        
        // Walking forward over the reversed list sets index k back to element[k]. The cursor ends
        // at n, so the previous calls read "9" first.
        for(int i = 0; i < n; ++i) {
            it.next();
            it.set(element[i]);
        }
        for(int i = 0; i < n; ++i)
            assertTrue(it.previous() == element[n - 1 - i]);
    }
    
    /**
     * Test case set with an illegal operation.
     */
    @Test(expected = IllegalStateException.class)
    public void setIllegal() {
        ListIterator<String> it;
        
        /*
         * Assure that a set call after just
         * iterator creation results in an exception.
         */
        it = list.listIterator();
        // set before any next or previous must throw.
        it.set("");
    }
    
    /**
     * Test case set with an illegal operation.
     */
    @Test(expected = IllegalStateException.class)
    public void setIllegal2() {
        ListIterator<String> it;
        
        /*
         * Iterate through the container and remove
         * a container element. Afterwards try to call
         * set, a operation that shall result
         * in an exception.
         */
        it = list.listIterator();
        it.next();
        it.remove();
        assertTrue(list.size() == element.length - 1);
        // After a remove, set must throw even though next was called before it.
        it.set("");
    }
    
    /**
     * Test case set with an illegal operation.
     */
    @Test(expected = IllegalStateException.class)
    public void setIllegal3() {
        ListIterator<String> it;
        
        /*
         * Assure that a set call after just
         * iterator creation results in an exception.
         */
        it = list.listIterator(element.length);
        // An iterator created at index size has not yet returned an element, so set must throw.
        it.set("");
    }
    
    /**
     * Test case set with an illegal operation.
     */
    @Test(expected = IllegalStateException.class)
    public void setIllegal4() {
        ListIterator<String> it;
        
        /*
         * Iterate through the container and remove
         * a container element. Afterwards try to call
         * set, a operation that shall result
         * in an exception.
         */
        it = list.listIterator(element.length);
        it.previous();
        it.remove();
        assertTrue(list.size() == element.length - 1);
        // After a remove, set must throw even though previous was called before it.
        it.set("");
    }
    
    /**
     * Test case add.
     */
    @Test
    public void add() {
        int n;
        ListIterator<String> it;
        
        n = element.length;
        /*
         * Add all elements by the use of a list iterator.
         */
        it = list.listIterator();
        for(int i = 0; i < n; ++i) {
            // add inserts before the cursor, and next then returns the original element[i] that
            // followed it. The list becomes "0", "0", "1", "1", and so on.
            it.add(element[i]);
            assertTrue(it.next() == element[i]);
        }
        
        /*
         * Assert that all elements appear twice in the
         * order in which they have been added.
         */
        it = list.listIterator();
        // The list now has 2n entries, and i / 2 maps 0 and 1 to "0", 2 and 3 to "1", and so on.
        for(int i = 0; i < 2 * n; ++i)
            assertTrue(it.next() == element[i / 2]);
    }
    
}
