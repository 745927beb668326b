/*
 * Runs the shared container, collection, list, iterator and position test classes against
 * ArraySequence in a single JUnit 4 suite. Each nested class binds one abstract test to the array
 * implementation by overriding create. create receives a sample element only to fix the type E;
 * its value is never used.
 */
package ch.bfh.algo.test.sequence;

import ch.bfh.algo.sequence.ArraySequence;
import ch.bfh.algo.test.CollectionTest;
import ch.bfh.algo.test.ContainerTest;
import ch.bfh.algo.test.IteratorTest;
import ch.bfh.algo.test.ListIteratorTest;
import ch.bfh.algo.test.ListTest;
import ch.bfh.algo.test.PositionIteratorTest;
import ch.bfh.algo.test.PositionListIteratorTest;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * The Suite runner runs every class listed below; a new binding class must be both written and
 * added to this list, or it will not run.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({
	ArrayAllTest.ArrayCollectionTest.class,
	ArrayAllTest.ArrayContainerTest.class,
	ArrayAllTest.ArrayIteratorTest.class,
	ArrayAllTest.ArrayListIteratorTest.class,
	ArrayAllTest.ArrayListTest.class,
	ArrayAllTest.ArrayPositionIteratorTest.class,
	ArrayAllTest.ArrayPositionListIteratorTest.class
})
public class ArrayAllTest {
	
	// Each create returns a fresh empty ArraySequence, so no test sees another test's elements.
	public static class ArrayCollectionTest extends CollectionTest{

		@Override
		public <E> ArraySequence<E> create(E type) {
			return new ArraySequence<E>();
		}
	}
	
	public static class ArrayContainerTest extends ContainerTest{

		@Override
		public <E> ArraySequence<E> create(E type) {
			return new ArraySequence<E>();
		}
	}
	
	public static class ArrayIteratorTest extends IteratorTest{

		@Override
		public <E> ArraySequence<E> create(E type) {
			return new ArraySequence<E>();
		}
	}
	
	public static class ArrayListIteratorTest extends ListIteratorTest{

		@Override
		public <E> ArraySequence<E> create(E type) {
			return new ArraySequence<E>();
		}
	}
	
	public static class ArrayListTest extends ListTest{

		@Override
		public <E> ArraySequence<E> create(E type) {
			return new ArraySequence<E>();
		}
	}
	
	public static class ArrayPositionIteratorTest extends PositionIteratorTest{

		@Override
		public <E> ArraySequence<E> create(E type) {
			return new ArraySequence<E>();
		}
	}
	
	// Position-based list iteration, checked on the array implementation.
	public static class ArrayPositionListIteratorTest extends PositionListIteratorTest{

		@Override
		public <E> ArraySequence<E> create(E type) {
			return new ArraySequence<E>();
		}
	}
}
