package ch.bfh.algo.example;

import ch.bfh.algo.Direction;
import ch.bfh.algo.Graph;
import ch.bfh.algo.Position;
import ch.bfh.algo.Sequence;
import ch.bfh.algo.graph.DefaultGraph;
import ch.bfh.algo.graph.DefaultGraphFactory;
import ch.bfh.algo.graph.Vertex;
import ch.bfh.algo.sequence.LinkedSequence;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In the example we create a new DIRECTED graph where every vertex is decorated
 * with the connected component number. We execute a DFS traversal.
 * 
 * Now, a variant of of the original graph will receive a DFS traversal that
 * starts from the vertices in reverse order of finishing a DFS on the original
 * graph, and since again the connected component algorithm will be
 * executed, the new computed connected component number of vertices will be
 * associated (actually these will be strongly connected components of the
 * graph).
 *
 */
public class GraphExample3 {

	/**
	 * Vertex which will be decorated with its connected component number.
	 */
	private class DecoratedVertex extends Vertex<Integer, String> {
		// defining the variables to be used for marking vertices
		boolean visited;
		/**
		 * Stays 0 until dfsTraversal reaches the vertex. Numbers start at 1.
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
			return new DecoratedVertex();
		}

		@Override
		public Vertex<Integer, String> castVertex(Position<?> p) {
			// Casts only to Vertex. A position that is not a DecoratedVertex fails later, at the
			// casts in dfsTraversal.
			return (Vertex<Integer, String>) p;
		}
	}

	/**
	 * Class that allows to make a copy of a graph by preserving the structure
	 * and the decorated vertices.
	 * 
	 * Attributes: vertices: the Map of vertices of the original graph to the
	 * vertices of its copy is kept.
	 */
	private class GraphCopier {
		/**
		 * Maps each vertex of the source graph to its copy. It is filled by copy and read by
		 * reverseList, so copy must run first; otherwise every lookup yields null.
		 */
		Map<Position<String>, Position<String>> vertices = new HashMap<Position<String>, Position<String>>();

		public GraphCopier() {
		}

		public Map<Position<String>, Position<String>> getVertices() {
			return vertices;
		}

		public void setVertices(
				Map<Position<String>, Position<String>> newMappingVertices) {
			vertices = newMappingVertices;
		}

		/**
		 * 
		 * @return a new graph (identical copy of g).
		 */
		public Graph<Integer, String> copy(Graph<Integer, String> g) {
			Position<Integer> edge;
			Position<String> origin;
			Position<String> destination;
			// No directed flag is passed here. Each copied edge is marked directed by setDirected
			// below.
			Graph<Integer, String> gRes = new DefaultGraph<Integer, String>(
					new DecoratedGraphFactory());
			// The map is never cleared, so reusing one GraphCopier for a second graph keeps the
			// first graph's entries.
			for (Position<String> v : g.vertices()) {
				if (v != null) {
					// The copy gets the same element in a fresh vertex, whose visited flag starts
					// false. The marks left on g by the first DFS are not carried over.
					vertices.put(v, gRes.insertVertex(v.element()));
				}
			}
			for (Position<Integer> e : g.edges(Direction.DIRECTED)) {
				origin = g.origin(e);
				destination = g.destination(e);
				edge = gRes.insertEdge(e.element());
				// Endpoints are translated through the map, so the copied edge keeps the same
				// direction and element as in g.
				gRes.setOrigin(edge, vertices.get(origin));
				gRes.setDestination(edge, vertices.get(destination));
				gRes.setDirected(edge);
			}
			return gRes;
		}

		/**
		 * Reverse the order of a list, mapping each vertex to its copy.
		 * 
		 * O(n), n is number of positions in the list
		 * 
		 * @param lVertices
		 *            list of vertices
		 * @return reversed list of vertices
		 */
		public List<Position<String>> reverseList(
				List<Position<String>> lVertices) {
			Sequence<Position<String>> seq = new LinkedSequence<Position<String>>();
			Position<String> vertexG2;
			// Prepending each mapped vertex reverses the order and switches to the copies. For
			// example, [A, E, D] becomes [D', E', A'], where each primed vertex is the copy.
			for (Position<String> vertexG1 : lVertices) {
				vertexG2 = vertices.get(vertexG1);
				// On an empty sequence there is no first position to insert before, so the first
				// vertex is added instead.
				if (seq.isEmpty()) {
					seq.add(vertexG2);
				} else {
					seq.insertBefore(seq.first(), vertexG2);
				}
			}
			return seq;
		}
	}

