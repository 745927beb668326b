/*
 * Exercises a general forest: linking and cutting subtrees, deleting nodes, placing siblings, and
 * the errors for links beside a root, links that would form a cycle, and positions from another
 * forest or already deleted. JUnit runs setUp before each test, so every test starts with four
 * separate roots, A to D, in insertion order.
 */
package ch.bfh.algo.test.forest;

import ch.bfh.algo.BoundaryViolationException;
import ch.bfh.algo.Forest;
import ch.bfh.algo.InvalidAccessorException;
import ch.bfh.algo.Position;
import ch.bfh.algo.forest.DefaultForest;

import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

/**
 * Tests DefaultForest as a Forest.
 */
public class ForestTest extends TestCase {

	private Forest<String> forest;
	private Position<String> a;
	private Position<String> b;
	private Position<String> c;
	private Position<String> d;

	public void setUp() {
		forest = new DefaultForest<String>();
		a = forest.insert("A");
		b = forest.insert("B");
		c = forest.insert("C");
		d = forest.insert("D");
	}

	private static List<Object> list(Object... items) {
		return Arrays.asList(items);
	}

	public void testForest() {
		assertEquals(list(a, b, c, d), forest.roots());
		forest.link(a, b);
		forest.link(a, c);
		// d hangs under b, so it is a grandchild of a and not a root.
		forest.link(b, d);
		assertEquals(list(a), forest.roots());
		assertEquals(list(b, c), forest.children(a));
		assertSame(b, forest.parent(d));
		assertNull(forest.parent(a));
		forest.cut(c);
		// The cut node c goes back among the roots after a.
		assertEquals(list(a, c), forest.roots());
		assertEquals(list(b), forest.children(a));
		// The children of a deleted node become roots.
		assertEquals("B", forest.delete(b));
		// The orphaned child d joins the roots after c, giving a, c, d.
		assertEquals(list(a, c, d), forest.roots());
		assertNull(forest.parent(d));
		assertTrue(forest.children(a).isEmpty());
		// Four nodes were inserted and only b was deleted, so three remain.
		assertEquals(3, forest.size());
	}

	public void testSiblingOrder() {
		forest.link(a, b);
		forest.linkAfter(b, c);
		// linkAfter and linkBefore place the second node beside the first under the first's
		// parent: c goes after b, then d goes before b, giving d, b, c.
		forest.linkBefore(b, d);
		assertEquals(list(d, b, c), forest.children(a));
		assertSame(a, forest.parent(c));
		assertEquals(list(a), forest.roots());
		// Moving a sibling beside another keeps one entry for it.
		forest.linkAfter(c, d);
		assertEquals(list(b, c, d), forest.children(a));
	}

	public void testRelinkLeavesOldParent() {
		forest.link(a, c);
		// Linking c to b detaches it from a first, so c has one parent.
		forest.link(b, c);
		assertTrue(forest.children(a).isEmpty());
		assertEquals(list(c), forest.children(b));
		assertSame(b, forest.parent(c));
		assertEquals(list(a, b, d), forest.roots());
	}

	public void testLinkBesideRoot() {
		try {
			// a is a root, so it has no sibling list to join.
			forest.linkAfter(a, b);
			fail();
		} catch (BoundaryViolationException e) {
		}
		try {
			forest.linkBefore(a, b);
			fail();
		} catch (BoundaryViolationException e) {
		}
	}

	public void testCycleRefused() {
		forest.link(a, b);
		forest.link(b, c);
		try {
			// c is below a, so making a a child of c would close the loop a, b, c. A node linked
			// to itself is refused the same way.
			forest.link(c, a);
			fail();
		} catch (IllegalArgumentException e) {
		}
		try {
			forest.link(d, d);
			fail();
		} catch (IllegalArgumentException e) {
		}
		try {
			// Placing b beside c would put b under c's parent, which is b itself.
			forest.linkAfter(c, b);
			fail();
		} catch (IllegalArgumentException e) {
		}
		try {
			forest.linkBefore(c, b);
			fail();
		} catch (IllegalArgumentException e) {
		}
		// The refused links leave the tree built by the first two links as it was.
		assertEquals(list(a, d), forest.roots());
		assertSame(a, forest.parent(b));
		assertSame(b, forest.parent(c));
	}

	public void testInvalidAccessors() {
		Forest<String> other = new DefaultForest<String>();
		Position<String> foreign = other.insert("F");
		try {
			// A position from another forest is refused even though it is of the same node class.
			forest.link(a, foreign);
			fail();
		} catch (InvalidAccessorException e) {
		}
		try {
			forest.children(foreign);
			fail();
		} catch (InvalidAccessorException e) {
		}
		forest.delete(d);
		try {
			// Once deleted, d no longer counts as part of this forest.
			forest.parent(d);
			fail();
		} catch (InvalidAccessorException e) {
		}
	}
}
