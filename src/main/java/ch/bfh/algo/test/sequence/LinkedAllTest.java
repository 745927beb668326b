/*
 * Runs the shared container, collection, list, iterator and position test classes against
 * LinkedSequence in one JUnit 4 suite. Each nested class binds an abstract test to the linked
 * implementation by overriding create, and the sample argument only fixes the type E. Unlike
 * ArrayAllTest, this suite also runs MultipleIteratorTest.
 */
package ch.bfh.algo.test.sequence;

import ch.bfh.algo.sequence.LinkedSequence;
import ch.bfh.algo.test.CollectionTest;
import ch.bfh.algo.test.ContainerTest;
import ch.bfh.algo.test.IteratorTest;
import ch.bfh.algo.test.ListIteratorTest;
import ch.bfh.algo.test.ListTest;
import ch.bfh.algo.test.MultipleIteratorTest;
import ch.bfh.algo.test.PositionIteratorTest;
import ch.bfh.algo.test.PositionListIteratorTest;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * The Suite runner runs only the classes listed here, so each new binding must also be added.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({
	LinkedAllTest.LinkedCollectionTest.class,
	LinkedAllTest.LinkedContainerTest.class,
	LinkedAllTest.LinkedIteratorTest.class,
	LinkedAllTest.LinkedListIteratorTest.class,
	LinkedAllTest.LinkedListTest.class,
	LinkedAllTest.LinkedPositionIteratorTest.class,
	LinkedAllTest.LinkedPositionListIteratorTest.class,
	LinkedAllTest.LinkedMultipleIteratorTest.class
})
public class LinkedAllTest {
	
	// Each create returns a fresh empty LinkedSequence, so the tests share no elements.
	public static class LinkedCollectionTest extends CollectionTest{

		@Override
		public <E> LinkedSequence<E> create(E type) {
			return new LinkedSequence<E>();
		}
	}
	
	public static class LinkedContainerTest extends ContainerTest{

		@Override
		public <E> LinkedSequence<E> create(E type) {
			return new LinkedSequence<E>();
		}
	}
	
	public static class LinkedIteratorTest extends IteratorTest{

		@Override
		public <E> LinkedSequence<E> create(E type) {
			return new LinkedSequence<E>();
		}
	}
	
	public static class LinkedListIteratorTest extends ListIteratorTest{

		@Override
		public <E> LinkedSequence<E> create(E type) {
			return new LinkedSequence<E>();
		}
	}
	
	public static class LinkedListTest extends ListTest{

		@Override
		public <E> LinkedSequence<E> create(E type) {
			return new LinkedSequence<E>();
		}
	}
	
	public static class LinkedPositionIteratorTest extends PositionIteratorTest{

		@Override
		public <E> LinkedSequence<E> create(E type) {
			return new LinkedSequence<E>();
		}
	}
	
	public static class LinkedPositionListIteratorTest extends PositionListIteratorTest{

		@Override
		public <E> LinkedSequence<E> create(E type) {
			return new LinkedSequence<E>();
		}
	}
	
	// MultipleIteratorTest runs only in this suite, not in the array one.
	public static class LinkedMultipleIteratorTest extends MultipleIteratorTest{

		@Override
		public <E> LinkedSequence<E> create(E type) {
			return new LinkedSequence<E>();
		}
	}
}