	/**
	 * Method to compute DFS for each vertex of adjacent graph. Calculate each
	 * vertex's connected component number.
	 * 
	 * @param g
	 *            the graph to traverse
	 * @param vertices
	 *            list of root nodes
	 * @return the vertices in DFS order
	 */
	public static Sequence<Position<String>> dfsTraversal(
			Graph<Integer, String> g, List<Position<String>> vertices) {
		// Used as a stack: add appends and the last position is taken, so the newest vertex is
		// expanded first.
		Sequence<Position<String>> buffer = new LinkedSequence<Position<String>>();
		Sequence<Position<String>> result = new LinkedSequence<Position<String>>();
		DecoratedVertex v;
		DecoratedVertex v2;
		Position<Position<String>> pLast;
		int ccNumber = 0;

		for (Position<String> v1 : vertices) {
			v = (DecoratedVertex) v1;
			// Flags are never reset, so a second call on the same graph returns nothing. This is
			// why run traverses the copy g2 for the second pass.
			if (!v.isVisited()) { // Start traversing from an unvisited vertex
				ccNumber++; // Increment number of ccNumber
				buffer.add(v);
				// Marked when pushed, so each vertex is pushed at most once.
				v.setVisited(true);
				while (!buffer.isEmpty()) {
					pLast = buffer.last();
					v = (DecoratedVertex) buffer.element(pLast);
					buffer.delete(pLast);
					result.add(v);
					// Every vertex popped before the stack runs empty gets the current number.
					v.setConnectedComponentNumber(ccNumber);
					// Only outgoing edges are followed. A start reaches just the vertices
					// reachable from it, and ccNumber counts starts rather than undirected
					// components.
					for (Position<String> v21 : g.adjacentVertices(v, Direction.OUT)) {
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
	 * Adds v and every vertex reached from it by outgoing edges to finished, each after all the
	 * vertices reached from it, that is in DFS finishing order. Vertices in seen are skipped.
	 */
	private static void finish(Graph<Integer, String> g, Position<String> v,
			Set<Position<String>> seen, Sequence<Position<String>> finished) {
		if (seen.add(v)) {
			for (Position<String> w : g.adjacentVertices(v, Direction.OUT)) {
				finish(g, w, seen, finished);
			}
			finished.add(v);
		}
	}

	/**
	 * Method to reverse all edges of Graph.
	 * 
	 * @param g
	 */
	public static void reverseAllEdges(Graph<Integer, String> g) {
		// Reverses the edges of g in place. run calls this on g2 only, so g keeps its directions.
		for (Position<Integer> e : g.edges(Direction.DIRECTED)) {
			g.reverse(e);
		}
	}

	/**
	 * Construction of a simple directed graph with vertices and edges.
	 * 
	 * In this example: A to J vertices and the edges by using the labels
	 * of vertices have the following pairing and their numbers:
	 * 
	 * 1:(A, E) 2:(E, D) 3:(C, E) 4:(C, D) 5:(B, C) 6:(B, A) 7:(A, F) 8:(F,B)
	 * 9:(G, H) 10:(H, I) 11:(J, H) 12:(I, J)
	 * 
	 * @return the constructed graph
	 */
	public Graph<Integer, String> constructDirectedGraph() {
		final boolean directed = true;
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

		// insert edges for directed graph;
		g.insertEdge(0, vertA, vertE);
		g.insertEdge(0, vertE, vertD);
		g.insertEdge(0, vertC, vertE);
		g.insertEdge(0, vertC, vertD);
		g.insertEdge(0, vertB, vertC);
		g.insertEdge(0, vertB, vertA);
		g.insertEdge(0, vertA, vertF);
		g.insertEdge(0, vertF, vertB);
		// insert other disconnected part of our graph.
		g.insertEdge(0, vertG, vertH);
		// H→I→J→H form a cycle. G only leads into it.
		g.insertEdge(0, vertH, vertI);
		g.insertEdge(0, vertJ, vertH);
		g.insertEdge(0, vertI, vertJ);
		return g;
	}

	/**
	 * Executes computation DFS and prints the results
	 */
	public void run() {

		// create Graph g
		Graph<Integer, String> g = constructDirectedGraph();
		// execute DFS
		Sequence<Position<String>> dfs = dfsTraversal(g, g.vertices());
		System.out.println("DFS= " + dfs);

		// Cloning of this graph which will be reversed.
		GraphCopier gc = new GraphCopier();
		// Copied after the first DFS. The vertices of g are all visited by now, while those of g2
		// are not.
		Graph<Integer, String> g2 = gc.copy(g);
		System.out.println("VerticesMap=" + gc.getVertices());
		// Reverse all edges of the new graph.
		reverseAllEdges(g2);
		// Now, the root nodes of the new graph have to contain vertices of g2
		// associated to g in the reverse order of finishing a DFS on g.
		Sequence<Position<String>> finished = new LinkedSequence<Position<String>>();
		Set<Position<String>> seen = new HashSet<Position<String>>();
		for (Position<String> v : g.vertices()) {
			finish(g, v, seen, finished);
		}
		List<Position<String>> reverseDfs = gc.reverseList(finished);
		System.out.println("Reversed DFS= " + reverseDfs);
		// Now, the last calculated DFS will be used as root for this new graph.
		Sequence<Position<String>> dfs2 = dfsTraversal(g2, reverseDfs);
		// The ConnectedComponent attributes of the vertices of g2 will be
		// filled with the correct value
		System.out.println("DFS2= " + dfs2);

	}

	/**
	 * Main program
	 * 
	 * @param args
	 *            command line arguments
	 */
	public static void main(String[] args) {
		System.out.println("***************");
		System.out
				.println("Example of use of a Directed Graphs with a decorated vertex.");
		System.out
				.println("Computes for each Vertex its Strongly Connected Component (SCC-number):");
		(new GraphExample3()).run();
		System.out.println("***************");
		System.out.println("");
	}
}
