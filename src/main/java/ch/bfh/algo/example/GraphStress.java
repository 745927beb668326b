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
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A graph stress exercise: testing a directed graph, random and incremental creation,
 * complete exploration using DFS.
 */
public class GraphStress {

    /**
     * Adds the visited flag and component number that dfsTraversal sets. Nothing here clears
     * visited, so each graph built with these vertices is traversed once.
     */
    private class DecoratedVertex extends Vertex<Integer,String> {
        boolean visited;
        int connectedComponentNumber;

        public boolean isVisited() {
            return visited;
        }
        public void setVisited(boolean newVisited) {
            this.visited = newVisited;
        }
        public int getConnectedComponentNumber() {
            return connectedComponentNumber;
        }
        public void setConnectedComponentNumber(int newConnectedComponentNumber) {
            this.connectedComponentNumber = newConnectedComponentNumber;
        }
        @Override
        public String toString() {
            return element().toString()+"("+this.connectedComponentNumber+")";
        }
    }
    /**
     * Makes every vertex a DecoratedVertex. The casts in dfsTraversal hold only for graphs built
     * with this factory.
     */
    private class DecoratedGraphFactory extends DefaultGraphFactory<Integer,String> {
        @Override
        public Vertex<Integer,String> createVertex() {
            return new DecoratedVertex();
        }
        @Override
        @SuppressWarnings("unchecked")
        public Vertex<Integer,String> castVertex(Position<?> p) {
            return (Vertex<Integer,String>)p;
        }
    }
    /**
     * Keeps a map from each source vertex to its copy. The map is not cleared between copy calls,
     * so it collects entries from every graph copied.
     */
    private class GraphCopier {
        Map<Position<String>, Position<String>> vertices = new HashMap<Position<String>, Position<String>>();
        public GraphCopier() {
        }
        public Map<Position<String>, Position<String>> getVertices() {
            return vertices;
        }
        public void setVertices(Map<Position<String>, Position<String>> newMappingVertices) {
            vertices = newMappingVertices;
        }

        /**
         * Copying a graph, Duplicating an existing graph with the same structure,
         * but not the same object.
         * The duplicated graph is returned.
         *
         * @param g       The graph to copy
         * @return The content of g in a separate object
         */
        public Graph<Integer,String> copy(Graph<Integer,String> g) {
            // Create an empty graph with the specific vertex creation factory
            Graph<Integer,String> gRes = new DefaultGraph<Integer, String>(new DecoratedGraphFactory());

            // 1- copy the vertices
            // During the copy of the graph we establish a mapping between each vertex from the source
            // graph g to the destination graph gRes.
            for (Position<String> v: g.vertices()) {
                // A null entry is skipped and gets no mapping.
                if (v != null)
                    vertices.put(v, gRes.insertVertex(v.element()) );
            }

            // 2- copy the edges
            // Every edge and every vertex used by the edges has to be copied
            for (Position<Integer> e: g.edges(Direction.DIRECTED)) {
                Position<String> origin = g.origin(e);
                Position<String> destination = g.destination(e);

                Position<Integer> edge = gRes.insertEdge(e.element());
                // Both endpoints must have been mapped in step 1, otherwise the lookup gives null.
                gRes.setOrigin(edge, vertices.get(origin));
                gRes.setDestination(edge, vertices.get(destination));
                // gRes is built without the directed flag, so each copied edge is marked directed
                // here.
                gRes.setDirected(edge);
            }

            return gRes;
        }

