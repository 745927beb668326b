package ch.bfh.algo.example;

import ch.bfh.algo.Direction;
import ch.bfh.algo.Graph;
import ch.bfh.algo.Position;
import ch.bfh.algo.Sequence;
import ch.bfh.algo.graph.DefaultGraph;
import ch.bfh.algo.graph.DefaultGraphFactory;
import ch.bfh.algo.graph.Vertex;
import ch.bfh.algo.sequence.LinkedSequence;

import java.util.List;
import java.util.Random;

/**
 * In the example we create a new random DIRECTED graph, using raw (non
 * generic) types, where every vertex is decorated with the connected component
 * number. We execute a DFS traversal.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GraphExampleNonGenerics {

    // 30 vertices and 50 random edges; some vertices may have no outgoing edge.
    static final int NUMBER_OF_VERTICES = 30;
    static final int NUMBER_OF_EDGES = 50;

    /**
     * Vertex which will be decorated with its connected component number.
     */
    private class DecoratedVertex extends Vertex {
        // defining the variables to be used for marking vertices
        boolean visited;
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
         * @param newVisited the new variable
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
         * @param newConnectedComponentNumber the new variable
         */
        public void setConnectedComponentNumber(int newConnectedComponentNumber) {
            connectedComponentNumber = newConnectedComponentNumber;
        }

        public String toString() {
            return element().toString() + "(" + connectedComponentNumber + ")";
        }
    }

    /**
     * Class for constructing DecoratedVertex
     */
    private class DecoratedGraphFactory extends DefaultGraphFactory {

        /**
         * Creator of a vertex
         */
        public Vertex createVertex() {
            return new DecoratedVertex();
        }

        /**
         * Casts only to Vertex. A position that is not a DecoratedVertex fails at the casts in
         * dfsTraversal.
         */
        public Vertex castVertex(Position p) {
            return (Vertex) p;
        }
    }

    /**
     * Method to compute DFS for each vertex of adjacent graph. Calculate each
     * vertex's connected component number.
     *
     * @param g the graph to traverse
     * @param vertices list of root nodes
     * @return the vertices in DFS order
     */
    public static Sequence dfsTraversal(Graph g, List vertices) {
        Sequence buffer = new LinkedSequence();
        Sequence result = new LinkedSequence();
        DecoratedVertex v;
        Position pLast;
        int ccNumber = 0;

        // With raw types the elements arrive as Object and must be cast. A vertex from another
        // factory throws ClassCastException here.
        for (Object o1 : vertices) {
            v = (DecoratedVertex) o1;
            if (!v.isVisited()) { // Start traversing from an unvisited vertex
                ccNumber++; // Increment number of ccNumber
                buffer.add(v);
                v.setVisited(true);
                while (!buffer.isEmpty()) {
                    // The buffer is used as a stack: the last added vertex is expanded next.
                    pLast = buffer.last();
                    v = (DecoratedVertex) buffer.element(pLast);
                    buffer.delete(pLast);
                    result.add(v);
                    v.setConnectedComponentNumber(ccNumber);
                    // Only outgoing edges are followed. A self-loop returns v itself, which is
                    // already visited and is skipped.
                    for (Object o2 : g.adjacentVertices(v, Direction.OUT)) {
                        DecoratedVertex vv = (DecoratedVertex) o2;
                        if (vv != null && !vv.isVisited()) {
                            // Marked on push so that each vertex enters the buffer once, even with
                            // parallel edges.
                            vv.setVisited(true);
                            buffer.add(vv);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Builds a directed graph with randomly chosen edges.
     *
     * @param numberOfVertices number of vertices to insert
     * @param numberOfEdges number of random edges to insert
     * @return the constructed graph
     */
    public Graph constructDirectedGraph(int numberOfVertices, int numberOfEdges) {
        final boolean directed = true;
        // invoking our dedicated factory to construct Graph from DefaultGraph.
        Graph g = new DefaultGraph(new DecoratedGraphFactory(), directed);
        // insert vertices

        Position<String>[] vertices = new Position[numberOfVertices];
        for (int i = 0; i < numberOfVertices; i++) {
            // Elements are the strings "0" to "29"; index i in the array holds the vertex labelled
            // i.
            vertices[i] = g.insertVertex("" + i);
        }


        // Unseeded, so each run builds a different graph and prints a different DFS.
        Random generator = new Random();


        for (int j = 0; j < numberOfEdges; j++) {
            // nextInt returns 0 to numberOfVertices-1, so the index stays in range. It throws
            // IllegalArgumentException when numberOfVertices is 0 and any edge is requested.
            int i1 = generator.nextInt(numberOfVertices);
            int i2 = generator.nextInt(numberOfVertices);
            Position v1 = vertices[i1];
            Position v2 = vertices[i2];
            // i1 may equal i2, giving a self-loop, and a pair may repeat, giving parallel edges.
            // Both are inserted as they are.
            g.insertEdge(0, v1, v2);
        }
        return g;
    }


    /**
     * Executes computation DFS and prints the result
     */
    public void run() {

        // create Graph g
        Graph g = constructDirectedGraph(NUMBER_OF_VERTICES, NUMBER_OF_EDGES);
        // execute DFS
        Sequence dfs = dfsTraversal(g, g.vertices());
        System.out.println("DFS= " + dfs);
    }

    /**
     * Main program
     *
     * @param args command line arguments
     */
    public static void main(String[] args) {
        System.out.println("***************");
        System.out
                .println("Example of use of a Directed Graphs with edges and vertices non generics.");
        System.out
                .println("Computes the DFS of the Graph:");
        (new GraphExampleNonGenerics()).run();
        System.out.println("***************");
        System.out.println("");
    }
}
