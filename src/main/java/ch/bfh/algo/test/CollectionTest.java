package ch.bfh.algo.test;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import static org.junit.Assert.assertTrue;
import org.junit.Before;
import org.junit.Test;

/**
 * Test case for the {@link java.util.Collection} abstraction.
 *
 */
public abstract class CollectionTest {
    
    /*
     * Represents the collection to test.
     */
    private Collection<String> collection;
    
    /*
     * Contains the strings that should be entered into the collection.
     */
    private String[] element;
    
    /**
     * Fills element with the ten distinct strings "0" to "9". Because they are distinct, every add
     * must return true and every remove finds exactly one match.
     */
    public CollectionTest() {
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
     * @param <E> The enclosing type.
     * @param t An object to infer the type from.
     * @return An empty collection.
     */
    public abstract <E> Collection<E> create(E t);

    /**
     * JUnit runs this before each test, so every test starts from a fresh, empty collection.
     * create(E) must therefore hand out a new instance on each call.
     */
    @Before
    public void create() {
        // Type.STRING is passed only as a sample, so that E is inferred as String.
        collection = create(Type.STRING);
    }
    
    @Test
    public void size() {
        int i;
        int n;
        
        n = element.length;
        /*
         * Add elements to the collection and test 
         * whether the size of the collection changes
         * accordingly.
         */
        assertTrue(collection.size() == 0);
        // i is incremented inside the add, so size is compared with the number added so far: 1
        // after the first add, 10 after the last.
        i = 0;
        while(i < n) {
            assertTrue(collection.add(element[i++]));
            assertTrue(collection.size() == i);
        }
        
        /*
         * Delete the elements of the collection and test 
         * whether the size of the collection changes
         * accordingly.
         */
        i = 0;
        // After i removals the size must be n - i. For example, it must be 7 once "0", "1" and "2"
        // are gone.
        while(i < n) {
            assertTrue(collection.remove(element[i++]));
            assertTrue(collection.size() == n - i);
        }
    }
    
    @Test
    public void isEmpty() {
        int n;
        
        n = element.length;
        /*
         * Add elements to the collection and test 
         * whether the size of the collection changes
         * accordingly.
         */
        assertTrue(collection.isEmpty());
        for(int i = 0; i < n; ++i)
            assertTrue(collection.add(element[i]));

        /*
         * Delete the collection and make sure that it is empty.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(collection.remove(element[i]));
        assertTrue(collection.isEmpty());
    }
    
    @Test
    public void contains() {
        int n;
        
        n = element.length;
        /*
         * Add the elements of the collection and test whether the
         * strings are reported to be contained in the collection
         * correctly.
         */
        for(int i = 0; i < n; ++i) {
            // Before element[i] is added, exactly element[0..i-1] must be present. At i = 3, "0"
            // to "2" are present and "3" to "9" are absent.
            for(int j = 0; j < n; ++j) {
                if(j < i)
                    assertTrue(collection.contains(element[j]));
                else
                    assertTrue(!collection.contains(element[j]));
            }
            assertTrue(collection.add(element[i]));
        }
        
        /*
         * Remove the elements of the collection and test whether the
         * strings are reported as deleted from the collection
         * properly.
         */
        for(int i = 0; i < n; ++i) {
            // This mirrors the add phase: before element[i] is removed, only element[0..i-1] are
            // absent.
            for(int j = 0; j < n; ++j) {
                if(j < i)
                    assertTrue(!collection.contains(element[j]));
                else
                    assertTrue(collection.contains(element[j]));
            }
            assertTrue(collection.remove(element[i]));
        }
    }
    
    @Test
    public void iterator() {
        int n;
        Collection<String> c;
        Iterator<String> it;
        
        n = element.length;
        /*
         * Add the elements to the collection.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(collection.add(element[i]));
        
        /*
         * Create a collection from the collection by the use
         * of an iterator and make sure it contains the same
         * elements.
         */
        c = new ArrayList<>(collection);
        // c is filled from the collection itself. Each element the iterator yields is removed from
        // c once, so a duplicate makes remove return false and a skipped element leaves c
        // non-empty.
        it = collection.iterator();
        while(it.hasNext())
            assertTrue(c.remove(it.next()));
        assertTrue(c.isEmpty());
        
        /*
         * Make sure that the iterator has no next element if
         * the collection is empty.
         */
        collection.clear();
        // A fresh iterator over a cleared collection must be exhausted at once.
        it = collection.iterator();
        assertTrue(!it.hasNext());
    }
    
    @Test
    public void toArray() {
        int n;
        Collection<Object> c;
        Object[] array;
        
        n = element.length;
        /*
         * Add the elements to the collection.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(collection.add(element[i]));
        
        /*
         * Create a collection from the collection by the use
         * of the transform to array method and make sure it contains the same
         * elements.
         */
        c = new ArrayList<>(collection);
        // The array must match the copy as a multiset: same elements, each exactly once.
        array = collection.toArray();
        for(int i = 0; i < array.length; ++i)
            assertTrue(c.remove(array[i]));
        assertTrue(c.isEmpty());
    }
    
    @Test
    public void toArraySpecified() {
        int n;
        String[] a;
        String[] b;
        Collection<String> c;
        
        n = element.length;
        /*
         * Add the elements to the collection.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(collection.add(element[i]));
        
        
        /*
         * Make sure that an array with sufficient capacity
         * is handled correctly and that the specified
         * array is being reused.
         */
        a = new String[n];
        // With room for exactly n elements, the passed array must be filled and returned itself,
        // so the check is by reference.
        b = collection.toArray(a);
        assertTrue(b == a);
        
        /*
         * Make sure that the returned array contains the
         * same elements as the collection.
         */
        c = new ArrayList<>(collection);
        for(int i = 0; i < b.length; ++i)
            assertTrue(c.remove(b[i]));
        assertTrue(c.isEmpty());
        
        /*
         * Repeat with an array that is too small to hold
         * the elements of the collection.
         */
        c = new ArrayList<>(collection);
        // A zero-length array cannot hold ten elements, so a new array must be returned. If it
        // came back empty, c would stay non-empty and the last assertion would fail.
        b = collection.toArray(new String[0]);
        for(int i = 0; i < b.length; ++i)
            assertTrue(c.remove(b[i]));
        assertTrue(c.isEmpty());        
    }
    
    @Test(expected=ArrayStoreException.class)
    public void toArrayWrongType() {
        // A and B are local types with B a subtype of A. create(new A()) therefore yields a
        // Collection<A>.
        class A { };
        class B extends A { };
        
        Collection<A> col;
        
        col = create(new A());
        /*
         * Insert one super-type object into the collection;
         * the collection must not be containing only objects
         * of one type.
         */
        col.add(new B());
        // The plain A fits no B[] slot, so copying it into the B[] must raise ArrayStoreException.
        // With only B objects stored, nothing would be thrown.
        col.add(new A());
        /*
         * This should throw an exception, since the array
         * requires a specified type which cannot be converted
         * from the super-type.
         */
        col.toArray(new B[0]);
    }
    
    @Test(expected=NullPointerException.class)
    public void toArrayNull() {
        // The collection is empty here, so the NullPointerException must come even when there is
        // nothing to copy.
        collection.toArray(null);
    }
    
    @Test
    public void add() {
        int n;
        
        n = element.length;
        /*
         * Add the elements to the collection and check that the 
         * all elements that have been added before are still 
         * contained in the collection.
         */
        assertTrue(collection.isEmpty());
        for(int i = 0; i < n; ++i) {
            assertTrue(collection.add(element[i]));
            // j runs up to and including i, so the element just added is checked along with all
            // earlier ones.
            for(int j = 0; j <= i; ++j)
                assertTrue(collection.contains(element[j]));
        }
    }
    
    @Test
    public void remove() {
        int n;
        
        n = element.length;
        /*
         * Add the elements of the collection.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(collection.add(element[i]));
        
        /*
         * Remove the elements of the collection and check that
         * all elements that have been removed before are really
         * removed.
         */
        for(int i = 0; i < n; ++i) {
            assertTrue(collection.remove(element[i]));
            // j runs up to and including i, so the element just removed is checked along with all
            // earlier ones.
            for(int j = 0; j <= i; ++j)
                assertTrue(!collection.contains(element[j]));
        }
    }
    
    @Test
    public void containsAll() {
        int n;
        Collection<String> c;
        
        n = element.length;
        /*
         * Add the elements of the collection.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(collection.add(element[i]));
        
        /*
         * Create second collection with same elements.
         */
        c = new ArrayList<>(collection);
        assertTrue(collection.containsAll(c));
        /*
         * Remove one element from the second collection
         * and test whether all elements are still contained
         * in the main collection.
         */
        assertTrue(c.remove(element[0]));
        // After one element is dropped from c, c is a proper subset and must still be fully
        // contained.
        assertTrue(collection.containsAll(c));

        /*
         * Add an element that is not contained in the main
         * collection and assert that the main collection does
         * not contain all elements of the second one.
         */
        assertTrue(c.add("abcdefgh"));
        // "abcdefgh" differs from every string "0" to "9", so containsAll must now fail.
        assertTrue(!collection.containsAll(c));

        /*
         * Delete all elements from the second collection and
         * assume that the main collection contains all its
         * elements (there are none).
         */
        c.clear();
        // An empty argument must give true.
        assertTrue(collection.containsAll(c));
    }
    
    /**
     * The collection is empty in this test, so the exception must not depend on there being
     * elements to compare.
     */
    @Test(expected=NullPointerException.class)
    public void containsAllNull() {
        /*
         * Test if a collection handles a null
         * collection correctly. A null pointer
         * exception must be thrown.
         */
        collection.containsAll(null);
    }
    
    @Test
    public void addAll() {
        int n;
        Collection<String> c;
        
        n = element.length;
        /*
         * Create a second collection and insert
         * all of its elements into the main collection.
         */
        c = new ArrayList<>();
        for(int i = 0; i < n; ++i)
            assertTrue(c.add(element[i]));
        // addAll's return value is not checked; only the resulting contents are.
        collection.addAll(c);
        
        /*
         * Assert that all elements of the main collection
         * appear exactly once in the list.
         */
        for(String s : collection)
            assertTrue(c.remove(s));
        // Every element yielded by the collection must remove one entry of c. Duplicates or extras
        // fail the remove, and anything missing leaves c non-empty.
        assertTrue(c.isEmpty());
    }
    
    @Test(expected=NullPointerException.class)
    public void addAllNull() {
        /*
         * Test for correct handling of a null collection.
         * A null pointer exception must be thrown.
         */
        collection.addAll(null);
    }
    
    @Test
    public void removeAll() {
        int n;
        int m;
        Collection<String> c;
        
        n = element.length;
        // With n = 10, m = 5, so c holds "5" to "9" and only "0" to "4" must survive.
        m = n / 2;
        c = new ArrayList<>();
        
        /*
         * Add all elements to the collection.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(collection.add(element[i]));
        
        /*
         * Add half of the elements of the collection
         * to the second collection.
         */
        for(int i = m; i < n; ++i)
            assertTrue(c.add(element[i]));
        
        /*
         * Remove all elements of the second collection
         * from the main collection.
         */
        collection.removeAll(c);
        
        /*
         * Assert that the main collection only conatins
         * one half of the elements.
         */
        for(int i = 0; i < n; ++i)
            if(i < m)
                assertTrue(collection.contains(element[i]));
            else
                assertTrue(!collection.contains(element[i]));
    }
    
    @Test(expected=NullPointerException.class)
    public void removeAllNull() {
        // With one element present, a null argument must still raise NullPointerException.
        collection.add(element[0]);
        /*
         * Test if a collection handles a null
         * collection argument correctly. In this case it
         * must be thrown a null pointer exception.
         */
        collection.removeAll(null);
    }
    
    @Test
    public void retainAll() {
        int n;
        int m;
        Collection<String> c;
        
        n = element.length;
        // With n = 10, m = 5, so only "5" to "9", the elements also in c, must remain.
        m = n / 2;
        c = new ArrayList<>();
        
        /*
         * Add all elements to the collection.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(collection.add(element[i]));
        
        /*
         * Add half of the elements of the collection
         * to the second collection.
         */
        for(int i = m; i < n; ++i)
            assertTrue(c.add(element[i]));
        
        /*
         * Retain only the elements of the second collection
         * in the main collection.
         */
        collection.retainAll(c);
        
        /*
         * Assert that the main collection only conatins
         * half of the elements.
         */
        for(int i = 0; i < n; ++i)
            if(i < m)
                assertTrue(!collection.contains(element[i]));
            else
                assertTrue(collection.contains(element[i]));
    }
    
    @Test(expected=NullPointerException.class)
    public void retainAllNull() {
        // With one element present, a null argument must still raise NullPointerException.
        collection.add(element[0]);
        /*
         * Test if a collection handles a null
         * collection argument correctly. In this case it
         * must be thrown a null pointer exception.
         */
        collection.retainAll(null);
    }

    @Test
    public void clear() {
        int n;
        Iterator<String> it;
        
        n = element.length;
        /*
         * Add the elements to the collection.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(collection.add(element[i]));
        assertTrue(!collection.isEmpty());

        /*
         * Call clear on the collection.
         */
        collection.clear();
        
        /*
         * Make sure that the collection was cleared.
         */
        assertTrue(collection.isEmpty());
        
        /*
         * Make sure that iterating over the cleared collection
         * results in no elements.
         */
        it = collection.iterator();
        // A cleared collection must not yield leftover elements through a new iterator.
        assertTrue(!it.hasNext());
        
        /*
         * Make sure that adding element to a cleared collection
         * still works.
         */
        for(int i = 0; i < n; ++i)
            assertTrue(collection.add(element[i]));
        // The cleared collection must accept the same ten elements again, with add returning true
        // for each.
        assertTrue(!collection.isEmpty());
    }
    
}