        /**
         * Maps each vertex to its copy and reverses the order, e.g. [a,b,c] gives [c',b',a']. A
         * vertex with no mapping becomes a null entry.
         */
        public List<Position<String>> reverseList(List<Position<String>> lVertices) {
            Sequence<Position<String>> seq = new LinkedSequence<Position<String>>();
            for (Position<String> vertexG1: lVertices) {
                Position<String> vertexG2 = vertices.get(vertexG1);
                // insertBefore needs an existing first position, so the first copy is added
                // plainly.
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
     * Traversal of all vertices using DFS and distributing vertices into connected components
     * @param g The graph to traverse
     * @param vertices The vertices to traverse
     * @return A sequence of all vertices in the order they were visited
     */
    public static Sequence<DecoratedVertex> dfsTraversal(Graph<Integer,String> g, List<Position<String>> vertices) {
        // buffer is used as a stack (taken from the end), which makes the traversal depth-first.
        Sequence<DecoratedVertex> buffer = new LinkedSequence<>();
        Sequence<DecoratedVertex> result = new LinkedSequence<>();

		int ccNumber = 0;
		for (Position<String> vertexPosition: vertices) {
            DecoratedVertex v = (DecoratedVertex)vertexPosition;
			if (v.isVisited()==false) {
				// Numbers count traversal roots, not true components of a directed graph. A vertex
				// gets the number of the first root whose outgoing paths reach it. For the list
				// [1,0] with only the edge 0->1, vertex 1 gets 1 and vertex 0 gets 2.
				ccNumber++;
				
		        // We add them to the buffer and the buffer will store the frontier.
		        buffer.add(v);
		        // Marking on push rather than on pop keeps each vertex in the buffer at most once.
		        v.setVisited(true);
		        
		        // Pop and process every vertex
		        while (!buffer.isEmpty()) {
		        	// 1- pop
		        	v = (DecoratedVertex)buffer.last().element();
		        	buffer.delete(buffer.last());
		        	
		        	// 2- store
		            result.add(v);
		            v.setConnectedComponentNumber(ccNumber);

		            // 3- push
		            for (Position<String> adjacentPosition : g.adjacentVertices(v, Direction.OUT)) {
		            	DecoratedVertex adjacent = (DecoratedVertex)adjacentPosition;
		            	// we test if the adjacent (direct successor) neighbour exist
		            	// and that it has not been yet visited
		            	if ((adjacent!=null) && (adjacent.isVisited()==false)) {
		            		// push
		                    adjacent.setVisited(true);
		                    buffer.add(adjacent);
		            	}
		            }
		        }
			}
		}
        return result;
    }

    public static void reverseAllEdges(Graph<Integer,String> g) {
    	for(Position<Integer> e : g.edges(Direction.DIRECTED)) {
    		g.reverse(e);
    	}
    }

    /**
     * run sweeps 3000, 6000 and 9000 vertices, each with 10000, 20000 and 30000 edges: 9 graphs in
     * all.
     */
    static final int MAX_NUMBER_OF_VERTICES = 9000;
    static final int VERTICES_STEP = 3000;
    static final int MAX_NUMBER_OF_EDGES = 30000;
    static final int EDGES_STEP = 10000;

    /**
     * Construction of a random directed graph
     * @param numberOfVertices The number of vertices to construct
     * @param numberOfEdges The number of edges to construct
     * @return The directed constructed graph
     */
    public Graph<Integer,String> constructDirectedGraph(int numberOfVertices, int numberOfEdges) {
    	final boolean directed = true;
    	Graph<Integer,String> g = new DefaultGraph<>(new DecoratedGraphFactory(), directed);
    	
    	Position<String>[] vertices = new Position[numberOfVertices];
    	for(int i=0; i< numberOfVertices; i++) {
    		// insert all the vertices
    		vertices[i] = g.insertVertex(""+i);
    	}
    	Random generator = new Random();
    	for(int j=0; j<numberOfEdges; j++) {
    		// The two indices are drawn independently, so self-loops and parallel edges can occur.
    		// numberOfVertices must be positive for nextInt.
    		int originIndex = generator.nextInt(numberOfVertices);
    		int destinationIndex = generator.nextInt(numberOfVertices);
    		Position<String> origin = vertices[originIndex];
    		Position<String> destination = vertices[destinationIndex];
    		g.insertEdge(0, origin, destination);
    	}
        return g;
    }
    public void run() {
        for (int numbOfVertices = VERTICES_STEP; numbOfVertices<=MAX_NUMBER_OF_VERTICES; numbOfVertices +=VERTICES_STEP) {
            for (int numbOfEdges = EDGES_STEP; numbOfEdges<=MAX_NUMBER_OF_EDGES; numbOfEdges +=EDGES_STEP) {
                    try {
                        // Milliseconds are stored as double so that dividing by 1000.0 prints
                        // seconds.
                        double[] t = new double[3];
                        t[0] = System.currentTimeMillis();
                        Graph<Integer,String> g = constructDirectedGraph(numbOfVertices, numbOfEdges);
                        t[1] = System.currentTimeMillis();
                        Sequence<DecoratedVertex> dfs = dfsTraversal(g, g.vertices());
                        t[2] = System.currentTimeMillis();
                        // Component numbers only grow along the result, so the last visited vertex
                        // holds the root count.
                        System.out.println("Vertices="+numbOfVertices+", \tEdges="+numbOfEdges+", \tInit="+(t[1]-t[0])/1000.0+"s, \tDFS="+(t[2]-t[1])/1000.0+"s"+", \tComponents="+dfs.last().element().getConnectedComponentNumber());
                    } catch (Exception e) {
                    	System.out.println("!!! Exception at Vertices="+numbOfVertices
                					+", Edges="+numbOfEdges);
                		// Leaves only the edge loop, so the next vertex count still runs. Errors
                		// such as OutOfMemoryError are not caught.
                		break;
                    }
            }
        }
    }

    public static void main(String[] args) {
        System.out.println("***************");
        System.out.println("Stress Test.");
        System.out.println("We generate random graphs with up to "+MAX_NUMBER_OF_VERTICES+" Vertices and "+MAX_NUMBER_OF_EDGES+" Edges");
        System.out.println("incrementing the number of vertices and edges. Visiting each vertex by DFS:");
        // An instance is needed because the factory and vertex classes are inner, non-static
        // classes.
        new GraphStress().run();
        System.out.println("***************");        
        System.out.println("");
    }
}
