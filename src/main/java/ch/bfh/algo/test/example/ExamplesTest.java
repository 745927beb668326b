/*
 * Runs each example program on fixed input and compares its result with expected elements, order
 * or printed text. Helpers turn positions into their elements and fill sequences, so most
 * assertions compare plain lists. The two random graph tests check only the traversal's length and
 * that it covers the same set of vertices as the graph.
 */
package ch.bfh.algo.test.example;

import ch.bfh.algo.BinaryForest;
import ch.bfh.algo.Forest;
import ch.bfh.algo.Graph;
import ch.bfh.algo.Position;
import ch.bfh.algo.Sequence;
import ch.bfh.algo.example.DecoratedSequenceExample;
import ch.bfh.algo.example.GraphExample1;
import ch.bfh.algo.example.GraphExample2;
import ch.bfh.algo.example.GraphExample3;
import ch.bfh.algo.example.GraphExampleNonGenerics;
import ch.bfh.algo.example.GraphStress;
import ch.bfh.algo.example.SequencesSortExamples;
import ch.bfh.algo.example.TreeExample;
import ch.bfh.algo.sequence.ArraySequence;
import ch.bfh.algo.sequence.LinkedSequence;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import junit.framework.TestCase;

/**
 * Runs what each example program computes.
 */
public class ExamplesTest extends TestCase {

	/**
	 * Keeps the order of the positions, so the result can be compared with Arrays.asList of plain
	 * values.
	 */
	private static List<Object> elements(List<? extends Position<?>> positions) {
		List<Object> elements = new ArrayList<Object>();
		for (Position<?> p : positions) {
			elements.add(p.element());
		}
		return elements;
	}

	/**
	 * Appends the items in order and returns the same sequence, so a test can fill a sequence and
	 * pass it on in one expression.
	 */
	private static <E> Sequence<E> fill(Sequence<E> sequence, E... items) {
		sequence.addAll(Arrays.asList(items));
		return sequence;
	}

	public void testDecoratedSequenceExample() {
		DecoratedSequenceExample<Integer> example = new DecoratedSequenceExample<Integer>();
		example.fill(100);
		// 4950 is the sum of 0 through 99.
		assertEquals(4950, example.sum());
	}

	public void testSequencesSortExamples() {
		Sequence<Integer> array = fill(new ArraySequence<Integer>(), 10, 20, 30, 40, 1);
		SequencesSortExamples.bubbleSortArrayLike(array);
		// assertEquals calls equals on the Arrays.asList value, which compares element by element
		// in order, so array and linked sequences are checked the same way.
		assertEquals(Arrays.asList(1, 10, 20, 30, 40), array);
		Sequence<Integer> linked = fill(new LinkedSequence<Integer>(), 3, 1, 2, 1);
		SequencesSortExamples.bubbleSortSequence(linked);
		// The duplicate 1 is kept, so the sort must not drop equal elements.
		assertEquals(Arrays.asList(1, 1, 2, 3), linked);
		Sequence<Integer> even = new LinkedSequence<Integer>();
		Sequence<Integer> odd = new ArraySequence<Integer>();
		// The split goes by index, not by value: all values are even, yet indexes 0, 2 and 4 give
		// 10, 30 and 100 and indexes 1 and 3 give 20 and 40.
		SequencesSortExamples.splitUsingIterator(fill(new LinkedSequence<Integer>(), 10, 20, 30, 40, 100), even, odd);
		assertEquals(Arrays.asList(10, 30, 100), even);
		assertEquals(Arrays.asList(20, 40), odd);
		// Merging sorted [20, 40] with sorted [10, 30, 100] interleaves them into one ascending
		// list of all five.
		Sequence<Integer> merged = SequencesSortExamples.mergeUsingPositions(odd, even, new LinkedSequence<Integer>());
		assertEquals(Arrays.asList(10, 20, 30, 40, 100), merged);
		Sequence<Integer> unsorted = fill(new ArraySequence<Integer>(), 43, 3, 100, 1, 20, 2, 1);
		SequencesSortExamples.mergeSort(unsorted);
		assertEquals(Arrays.asList(1, 1, 2, 3, 20, 43, 100), unsorted);
	}

	public void testGraphExample1() {
		Sequence<Position<String>> bfs = GraphExample1.bfsTraversal(GraphExample1.constructUndirectedGraph());
		assertEquals(Arrays.asList("A", "E", "B", "F", "D", "C"), elements(bfs));
	}

	public void testGraphExample2() {
		Graph<Integer, String> g = new GraphExample2().constructUndirectedGraph();
		// Compares the printed form, so both the visit order and the number shown with each vertex
		// must match.
		assertEquals("[A(1), E(1), B(1), F(1), D(1), C(1), I(2), H(2), J(2), G(2)]",
				GraphExample2.bfsTraversal(g).toString());
	}

	public void testGraphExample3() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// System.out is swapped to capture what run prints, and the finally block restores it even
		// if run throws, so later tests print normally.
		System.setOut(new PrintStream(out));
		try {
			new GraphExample3().run();
		} finally {
			System.setOut(stdout);
		}
		String printed = out.toString();
		// contains ignores any other lines the example prints.
		assertTrue(printed.contains("DFS= [A(1), F(1), B(1), C(1), D(1), E(1), I(2), J(2), H(2), G(3)]"));
		// The second pass starts from the reverse of the first DFS's finishing order.
		assertTrue(printed.contains("Reversed DFS= [G(0), I(0), J(0), H(0), A(0), F(0), B(0), C(0), E(0), D(0)]"));
		// The copy's edges are reversed, so G, whose only edge led out, is now alone; each strongly
		// connected component gets its own number.
		assertTrue(printed.contains("DFS2= [G(1), I(2), H(2), J(2), A(3), B(3), F(3), C(4), E(5), D(6)]"));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public void testGraphExampleNonGenerics() {
		Graph g = new GraphExampleNonGenerics().constructDirectedGraph(20, 40);
		List dfs = GraphExampleNonGenerics.dfsTraversal(g, g.vertices());
		// Together with the set check, a length of 20 shows that the traversal lists no vertex
		// twice when the graph has 20 vertices.
		assertEquals(20, dfs.size());
		assertEquals(new HashSet(g.vertices()), new HashSet(dfs));
	}

	public void testGraphStress() {
		Graph<Integer, String> g = new GraphStress().constructDirectedGraph(50, 100);
		List<?> dfs = GraphStress.dfsTraversal(g, g.vertices());
		assertEquals(50, dfs.size());
		assertEquals(new HashSet<Object>(g.vertices()), new HashSet<Object>(dfs));
	}

	public void testTreeExample() {
		Forest<String> forest = TreeExample.initForest();
		assertEquals(Arrays.asList("A", "B", "K"), elements(forest.roots()));
		// Walks from the third root, K, to its first child and then to that child's first child.
		Position<String> m = forest.children(forest.children(forest.roots().get(2)).get(0)).get(0);
		assertEquals("M", m.element());
		assertEquals(Arrays.asList("C", "D"), elements(forest.children(m)));
		// After branching, the former roots A, B and K sit in their old order under one new root.
		TreeExample.branchAllRoots(forest, "Root");
		assertEquals(Arrays.asList("Root"), elements(forest.roots()));
		assertEquals(Arrays.asList("A", "B", "K"), elements(forest.children(forest.roots().get(0))));
		BinaryForest<String> binary = TreeExample.initBinaryForest();
		Position<String> a = binary.roots().get(0);
		assertEquals("B", binary.childLeft(a).element());
		assertEquals("C", binary.childRight(a).element());
	}
}
