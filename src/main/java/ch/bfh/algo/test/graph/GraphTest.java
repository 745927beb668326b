/*
 * Exercises DefaultGraph through the Graph interface: inserting and deleting vertices and edges,
 * switching edges between directed and undirected, filtering edges and neighbours by Direction,
 * reversing edges, and moving or detaching edge ends. It also covers deleting a vertex while its
 * edges survive, rejecting positions from other containers with InvalidAccessorException, and
 * plugging in a custom vertex factory. setUp builds a fresh directed graph with vertices A, B and
 * C before each test, so no state carries between tests. Results are compared as ordered lists, so
 * the order the graph returns is part of every check.
 */
package ch.bfh.algo.test.graph;

import ch.bfh.algo.Direction;
import ch.bfh.algo.Graph;
import ch.bfh.algo.InvalidAccessorException;
import ch.bfh.algo.Position;
import ch.bfh.algo.graph.DefaultGraph;
import ch.bfh.algo.graph.DefaultGraphFactory;
import ch.bfh.algo.graph.Vertex;
import ch.bfh.algo.sequence.LinkedSequence;

import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;

public class GraphTest extends TestCase{

	/**
	 * Rebuilt by setUp for each test; a, b and c are its three vertices in insertion order.
	 */
	private Graph<Integer, String> graph;
	private Position<String> a;
	private Position<String> b;
	private Position<String> c;

	public void setUp() {
		// The flag true makes inserted edges directed, as testDirections asserts for ab.
		graph = new DefaultGraph<Integer, String>(true);
		a = graph.insertVertex("A");
		b = graph.insertVertex("B");
		c = graph.insertVertex("C");
	}

	/**
	 * The expected order matters, because assertEquals goes through List.equals, which compares
	 * element by element.
	 */
	private static List<Object> list(Object... items) {
		return Arrays.asList(items);
	}

	public void testUndirectedGraph() {
		// With false, inserted edges are undirected, so the checks below use UNDIRECTED and ALL
		// rather than IN or OUT.
		Graph<Integer, String> g = new DefaultGraph<Integer, String>(false);
		Position<String> x = g.insertVertex("X");
		Position<String> y = g.insertVertex("Y");
		Position<String> z = g.insertVertex("Z");
		Position<Integer> xy = g.insertEdge(1, x, y);
		Position<Integer> yz = g.insertEdge(2, y, z);
		assertEquals(list(x, y, z), g.vertices());
		assertEquals(list(xy, yz), g.edges());
		assertFalse(g.isDirected(xy));
		// Both neighbours of y come back in edge insertion order: x through xy, then z through yz.
		assertEquals(list(x, z), g.adjacentVertices(y, Direction.ALL));
		assertEquals(list(xy), g.incidentEdges(x, Direction.UNDIRECTED));
		// opposite returns the other end from either side of an undirected edge.
		assertSame(z, g.opposite(yz, y));
		assertSame(y, g.opposite(yz, z));
		// deleteEdge returns the stored element, here 2.
		assertEquals(Integer.valueOf(2), g.deleteEdge(yz));
		assertEquals(list(xy), g.edges());
		// Once yz is gone, z no longer counts as a neighbour of y.
		assertEquals(list(x), g.adjacentVertices(y, Direction.ALL));
		assertEquals("X", g.deleteVertex(x));
		assertEquals(list(y, z), g.vertices());
	}

