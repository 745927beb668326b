package ch.bfh.algo.test;

import ch.bfh.algo.Container;
import ch.bfh.algo.InvalidAccessorException;
import ch.bfh.algo.Locator;
import ch.bfh.algo.Position;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import static org.junit.Assert.assertTrue;
import org.junit.Before;
import org.junit.Test;

/**
 * Test case for the {@link ch.bfh.algo.Container} abstraction.
 *
 */
public abstract class ContainerTest {
    
    /*
     * Represents the container to test.
     */
    private Container<String> container;
    
    /*
     * The position array stores the positions for use
     * in the corresponding container.
     */
    private Position<String>[] position;
    
    /*
     * The locator array stores the locators for use in 
     * the corresponding container.
     */
    private Locator<String>[] locator;
    
    /*
     * The strings contained in this array shall be entered
     * into the container.
     */
    private String[] element;
    
    /*
     * Toggled by thrown() to record whether an expected
     * exception has been caught.
     */
    private boolean exception;

    /**
     * JUnit builds a new instance for each test, so the exception flag starts false in every test.
     */
    public ContainerTest() {
        int n;
        
        n = 10;
        element = new String[n];
        
        for(int i = 0; i < n; ++i)
            element[i] = String.valueOf(i);
        
        exception = false;
    }

    /**
     * Returns the container to test, conatining elements
     * of the specified type. A new container must be returned
     * for every call to the method.
     * @param <E> the enclosing type.
     * @param t a representant of the enclosing type.
     * @return an empty container.
     */
    public abstract <E> Container<E> create(E t);
    
    /*
     * This method is used for custom test cases with
     * invalid accessors. It toggles the exception flag; when
     * called once in a catch block and once in the assertion,
     * it returns true iff the exception has been caught in between.
     */
    public boolean thrown() {
        // First call, from the catch block, flips false to true and returns false. Second call, in
        // the assertion, flips back to false and returns true. If nothing was thrown, the single
        // call returns false and the assertion fails.
        exception = !exception;
        return !exception;
    }
    
    @Before
    public void create() {
        container = create(Type.STRING);
        // Arrays of generic types such as Position<String>[] cannot be created with new. They come
        // from Type, sized to element.length.
        position = Type.createPositionArray(Type.STRING, element.length);
        locator = Type.createLocatorArray(Type.STRING, element.length);
    }
    
    /**
     * Test case insert.
     */
    @Test
    public void insert() {
        int n;
        
        n = element.length;
        /*
         * Insert the elements into the container and make
         * sure that the returned positions are set properly.
         */
        for(int i = 0; i < n; ++i)
            position[i] = container.insert(element[i]);
        
        /*
         * Fill the locator array with the locators of the also
         * filled position array.
         */
        for(int i = 0; i < n; ++i)
            locator[i] = position[i].locator();
        
        for(int i = 0; i < n; ++i) {
            // The locator must lead back to the very position object that insert returned.
            assertTrue(locator[i].position() == position[i]);
            assertTrue(container.encloses(position[i]));
            // == requires the container to return the same String instance that was inserted, not
            // just an equal one.
            assertTrue(container.element(position[i]) == element[i]);
        }
    }
    
    /**
     * Test case replace.
     */
    @Test
    public void replace() {
        int n;
        
        n = element.length;
        /*
         * Fill the container with all elements.
         */
        for(int i = 0; i < n; ++i)
            position[i] = container.insert(element[i]);
        
        /*
         * Fill the locator array with the locators of the filled
         * position array, in order to check if the replace
         * operation replaces the container properly.
         */
        for(int i = 0; i < n; ++i)
            locator[i] = position[i].locator();
        
        /*
         * Replace all elements at an odd position with the 
         * corresponding element at the even position. This will replace
         * different elements with the same string.
         */
        for(int i = 1; i < n; i += 2) {
            // After a replace, the position must report a different locator object than before.
            container.replace(position[i], element[i - 1]);
            assertTrue(locator[i] != position[i].locator());
        }

        // 2 * (i / 2) maps each index to the even index at or below it: 3 gives 2, 4 gives 4. Odd
        // slots now hold their even neighbour's string, and even slots keep their own.
        for(int i = 1; i < n; ++i)
            assertTrue(element[2 * (i / 2)] == container.element(position[i]));
    }
    
