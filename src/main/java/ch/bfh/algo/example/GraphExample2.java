package ch.bfh.algo.example;

import ch.bfh.algo.Direction;
import ch.bfh.algo.Graph;
import ch.bfh.algo.Position;
import ch.bfh.algo.Sequence;
import ch.bfh.algo.graph.DefaultGraph;
import ch.bfh.algo.graph.DefaultGraphFactory;
import ch.bfh.algo.graph.Vertex;
import ch.bfh.algo.sequence.LinkedSequence;

/**
 * In the example we create a new UNDIRECTED graph where every vertex is
 * decorated with the connected component number. We execute a BFS traversal.
 *
 */
public class GraphExample2 {

	/**
	 * Vertex which will be decorated with its connected component number.
	 */
	private class DecoratedVertex extends Vertex<Integer, String> {
		// defining the variables to be used for marking vertices
		boolean visited;
		/**
		 * Stays 0 until bfsTraversal reaches the vertex. Components are numbered from 1.
		 */
		int connectedComponentNumber;

		// accessor methods

		/**
		 * Method for visiting a vertex during traversal of the graph
		 * 
		 * @return the visited variable
		 */
		public boolean isVisited() {
			return visited;
		}

		/**
		 * Method for setting the visited variable
		 * 
		 * @param newVisited
		 *            the new variable
		 */
		public void setVisited(boolean newVisited) {
			visited = newVisited;
		}

		/**
		 * Method for getting the variable connectedComponentNumber
		 * 
		 * @return the connectedComponentNumber variable
		 */
		public int getConnectedComponentNumber() {
			return connectedComponentNumber;
		}

		/**
		 * Method for setting the connectedComponentNumber variable
		 * 
		 * @param newConnectedComponentNumber
		 *            the new variable
		 */
		public void setConnectedComponentNumber(
				int newConnectedComponentNumber) {
			connectedComponentNumber = newConnectedComponentNumber;
		}

		public String toString() {
			return element().toString() + "(" + connectedComponentNumber + ")";
		}
	}

	/**
	 * Class for constructing DecoratedVertex
	 */
	private class DecoratedGraphFactory extends
			DefaultGraphFactory<Integer, String> {

		/**
		 * Creator of a vertex
		 */
		@Override
		public Vertex<Integer, String> createVertex() {
			// Every vertex of a graph built with this factory is a DecoratedVertex. The casts in
			// bfsTraversal depend on this; other vertices throw ClassCastException there.
			return new DecoratedVertex();
		}

		@Override
		public Vertex<Integer, String> castVertex(Position<?> p) {
			// Null passes through as null. Any position that is not a DecoratedVertex throws
			// ClassCastException.
			return (DecoratedVertex) p;
		}
	}

	/**
	 * Method to compute BFS for each vertex of adjacent graph. Calculate each
	 * vertex's connected component number.
	 * 
	 * @param g
	 *            the graph to traverse
	 * @return the vertices in BFS order
	 */
	public static Sequence<Position<String>> bfsTraversal(
			Graph<Integer, String> g) {
		Sequence<Position<String>> buffer = new LinkedSequence<Position<String>>();
		Sequence<Position<String>> result = new LinkedSequence<Position<String>>();
		DecoratedVertex v;
		DecoratedVertex v2;
		Position<Position<String>> pFirst;
		// Counts BFS starts. In an undirected graph a BFS over Direction.ALL reaches exactly the
		// start's component, so each start opens a new component number.
		int ccNumber = 0;

		for (Position<String> v1 : g.vertices()) {
			v = (DecoratedVertex) v1;
			// Visited flags are never reset, so a second call on the same graph returns an empty
			// sequence and renumbers nothing.
			if (!v.isVisited()) { // Start traversing from an unvisited vertex
				ccNumber++; // Increment number of ccNumber
				buffer.add(v);
				// Marked on enqueue so that each vertex is queued only once.
				v.setVisited(true);
				while (!buffer.isEmpty()) {
					pFirst = buffer.first();
					v = (DecoratedVertex) buffer.element(pFirst);
					buffer.delete(pFirst);
					result.add(v);
					// Every vertex dequeued before the queue runs empty belongs to the current
					// component.
					v.setConnectedComponentNumber(ccNumber);
					for (Position<String> v21 : g.adjacentVertices(v, Direction.ALL)) {
						v2 = (DecoratedVertex) v21;
						if (v2 != null && !v2.isVisited()) {
							v2.setVisited(true);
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
	 * In this example: A to J vertices and the edges by using the labels
	 * of vertices have the following pairing and their numbers:
	 * 
	 * 1:(A, E) 2:(E, D) 3:(C, E) 4:(C, D) 5:(B, C) 6:(A, B) 7:(A, F) 8:(A,F)
	 * 9:(G, H) 10:(H, I) 11:(J, H) 12:(I, J)
	 * 
	 * @return the constructed graph
	 */
	public Graph<Integer, String> constructUndirectedGraph() {
		final boolean directed = false;
		// invoking our dedicated factory to construct Graph from DefaultGraph.
		Graph<Integer, String> g = new DefaultGraph<Integer, String>(
				new DecoratedGraphFactory(), directed);
		// insert vertices
		Position<String> vertA = g.insertVertex("A");
		Position<String> vertB = g.insertVertex("B");
		Position<String> vertI = g.insertVertex("I");
		Position<String> vertJ = g.insertVertex("J");
		Position<String> vertC = g.insertVertex("C");
		Position<String> vertH = g.insertVertex("H");
		Position<String> vertD = g.insertVertex("D");
		Position<String> vertE = g.insertVertex("E");
		Position<String> vertF = g.insertVertex("F");
		Position<String> vertG = g.insertVertex("G");

		// insert edges for undirected graph;
		g.insertEdge(0, vertA, vertE);
		g.insertEdge(0, vertE, vertD);
		g.insertEdge(0, vertC, vertE);
		g.insertEdge(0, vertC, vertD);
		g.insertEdge(0, vertB, vertC);
		g.insertEdge(0, vertA, vertB);
		g.insertEdge(0, vertA, vertF);
		g.insertEdge(0, vertA, vertF);
		// insert other disconnected part of our graph.
		g.insertEdge(0, vertG, vertH);
		g.insertEdge(0, vertH, vertI);
		g.insertEdge(0, vertJ, vertH);
		g.insertEdge(0, vertI, vertJ);
		return g;
	}

	/**
	 * Executes computation BFS and prints the result
	 */
	public void run() {
		Graph<Integer, String> g = constructUndirectedGraph();
		Sequence<Position<String>> bfs = bfsTraversal(g);
		System.out.println("BFS= " + bfs);
	}

	/**
	 * Main program
	 * 
	 * @param args
	 *            command line arguments
	 */
	public static void main(String[] args) {
		System.out.println("***************");
		System.out.println("Example of use of Graphs with a decorated vertex.");
		System.out
				.println("Computes for each Vertex its Connected Component (CC-number):");
		(new GraphExample2()).run();
		System.out.println("***************");
		System.out.println("");
	}
}
