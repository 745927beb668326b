package ch.bfh.algo.example;

import ch.bfh.algo.Direction;
import ch.bfh.algo.Graph;
import ch.bfh.algo.Position;
import ch.bfh.algo.Sequence;
import ch.bfh.algo.graph.DefaultGraph;
import ch.bfh.algo.sequence.LinkedSequence;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * In the example we create a new undirected graph and execute a BFS traversal.
 *
 */
public class GraphExample1 {

	/**
	 * Breadth-first traversal over all vertices of the graph.
	 * 
	 * @param g
	 *            the graph to traverse
	 * @return the vertices in BFS order
	 */
	public static Sequence<Position<String>> bfsTraversal(
			Graph<Integer, String> g) {
		// Used as a FIFO queue: add appends at the end and vertices are taken from first().
		Sequence<Position<String>> buffer = new LinkedSequence<Position<String>>();
		Sequence<Position<String>> result = new LinkedSequence<Position<String>>();
		// A vertex is marked when it is queued, not when it is dequeued. So it enters buffer at
		// most once, even when reached over several edges, such as the doubled A–F edge.
		Set<Position<String>> bufferedVertices = new HashSet<Position<String>>();
		Position<String> v;
		Position<Position<String>> pFirst;
		List<Position<String>> vertices = g.vertices();

		// Restarting from every unmarked vertex makes vertices of other components appear as well.
		// A vertex with no edges is still listed once.
		for (Position<String> v1 : vertices) {
			v = v1;
			if (!bufferedVertices.contains(v)) {
				buffer.add(v);
				bufferedVertices.add(v);
				while (!buffer.isEmpty()) {
					pFirst = buffer.first();
					v = buffer.element(pFirst);
					buffer.delete(pFirst);
					result.add(v);
					// Direction.ALL follows every incident edge, which for this undirected graph
					// gives all neighbours.
					for (Position<String> v2 : g.adjacentVertices(v, Direction.ALL)) {
						// Null neighbours are skipped and never queued.
						if (!bufferedVertices.contains(v2) && v2 != null) {
							bufferedVertices.add(v2);
							buffer.add(v2);
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Construction of a simple undirected graph with vertices and edges.
	 * 
	 * In this example: A,B,C,D,E,F vertices and the edges by using the labels
	 * of vertices have the following pairing and their numbers:
	 * 
	 * 1:(A, E) 2:(E, D) 3:(C, E) 4:(C, D) 5:(B, C) 6:(A, B) 7:(A, F) 8:(A,F)
	 * 
	 * @return the constructed graph
	 */
	public static Graph<Integer, String> constructUndirectedGraph() {
		final boolean directed = false;
		Graph<Integer, String> g = new DefaultGraph<Integer, String>(directed);
		// insert vertices
		Position<String> vertA = g.insertVertex("A");
		Position<String> vertB = g.insertVertex("B");
		Position<String> vertC = g.insertVertex("C");
		Position<String> vertD = g.insertVertex("D");
		Position<String> vertE = g.insertVertex("E");
		Position<String> vertF = g.insertVertex("F");
		// insert edges for undirected graph
		g.insertEdge(0, vertA, vertE);
		g.insertEdge(0, vertE, vertD);
		g.insertEdge(0, vertC, vertE);
		g.insertEdge(0, vertC, vertD);
		g.insertEdge(0, vertB, vertC);
		g.insertEdge(0, vertA, vertB);
		g.insertEdge(0, vertA, vertF);
		// A second, parallel A–F edge. F is still listed once because bufferedVertices already
		// holds it.
		g.insertEdge(0, vertA, vertF);
		return g;
	}

	/**
	 * Builds the example graph and prints its BFS order.
	 */
	public static void ex1() {
		Graph<Integer, String> g = constructUndirectedGraph();
		Sequence<Position<String>> bfs = bfsTraversal(g);
		System.out.print("BFS= [");
		for (Position<String> v : bfs) {
			System.out.print(v.element() + ",");
		}
		System.out.println("]");
	}

	/**
	 * Main program
	 * 
	 * @param args
	 *            command line arguments
	 */
	public static void main(String[] args) {
		System.out.println("***************");
		System.out.println("Example of use of Graphs");
		ex1();
		System.out.println("***************");
		System.out.println("");
	}

}
