package ch.bfh.algo.core;

import ch.bfh.algo.Direction;
import ch.bfh.algo.Graph;
import ch.bfh.algo.InvalidAccessorException;
import ch.bfh.algo.Position;
import ch.bfh.algo.core.position.PositionList;

/**
 * Graph ADT that specifies an ordered set of graphs containing elements identified by values of
 * type P and where elements are accessed by a locator. A graph consists of two distinct containers
 * which are the vertex containers and the edge containers. The vertex container contains all
 * vertices of type V. The edge container contains all edges of type E. Each edge connects exactly
 * two vertices (origin and destination) for undirected edges. Or one vertex (destination) with a
 * possible link to the source for directed edges. If an edge cannot reach any destination, is
 * causing a loop or redundant link connection, it will be disregarded as invalid.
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
 * @param <E>  the type of elements that will be contained in this graph edges
 * @param <V>  the type of elements that will be contained in this graph vertices
 * @param <PE> the type of elements that used to identify the edge elements
 * @param <PV> the type of elements that used to identify the vertex elements
 */
public interface GenericGraph<E, V, PE extends GenericPosition<E, PE>, PV extends GenericPosition<V, PV>> extends GenericContainer<V, PV>, Graph<E, V> {
	
	/**
	 * Covariant overrides of Graph that return PE or PV, so callers keep the concrete position
	 * types.
	 */
	PE insertEdge(E element);
	
	/**
	 * Takes PV rather than Position, so this overloads the Graph method instead of overriding it,
	 * and both stay callable.
	 */
	PE insertEdge(E element, PV origin, PV destination);
	
	PV insertVertex(V element);
	
	/**
	 * Null when no vertex is attached at that end.
	 */
	PV origin(Position<?> edge) throws InvalidAccessorException;
	
	PV destination(Position<?> edge) throws InvalidAccessorException;
	
	/**
	 * Null when the vertex has no opposite end on this edge.
	 */
	PV opposite(Position<?> edge, Position<?> vertex) throws InvalidAccessorException;
	
	PositionList<V, PV> vertices();
	
	PositionList<E, PE> edges();
	
	PositionList<E, PE> edges(Direction direction);
	
	PositionList<E, PE> incidentEdges(Position<?> vertex, Direction direction) throws InvalidAccessorException;
	
	PositionList<V, PV> adjacentVertices(Position<?> vertex, Direction direction) throws InvalidAccessorException;
	
}
