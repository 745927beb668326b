package ch.bfh.algo;

import java.util.List;

/**
 * Graph ADT that specifies an ordered set of graphs containing elements identified by empty
 * elementless positions and where elements are accessed by a locator. A graph consists of two
 * distinct containers which are the vertex containers and the edge containers. The vertex container
 * contains all vertices of type V. The edge container contains all edges of type E. Each edge
 * connects exactly two vertices (origin and destination) for undirected edges. Or one vertex
 * (destination) with a possible link to the source for directed edges. If an edge cannot reach any
 * destination, is causing a loop or redundant link connection, it will be disregarded as invalid.
 * <p>
 * Graphs have at least the following specified behavior:
 * <ol>
 * <li>The directed flag cannot be set to directed if that edge loops, has no destination or has a
 * redundant link.</li>
 * <li>If the directed flag of an edge is set, we say that the destination is the "pointed to"
 * direction of that edge. We also say that the source is the "pointed from" direction of that edge.
 * </li>
 * <li>Edge direction may never change if the destinations of that edge or the links between them
 * were changed. Only if and only if the edge directedness itself is changed may this be done.</li>
 * </ol>
 * 
 * @param <E> the type of elements that will be contained in this graph edges
 * @param <V> the type of elements that will be contained in this graph nodes
 */
public interface Graph<E, V> extends Container<V> {

	/**
	 * Inserts a new vertex in this graph and returns its position.
	 */
	Position<V> insertVertex(V element);

	/**
	 * Inserts an edge in this graph and returns its position.
	 * <p>
	 * An edge created in this fashion is always undirected and disconnected from all vertices.
	 */
	Position<E> insertEdge(E element);

	/**
	 * Inserts an edge in this graph and returns its position.
	 * <p>
	 * An edge created in this fashion is always undirected.
	 * 
	 * @throws InvalidAccessorException
	 *             if the passed vertex position is not enclosed by this graph
	 */
	Position<E> insertEdge(E element, Position<?> origin, Position<?> destination) throws InvalidAccessorException;

	/**
	 * @return the element mapped by this edge position
	 * @throws InvalidAccessorException
	 *             if the passed position is not enclosed by this graph or is not an edge
	 * @throws UnsupportedOperationException
	 *             if the passed position is currently not in an alive or unclear state
	 */
	E deleteEdge(Position<?> edge) throws InvalidAccessorException;

	/**
	 * @return the element mapped by this vertex position
	 * @throws InvalidAccessorException
	 *             if the passed position is not enclosed by this graph or is not a vertex
	 * @throws UnsupportedOperationException
	 *             if the passed position is currently not in an alive or unclear state
	 */
	V deleteVertex(Position<?> vertex) throws InvalidAccessorException;

	/**
	 * Replaces an edge in this graph and returns said edge.
	 * <p>
	 * If this method is called with an alive position but the edge was marked as unclear, this edge
	 * will be cancelled as part of the replacement.
	 */
	E replaceEdge(Position<?> edge, E element) throws InvalidAccessorException;

	/**
	 * Replaces a vertex in this graph and returns said vertex.
	 * <p>
	 * If this method is called with an alive position but the vertex was marked as unclear, this
	 * vertex will be cancelled as part of the replacement.
	 */
	V replaceVertex(Position<?> vertex, V element) throws InvalidAccessorException;

	/**
	 * Exchanges the positions of the two elements mapped by the specified positions. This operation
	 * instantly disqualifies any active iterators of this graph and should only used as a last
	 * resort.
	 * <p>
	 * If implemented via rehashing, it is crucial for all positions that position listeners are
	 * notified of the position transfer.
	 */
	void swapEdge(Position<?> first, Position<?> second) throws InvalidAccessorException;

	/**
	 * Exchanges the positions of the two elements mapped by the specified positions. This operation
	 * instantly disqualifies any active iterators of this graph and should only used as a last
	 * resort.
	 * <p>
	 * If implemented via rehashing, it is crucial for all positions that position listeners are
	 * notified of the position transfer.
	 * <p>
	 * All links will be updated in the process to reflect the changes of vertices.
	 */
	void swapVertex(Position<?> first, Position<?> second) throws InvalidAccessorException;

	/**
	 * Sets the specified vertex as the origin vertex for the given edge. The link is only set if
	 * this call would not result in a disconnected or redundant origin. Concrete implementation
	 * may also decide to always fail for unclear edges.
	 * 
	 * @throws InvalidAccessorException
	 *             if any or both of our positions are not enclosed by this graph
	 * @throws UnsupportedOperationException
	 *             if either of the given positions is currently not in an alive state or the call
	 *             is invalid
	 */
	void setOrigin(Position<?> edge, Position<?> origin) throws InvalidAccessorException;

