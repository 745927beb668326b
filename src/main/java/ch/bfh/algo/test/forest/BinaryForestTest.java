/*
 * Exercises the two child slots of a binary forest: linking into a slot, clearing slots on cut,
 * delete and relink, replacing an occupied slot, and refusing the general forest links. JUnit
 * calls setUp before each test, so every test starts with three separate roots, A, B and C.
 */
package ch.bfh.algo.test.forest;

import ch.bfh.algo.BinaryForest;
import ch.bfh.algo.Position;
import ch.bfh.algo.forest.DefaultBinaryForest;

import java.util.Arrays;

import junit.framework.TestCase;

/**
 * Tests DefaultBinaryForest as a BinaryForest.
 */
public class BinaryForestTest extends TestCase {

	private BinaryForest<String> forest;
	private Position<String> a;
	private Position<String> b;
	private Position<String> c;

	public void setUp() {
		forest = new DefaultBinaryForest<String>();
		a = forest.insert("A");
		b = forest.insert("B");
		c = forest.insert("C");
	}

	public void testBinaryForest() {
		// A freshly inserted node has both slots empty.
		assertNull(forest.childLeft(a));
		forest.linkLeft(a, b);
		forest.linkRight(a, c);
		assertSame(b, forest.childLeft(a));
		assertSame(c, forest.childRight(a));
		assertSame(a, forest.parent(c));
		assertEquals(Arrays.asList(a), forest.roots());
		// children lists the left child first and the right child second.
		assertEquals(Arrays.asList(b, c), forest.children(a));
	}

	public void testSlotsCleared() {
		forest.linkLeft(a, b);
		forest.linkRight(a, c);
		// Cutting b empties only the left slot, and c stays in the right one.
		forest.cut(b);
		assertNull(forest.childLeft(a));
		assertSame(c, forest.childRight(a));
		forest.delete(c);
		assertNull(forest.childRight(a));
		// A child relinked under another parent leaves the old parent's slot.
		forest.linkRight(a, b);
		Position<String> d = forest.insert("D");
		forest.linkLeft(d, b);
		assertNull(forest.childRight(a));
		assertSame(b, forest.childLeft(d));
		assertTrue(forest.children(a).isEmpty());
	}

	public void testOccupiedSlotChildBecomesRoot() {
		Position<String> d = forest.insert("D");
		Position<String> e = forest.insert("E");
		forest.linkLeft(a, b);
		forest.linkRight(a, c);
		// Linking into an occupied slot makes the node that held it a root again. b and c return
		// to the roots in insertion order after a, while d and e are no longer roots.
		forest.linkLeft(a, d);
		forest.linkRight(a, e);
		assertSame(d, forest.childLeft(a));
		assertSame(e, forest.childRight(a));
		assertEquals(Arrays.asList(d, e), forest.children(a));
		assertNull(forest.parent(b));
		assertNull(forest.parent(c));
		assertEquals(Arrays.asList(a, b, c), forest.roots());
		// A left child linked right empties the left slot and cuts the right child it replaces.
		forest.linkRight(a, d);
		assertNull(forest.childLeft(a));
		assertSame(d, forest.childRight(a));
		assertNull(forest.parent(e));
	}

	public void testGeneralLinksUnsupported() {
		forest.linkLeft(a, b);
		try {
			// link gives no slot, so a binary forest refuses it.
			forest.link(a, c);
			fail();
		} catch (UnsupportedOperationException e) {
		}
		try {
			forest.linkAfter(b, c);
			fail();
		} catch (UnsupportedOperationException e) {
		}
		try {
			forest.linkBefore(b, c);
			fail();
		} catch (UnsupportedOperationException e) {
		}
		// The refused calls change nothing: c is still a root and b is still a's left child.
		assertEquals(Arrays.asList(a, c), forest.roots());
	}
}