	public void testDirections() {
		// Edges ab and cb both enter b, so b has two incoming edges and a and c have one outgoing
		// edge each.
		Position<Integer> ab = graph.insertEdge(1, a, b);
		Position<Integer> cb = graph.insertEdge(2, c, b);
		assertTrue(graph.isDirected(ab));
		assertSame(a, graph.origin(ab));
		assertSame(b, graph.destination(ab));
		assertEquals(list(ab), graph.incidentEdges(a, Direction.OUT));
		assertTrue(graph.incidentEdges(a, Direction.IN).isEmpty());
		assertEquals(list(ab, cb), graph.incidentEdges(b, Direction.IN));
		assertEquals(list(a, c), graph.adjacentVertices(b, Direction.IN));
		// DIRECTED on c yields b through cb, with no split into in and out.
		assertEquals(list(b), graph.adjacentVertices(c, Direction.DIRECTED));
		// At graph level IN and OUT both give every directed edge.
		assertEquals(list(ab, cb), graph.edges(Direction.IN));
		assertEquals(list(ab, cb), graph.edges(Direction.OUT));

		// Once ab is undirected, it leaves a's OUT list and appears only under UNDIRECTED and ALL.
		graph.setUndirected(ab);
		assertFalse(graph.isDirected(ab));
		assertEquals(list(ab), graph.edges(Direction.UNDIRECTED));
		assertEquals(list(cb), graph.edges(Direction.DIRECTED));
		assertEquals(list(ab, cb), graph.edges(Direction.ALL));
		assertEquals(list(ab), graph.incidentEdges(a, Direction.UNDIRECTED));
		assertTrue(graph.incidentEdges(a, Direction.OUT).isEmpty());
		assertEquals(list(a), graph.adjacentVertices(b, Direction.UNDIRECTED));
		// Under ALL, a (via the now undirected ab) comes before c (via directed cb).
		assertEquals(list(a, c), graph.adjacentVertices(b, Direction.ALL));

		graph.setDirected(ab);
		assertTrue(graph.isDirected(ab));
		assertTrue(graph.edges(Direction.UNDIRECTED).isEmpty());
		assertEquals(list(ab), graph.incidentEdges(a, Direction.OUT));
		// After setDirected, ab keeps a as its origin, so the orientation is not lost while the
		// edge is undirected.
		assertSame(a, graph.origin(ab));
	}

	public void testReverse() {
		Position<Integer> ab = graph.insertEdge(1, a, b);
		Position<Integer> loop = graph.insertEdge(2, c, c);
		// reverse swaps origin and destination, which moves ab from a's OUT list to its IN list.
		graph.reverse(ab);
		assertSame(b, graph.origin(ab));
		assertSame(a, graph.destination(ab));
		assertEquals(list(a), graph.adjacentVertices(b, Direction.OUT));
		assertTrue(graph.adjacentVertices(a, Direction.OUT).isEmpty());
		assertEquals(list(b), graph.adjacentVertices(a, Direction.IN));
		// A loop is left unchanged.
		graph.reverse(loop);
		assertSame(c, graph.origin(loop));
		assertSame(c, graph.opposite(loop, c));
		// A single set end moves to the other side.
		Position<Integer> half = graph.insertEdge(3);
		graph.setOrigin(half, a);
		// With only the origin set, reverse leaves the origin null and makes a the destination; a
		// second reverse restores the original state.
		graph.reverse(half);
		assertNull(graph.origin(half));
		assertSame(a, graph.destination(half));
		graph.reverse(half);
		assertSame(a, graph.origin(half));
		assertNull(graph.destination(half));
	}

	public void testMergedListsCrossParts() {
		// edges() lists undirected edges before directed ones, and this graph has only directed.
		Position<Integer> ab = graph.insertEdge(1, a, b);
		// get(0) must still work while the undirected part is empty.
		assertSame(ab, graph.edges().get(0));
		assertSame(a, graph.adjacentVertices(b, Direction.ALL).get(0));
		// Stepping back from the start of the second part reaches the end of the first.
		Position<Integer> bc = graph.insertEdge(2, b, c);
		// Now edges() is [bc, ab], so listIterator(1) sits before ab, and previous() must return
		// bc.
		graph.setUndirected(bc);
		assertSame(bc, graph.edges().listIterator(1).previous());
	}