	/**
	 * Sets the specified vertex as the destination vertex for the given edge. The link is only set
	 * if this call would not result in a disconnected or redundant destination. Concrete
	 * implementations may also decide to always fail for unclear edges.
	 * 
	 * @throws InvalidAccessorException
	 *             if any or both of our positions are not enclosed by this graph
	 * @throws UnsupportedOperationException
	 *             if either of the given positions is currently not in an alive state or the call
	 *             is invalid
	 */
	void setDestination(Position<?> edge, Position<?> destination) throws InvalidAccessorException;

	/**
	 * @return the origin vertex or null if none
	 * @throws InvalidAccessorException
	 *             if our position is not enclosed by this graph or is not an edge
	 * @throws UnsupportedOperationException
	 *             if our position cannot be read in this graph
	 */
	Position<V> origin(Position<?> edge) throws InvalidAccessorException;

	/**
	 * @return the destination vertex or null if none
	 * @throws InvalidAccessorException
	 *             if our position is not enclosed by this graph or is not an edge
	 * @throws UnsupportedOperationException
	 *             if our position cannot be read in this graph
	 */
	Position<V> destination(Position<?> edge) throws InvalidAccessorException;

	/**
	 * Detach the vertex from our given edge. This works on both types of disconnect. However, this
	 * method will not work in unclear graphs. Also note that if the passed edge is directed and the
	 * vertex was already the pointed to direction, this will only work out if the parameters of
	 * this call are precisely "edge, null".
	 * 
	 * @throws InvalidAccessorException
	 *             if any or both of our positions are not enclosed by this graph, the vertex was
	 *             not linked to this edge, the edge is already disconnected or the cut results in a
	 *             redundant edge connection
	 * @throws UnsupportedOperationException
	 *             if either of the given positions is currently not in an alive state
	 */
	void detach(Position<?> edge, Position<?> vertex) throws InvalidAccessorException;

	/**
	 * Sets the argument edge to directed. If the specified edge is already directed, this method
	 * will have no effect.
	 * <p>
	 * Once an edge is set to directed, it will remain so until it is set back to undirected.
	 */
	void setDirected(Position<?> edge) throws InvalidAccessorException;

	/**
	 * Sets the argument edge to undirected. If the specified edge is already undirected, this
	 * method will have no effect.
	 * <p>
	 * Once an edge is set to undirected, it will remain so until it is set back to directed.
	 */
	void setUndirected(Position<?> edge) throws InvalidAccessorException;

	/**
	 * @return true if specified edge is currently directed, false if it is undirected
	 * @throws InvalidAccessorException
	 *             if our position is not enclosed by this graph or is not an edge
	 * @throws UnsupportedOperationException
	 *             if our position cannot be read in this graph
	 */
	boolean isDirected(Position<?> edge) throws InvalidAccessorException;

	/**
	 * Reverses given edge and assigns source to pointed to and vice versa.
	 * 
	 * @throws InvalidAccessorException
	 *             if our position is not enclosed by this graph or is not an edge
	 * @throws UnsupportedOperationException
	 *             if our position cannot be changed in this graph
	 */
	void reverse(Position<?> edge) throws InvalidAccessorException;

	/**
	 * @return the vertex that is on the opposite end of this edge or null if there is none
	 */
	Position<V> opposite(Position<?> edge, Position<?> vertex) throws InvalidAccessorException;

	/**
	 * @return a list of all vertices in this graph
	 */
	List<Position<V>> vertices();

	/**
	 * @return a list of all edges in this graph
	 */
	List<Position<E>> edges();

	/**
	 * @return a list of all edges in this graph that are suitable for the specified direction
	 */
	List<Position<E>> edges(Direction direction);

	/**
	 * @return a list of all edges by this vertex that are suitable for the specified direction
	 */
	List<Position<E>> incidentEdges(Position<?> vertex, Direction direction) throws InvalidAccessorException;

	/**
	 * @return a list of all vertices adjacent to this vertex that are suitable for the specified
	 *         direction
	 */
	List<Position<V>> adjacentVertices(Position<?> vertex, Direction direction) throws InvalidAccessorException;

	/**
	 * @return a list of all vertex elements in this graph
	 */
	List<V> vertexElements();

	/**
	 * @return a list of all edge elements in this graph
	 */
	List<E> edgeElements();

	/**
	 * @return the element mapped by this vertex position
	 * @throws InvalidAccessorException
	 *             if the passed position is not enclosed by this graph or is not a vertex
	 */
	V vertexElement(Position<?> vertex) throws InvalidAccessorException;

	/**
	 * @return the element mapped by this edge position
	 * @throws InvalidAccessorException
	 *             if the passed position is not enclosed by this graph or is not an edge
	 */
	E edgeElement(Position<?> edge) throws InvalidAccessorException;
}