    @Test
    public void replaceInvalidAccessor() {
        int n;
        Container<String> c;
        
        n = element.length;
        c = create(Type.STRING);
        
        /*
         * Add the positions at even indices to the
         * container and the positions of odd indices
         * to another empty container.
         */
        for(int i = 0; i < n; i += 2)
            position[i] = container.insert(element[i]);
        for(int i = 1; i < n; i += 2)
            position[i] = c.insert(element[i]);
        
        /*
         * Assert that an exception is thrown on replace, since
         * the odd positions belong to another container.
         */
        for(int i = 1; i < n; i += 2) {
            try {
                // Odd positions belong to c, so container must reject them with
                // InvalidAccessorException.
                container.replace(position[i], element[i]);
            } catch(InvalidAccessorException e) {
                thrown();
            }
            assertTrue(thrown());
        }
        
        /*
         * Delete the even positions and assure that the
         * replace operation is not possible on them
         * afterwards.
         */
        for(int i = 0; i < n; i += 2) {
            // Once deleted, a position must be rejected even by the container that created it.
            container.delete(position[i]);
            try {
                container.replace(position[i], element[i]);
            } catch(InvalidAccessorException e) {
                thrown();
            }
            assertTrue(thrown());
        }
    }

    /**
     * Test case encloses.
     */
    @Test
    public void encloses() {
        int n;
        Container<String> c;
        Position<String>[] p;
        
        c = create(Type.STRING);
        n = element.length;
        p = Type.createPositionArray(Type.STRING, n);

        /*
         * Insert all elements into both the main container
         * and the newly created one. The positions are stored
         * for later use in the corresponding "position" and
         * "p" array.
         */
        for(int i = 0; i < n; ++i) {
            position[i] = container.insert(element[i]);
            // Both containers hold equal strings, so encloses must depend on which container owns
            // the position, not on the element. Removing the even-index strings by element must
            // then un-enclose exactly those positions, because the strings are distinct.
            p[i] = c.insert(element[i]);
        }
        
        /*
         * Assert that each position is enclosed by its
         * own container.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(container.encloses(position[i]));

        /*
         * Assert that the container does not enclose
         * the positions of the other container.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(!container.encloses(p[i]));
        
        /*
         * Remove the elements contained at even indices 
         * from the main container and assume that the not 
         * contained elements are reported to be not enclosed
         * anymore.
         */
        for(int i = 0; i < n; i += 2)
            assertTrue(container.remove(element[i]));
        
        /*
         * Assert that the remaining elements are still enclosed
         * by the container.
         */
        for(int i = 0; i < n; ++i)
            assertTrue((i % 2 == 1) == container.encloses(position[i]));
    }
    
    /**
     * Test case delete.
     */
    @Test
    public void delete() {
        int n;
        
        // Deletion goes by position, but the check goes by element through contains.
        n = element.length;
        /*
         * Fill the container with all elements.
         */
        for(int i = 0; i < n; ++i)
            position[i] = container.insert(element[i]);
        
        /*
         * Delete all elements at an odd position.
         */
        for(int i = 1; i < n; i += 2)
            container.delete(position[i]);

        /*
         * Assure that all even positioned elements are still
         * part of the container, while all ones at odd positions
         * have been removed.
         */
        for(int i = 0; i < n; ++i)
            assertTrue((i % 2 == 0) == container.contains(element[i]));
    }
    