	public void testEdgeEnds() {
		Position<Integer> ab = graph.insertEdge(1, a, b);
		// free starts with no ends; setOrigin and setDestination then attach it from c to a.
		Position<Integer> free = graph.insertEdge(2);
		assertNull(graph.origin(free));
		graph.setOrigin(free, c);
		graph.setDestination(free, a);
		assertEquals(list(free), graph.incidentEdges(a, Direction.IN));
		// detach clears the end at a, which also removes free from a's IN list.
		graph.detach(free, a);
		assertNull(graph.destination(free));
		assertTrue(graph.incidentEdges(a, Direction.IN).isEmpty());
		// Moving an origin leaves the old origin's list.
		graph.setOrigin(ab, c);
		assertTrue(graph.incidentEdges(a, Direction.OUT).isEmpty());
		// free was attached to c first, so it precedes ab, which joined c's list when its origin
		// moved.
		assertEquals(list(free, ab), graph.incidentEdges(c, Direction.OUT));
	}

	public void testDeleteVertexKeepsEdges() {
		Position<Integer> ab = graph.insertEdge(1, a, b);
		Position<Integer> bc = graph.insertEdge(2, b, c);
		// Deleting b returns "B", but ab and bc stay in the graph with their b end cleared to
		// null.
		assertEquals("B", graph.deleteVertex(b));
		assertEquals(list(a, c), graph.vertices());
		assertEquals(list(ab, bc), graph.edges());
		assertNull(graph.destination(ab));
		assertNull(graph.origin(bc));
		assertEquals(list(bc), graph.incidentEdges(c, Direction.IN));
		// bc is still incoming at c, but its other end is gone, so the neighbour entry is null.
		assertNull(graph.adjacentVertices(c, Direction.IN).get(0));
		assertFalse(graph.encloses(b));
		// A deleted vertex is no longer a valid accessor for this graph.
		try {
			graph.incidentEdges(b, Direction.ALL);
			fail();
		} catch (InvalidAccessorException e) {
		}
	}

	public void testInvalidAccessors() {
		// A second graph supplies vertex and edge positions that belong to another container.
		Graph<Integer, String> other = new DefaultGraph<Integer, String>(true);
		Position<String> foreign = other.insertVertex("F");
		Position<Integer> foreignEdge = other.insertEdge(0, foreign, foreign);
		Position<Integer> ab = graph.insertEdge(1, a, b);
		// A sequence position, which is not a graph position at all.
		Position<String> stranger = new LinkedSequence<String>().insert("S");
		try {
			graph.insertEdge(0, a, foreign);
			fail();
		} catch (InvalidAccessorException e) {
		}
		try {
			graph.origin(foreignEdge);
			fail();
		} catch (InvalidAccessorException e) {
		}
		try {
			graph.adjacentVertices(foreign, Direction.ALL);
			fail();
		} catch (InvalidAccessorException e) {
		}
		try {
			graph.deleteEdge(stranger);
			fail();
		} catch (InvalidAccessorException e) {
		}
		try {
			graph.deleteVertex(stranger);
			fail();
		} catch (InvalidAccessorException e) {
		}
		// c is no end of ab.
		try {
			graph.opposite(ab, c);
			fail();
		} catch (InvalidAccessorException e) {
		}
		// After deletion, ab is rejected like a foreign position.
		graph.deleteEdge(ab);
		try {
			graph.setDirected(ab);
			fail();
		} catch (InvalidAccessorException e) {
		}
	}

	/**
	 * Vertex class of a factory subclass, as the examples use.
	 */
	private static class MarkedVertex extends Vertex<Integer, String> {
	}

	public void testCustomVertices() {
		// The factory creates MarkedVertex instances and casts positions back to that class when
		// the graph resolves a vertex.
		Graph<Integer, String> g = new DefaultGraph<Integer, String>(new DefaultGraphFactory<Integer, String>() {
			@Override
			public Vertex<Integer, String> createVertex() {
				return new MarkedVertex();
			}

			@Override
			public Vertex<Integer, String> castVertex(Position<?> p) {
				return (MarkedVertex) p;
			}
		});
		Position<String> x = g.insertVertex("X");
		Position<String> y = g.insertVertex("Y");
		Position<Integer> xy = g.insertEdge(0, x, y);
		assertTrue(x instanceof MarkedVertex);
		// The factory without a flag makes undirected edges.
		assertFalse(g.isDirected(xy));
		// y is found as x's neighbour through the custom vertices.
		assertSame(y, g.adjacentVertices(x, Direction.ALL).get(0));
	}
}
