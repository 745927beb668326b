package ch.bfh.algo.test;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import static org.junit.Assert.assertTrue;
import org.junit.Before;
import org.junit.Test;

/**
 * Test case for the {@link java.util.Iterator} abstraction.
 *
 */
public abstract class IteratorTest {
    
    /*
     * Represents the collection to test.
     */
    private Collection<String> collection;
    
    /*
     * Contains the strings that should be entered into the collection.
     */
    private String[] element;
    
    public IteratorTest() {
        int n;
        
        n = 10;
        element = new String[n];
        for(int i = 0; i < n; ++i)
            element[i] = String.valueOf(i);
    }
    
    /**
     * Returns the collection to test, conatining elements
     * of the specified type. A collection must be returned
     * for every call to the method.
     * @param <E> the enclosing type.
     * @param t an object to obtain type information out of.
     * @return an empty collection.
     */
    public abstract <E> Collection<E> create(E t);

    @Before
    public void create() {
        collection = create(Type.STRING);
        
        // Every test starts from a collection holding "0" to "9" in this order.
        for(int i = 0; i < element.length; ++i)
            collection.add(element[i]);
    }
    
    /**
     * Test case iterator.
     */
    @Test
    public void iterator() {
        Collection<String> c;
        Iterator<String> it;
        
        /*
         * Create a collection from the collection by the use
         * of an iterator and make sure it contains the same
         * elements.
         */
        c = new ArrayList<>(collection);
        it = collection.iterator();
        while(it.hasNext())
            assertTrue(c.remove(it.next()));
        assertTrue(c.isEmpty());
    }
    
    /**
     * Test case hasNext.
     */
    @Test
    public void hasNext() {
        int i;
        Iterator<String> it;
        
        /*
         * Check that hasNext iterates through
         * all elements of the container.
         */
        it = collection.iterator();
        i = 0;
        // hasNext must be true exactly n times and false after the n-th next.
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
        Iterator<String> it;
        
        /*
         * Make sure that iterating through the 
         * container results in the elements being returned
         * by the next command.
         */
        it = collection.iterator();
        // Elements must come back in insertion order, and as the same instances, since == is used.
        for(int i = 0; i < element.length; ++i)
            assertTrue(it.next() == element[i]);
    }
    
    /**
     * Test case next with exception.
     */
    @Test(expected = NoSuchElementException.class)
    public void nextNoElement() {
        Iterator<String> it;
        
        /*
         * Assure that the next operation breaks if
         * there is no next element, but the next() method
         * is still being invoked.
         */
        it = collection.iterator();
        for(int i = 0; i < element.length; ++i)
            it.next();
        // The eleventh call must throw NoSuchElementException.
        it.next();
    }
    
    /**
     * Test case remove.
     */
    @Test
    public void remove() {
        Iterator<String> it;
        int n;
        
        /*
         * Iterate through the container and only remove
         * every second element. Iterate through the remaining
         * container and make sure that only the every second 
         * element remains.
         */
        it = collection.iterator();
        n = element.length;
        for(int i = 0; i < n; ++i) {
            it.next();
            // Removes the elements at even indices ("0", "2", ...). After each remove, next must
            // go on with the following element.
            if(i % 2 == 0)
                it.remove();
        }
        
        /*
         * Iterate through and verify that all elements
         * at odd positions remain.
         */
        it = collection.iterator();
        // Exactly "1", "3", "5", "7" and "9" must remain, in that order.
        for(int i = 1; i < n; i += 2)
            assertTrue(it.next() == element[i]);
        assertTrue(!it.hasNext());
    }
    
    /**
     * Test case remove with an illegal operation.
     */
    @Test(expected = IllegalStateException.class)
    public void removeIllegal() {
        Iterator<String> it;
        
        /*
         * Assure that a remove call after just
         * iterator creation results in an exception.
         */
        it = collection.iterator();
        // remove before any next must raise IllegalStateException.
        it.remove();
    }
    
    /**
     * Test case remove with an illegal operation.
     */
    @Test(expected = IllegalStateException.class)
    public void removeIllegal2() {
        Iterator<String> it;
        
        /*
         * Iterate through the container and remove
         * a container element. Afterwards try to call
         * remove again, a operation that shall result
         * in an exception.
         */
        it = collection.iterator();
        it.next();
        it.remove();
        // The first remove must have taken effect; only the second one, with no next in between,
        // must throw.
        assertTrue(collection.size() == element.length - 1);
        it.remove();
    }
    
}