    @Test
    public void deleteInvalidAccessor() {
        int n;
        Container<String> c;
        
        n = element.length;
        c = create(Type.STRING);
        
        /*
         * Add the positions at even indices to the
         * container and the positions of odd indices
         * to another empty container.
         */
        for(int i = 0; i < n; i += 2)
            position[i] = container.insert(element[i]);
        for(int i = 1; i < n; i += 2)
            position[i] = c.insert(element[i]);
        
        /*
         * Delete all valid positions and afterwards insert their
         * elements again. This shall make sure that the deletion
         * changes the validation status correctly.
         */
        for(int i = 0; i < n; i += 2) {
            // Reinserting the same string creates a new position. The old one must stay invalid.
            container.delete(position[i]);
            container.insert(element[i]);
        }
        
        // All n positions must fail here: the even ones were deleted and the odd ones belong to c.
        for(int i = 0; i < n; ++i) {
            try {
                container.delete(position[i]);
            } catch(InvalidAccessorException e) {
                thrown();
            }
            assertTrue(thrown());
        }
    }
    
    /**
     * Test case swap.
     */
    @Test
    public void swap() {
        Locator<String>[] larr;
        int i;
        int j;
        int n;
        
        n = element.length;
        larr = Type.createLocatorArray(Type.STRING, n);
        
        /*
         * Insert all elements into the container and fill
         * both the position array and locator array.
         */
        for(int k = 0; k < n; ++k) {
            position[k] = container.insert(element[k]);
            larr[k] = position[k].locator();
        }
                
        /*
         * In order to swap all elements so that they appear
         * in reverse order, i and j are initialized to 0
         * and n - 1, respectively.
         */
        i = 0;
        // For n = 10 this swaps the pairs (0,9), (1,8) and so on up to (4,5), which is five swaps.
        // For an odd n the middle slot is left alone.
        j = n - 1;
        
        /*
         * Both i and j are increased (decreased) and the elements
         * are swapped, until i reaches n / 2. At that point, 
         * all elements have been swapped. However, for an uneven 
         * n, the center element will remain at its original position.
         * Therefore, the loop prevents iterating over non-swapping
         * elements.
         */
        while(i < n / 2) {
            // Each position keeps its slot in the array but takes over the other's element and
            // locator, as the checks below require.
            container.swap(position[i], position[j]);
            ++i;
            --j;
        }

        i = 0;
        j = n - 1;
        /*
         * Assert that all elements have been swapped. The elements
         * of both the position array and locator array must appear in
         * reverse order.
         */
        while(i < n) {
            assertTrue(container.element(position[i]) == element[j]);
            assertTrue(position[i].locator() == larr[j]);
            ++i;
            --j;
        }
    }
    
    @Test
    public void swapInvalidAccessor() {
        for(int i = 0; i < element.length; ++i) {
            position[i] = container.insert(element[i]);
        }
        
        /*
         * Assert that an exception is thrown from a swap
         * operation if one of the positions is invalid or
         * null.
         */
        try {
            // A null position must raise InvalidAccessorException, not NullPointerException.
            container.swap(null, position[1]);
        } catch(InvalidAccessorException e) {
            thrown();
        }
        assertTrue(thrown());
        
        // A deleted position must be rejected in either argument slot, so both orders are tried.
        container.delete(position[0]);
        try {
            container.swap(position[0], position[1]);
        } catch(InvalidAccessorException e) {
            thrown();
        }
        assertTrue(thrown());
        try {
            container.swap(position[1], position[0]);
        } catch(InvalidAccessorException e) {
            thrown();
        }
        assertTrue(thrown());
    }
    
    /**
     * Test case positionIterator.
     */
    @Test
    public void positionIterator() {
        int n;
        Iterator<Position<String>> it;
        Collection<Position<String>> c;
        
        n = element.length;
        /*
         * Insert all elements into the container.
         */
        for(int i = 0; i < n; ++i)
            position[i] = container.insert(element[i]);
        
        // Only membership is checked, not order: each position must be yielded exactly once.
        it = container.positionIterator();
        c = new ArrayList<>();
        
        /*
         * Insert all positions into another collection and make
         * sure that they also appear in the iterator and vice
         * versa.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(c.add(position[i]));
        
        while(it.hasNext())
            assertTrue(c.remove(it.next()));
        assertTrue(c.isEmpty());
    }
    
}
