/*
 * Keeps a graph in which the graph object is itself the linked sequence of vertex positions, and
 * edges live in a separate linked sequence held in edgeElements. Each vertex also joins the
 * vertices list, and each edge joins either the directed or the undirected graph-wide list. The
 * public methods that take Position<?> cast through the factory, turn a ClassCastException into
 * InvalidAccessorException, and delegate to typed overloads. Those overloads check membership and
 * then let GenericEdge and GenericVertex keep the per-vertex incidence lists in step. An edge must
 * be inserted through insertEdge before its ends can be set, because every edge operation first
 * checks edgeElements.encloses.
 */
package ch.bfh.algo.core.graph;

import ch.bfh.algo.Direction;
import ch.bfh.algo.DirectionException;
import ch.bfh.algo.InvalidAccessorException;
import ch.bfh.algo.Position;
import ch.bfh.algo.core.GenericGraph;
import ch.bfh.algo.core.GenericSequence;
import ch.bfh.algo.core.position.PositionList;
import ch.bfh.algo.core.position.PositionListAdapter;
import ch.bfh.algo.core.position.PositionListIterator;
import ch.bfh.algo.core.sequence.GenericLinkedSequence;
import ch.bfh.algo.graph.GraphFactory;
import ch.bfh.algo.sequence.LinkedPosition;
import ch.bfh.algo.sequence.LinkedSequence;
import ch.bfh.algo.sequence.SequenceFactory;

import java.util.List;

/**
 * A graph realization using the adjacency list structure.
 * 
 */
public class GenericAdjacencyListGraph<E, V, PE extends GenericEdge<E, V, PE, PV>, PV extends GenericVertex<E, V, PE, PV>>
		extends GenericLinkedSequence<V, PV> implements
		GenericGraph<E, V, PE, PV> {

	// internal sequences storing vertices and edges
	private final GenericSequence<E, PE> edgeElements;
	/**
	 * Each vertex created through insertBetween is also appended here, and this list backs
	 * vertices().
	 */
	private final LinkedSequence<PV> vertices = new LinkedSequence<PV>();
	/**
	 * The GRAPH entry of every edge sits in exactly one of these two lists. isDirected compares
	 * list identity against directed to read an edge's kind.
	 */
	private final LinkedSequence<PE> directed = new LinkedSequence<PE>();
	private final LinkedSequence<PE> undirected = new LinkedSequence<PE>();

	// lists returned by various methods
	private final List<PE> all = new ListMergeAdapter<PE>(undirected, directed);

	/**
	 * The list that new edges join in insertEdge(E), fixed once by the constructor flag. Later
	 * calls to setDirected and setUndirected can move single edges out of it.
	 */
	private final LinkedSequence<PE> graphType;

	/**
	 * These position-list views are built on first request and cached in these fields, so repeated
	 * calls return the same adapter.
	 */
	private PositionList<V, PV> allVertices;

	private PositionList<E, PE> allEdges;
	private PositionList<E, PE> undirectedEdges;
	private PositionList<E, PE> directedEdges;
	protected final GraphFactory<PE, PV> factory;

	/**
	 * The directed flag only decides the initial kind of edges created later. Vertices are
	 * unaffected.
	 */
	public GenericAdjacencyListGraph(final GraphFactory<PE, PV> factory,
			final boolean directed) {
		// Bridges the inherited sequence to the graph factory, so positions the sequence creates
		// or casts are vertex objects of type PV.
		super(new SequenceFactory<PV>() {

			@Override
			public PV cast(Position<?> position) {
				return factory.castVertex(position);
			}

			@Override
			public PV createPosition() {
				return factory.createVertex();
			}
		});

		// Same bridge for edges, so edgeElements hands out PE objects that can track their
		// endpoints.
		this.edgeElements = new GenericLinkedSequence<E, PE>(
				new SequenceFactory<PE>() {

					@Override
					public PE cast(Position<?> position) {
						return factory.castEdge(position);
					}

					@Override
					public PE createPosition() {
						return factory.createEdge();
					}
				});
		this.factory = factory;

		if (directed) {
			graphType = this.directed;
		} else {
			graphType = undirected;
		}
	}

	public GraphFactory<PE, PV> getFactory() {
		return factory;
	}

	/**
	 * Hooks the inherited insertion so that a vertex placed in the sequence also records its entry
	 * in vertices, through vertex.insert.
	 */
	@Override
	protected PV insertBetween(PV previous, PV next, V element, PV position) {
		PV vertex = super.insertBetween(previous, next, element, position);
		vertex.insert(vertices);
		return vertex;
	}

	@Override
	public PV insertVertex(V element) {
		return insert(element);
	}

	@Override
	public PE insertEdge(E element) {
		// The new edge has no origin or destination yet. Only its GRAPH entry is made, in the list
		// chosen by graphType.
		PE edge = edgeElements.insert(element);
		edge.insert(graphType);
		return edge;
	}

	@Override
	public Position<E> insertEdge(E element, Position<?> origin,
			Position<?> destination) throws InvalidAccessorException {
		try {
			// Both ends are cast before any change, so a wrong position type fails before the edge
			// is created.
			return insertEdge(element, factory.castVertex(origin),
					factory.castVertex(destination));

		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	@Override
	public PE insertEdge(E element, PV origin, PV destination) {
		// The order matters: setOrigin and setDestination throw unless edgeElements already
		// encloses the edge.
		PE edge = insertEdge(element);
		setOrigin(edge, origin);
		setDestination(edge, destination);
		return edge;
	}

	@Override
	public V delete(PV position) {
		// Routed to deleteVertex so that removing a vertex by its typed position also unlinks it
		// from its edges.
		return deleteVertex(position);
	}

	public V deleteVertex(PV position) {
		// The element leaves the sequence first. position.delete then drops the vertices entry and
		// clears this vertex as an end of each incident edge. The edges themselves stay in the
		// graph, with that end unset.
		V element = super.delete(position);
		position.delete();
		return element;
	}

	@Override
	public V deleteVertex(Position<?> position) throws InvalidAccessorException {
		return delete(position);
	}

	@Override
	public E deleteEdge(Position<?> position) throws InvalidAccessorException {
		try {
			return deleteEdge(factory.castEdge(position));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public E deleteEdge(PE position) {
		// The edge leaves edgeElements, and then delete detaches its origin entry, its destination
		// entry and its graph-wide entry.
		E element = edgeElements.delete(position);
		position.delete();
		return element;
	}

	@Override
	public PositionList<V, PV> vertices() {
		return allVertices();
	}

	private PositionList<V, PV> allVertices() {
		if (allVertices == null) {
			allVertices = new PositionListAdapter<V, PV>(vertices);
		}
		return allVertices;
	}

	@Override
	public PositionList<E, PE> edges() {
		return allEdges();
	}

	@Override
	public PositionList<E, PE> edges(Direction type) {
		switch (type) {
		case ALL:
			return allEdges();
		case DIRECTED:
			return directedEdges();
		case UNDIRECTED:
			return undirectedEdges();
		case IN:
			return directedEdges();
		case OUT:
			return directedEdges();
		default:
			throw new DirectionException();
		}
	}

	private PositionList<E, PE> undirectedEdges() {
		if (undirectedEdges == null) {
			undirectedEdges = new PositionListAdapter<E, PE>(undirected);
		}
		return undirectedEdges;
	}

	private PositionList<E, PE> directedEdges() {
		if (directedEdges == null) {
			directedEdges = new PositionListAdapter<E, PE>(directed);
		}
		return directedEdges;
	}

	private PositionList<E, PE> allEdges() {
		if (allEdges == null) {
			// all merges undirected before directed, so undirected edges come first.
			allEdges = new PositionListAdapter<E, PE>(all);
		}
		return allEdges;
	}

	@Override
	public PositionList<E, PE> incidentEdges(Position<?> vertex, Direction type) {
		try {
			return incidentEdges(factory.castVertex(vertex), type);
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public PositionList<E, PE> incidentEdges(PV vertex, Direction type) {
		// The vertex is validated before its own incidence lists are read.
		validate(vertex);
		return vertex.incidentEdges(type);
	}

	@Override
	public PositionList<V, PV> adjacentVertices(Position<?> vertex,
			Direction type) {
		try {
			return adjacentVertices(factory.castVertex(vertex), type);
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public PositionList<V, PV> adjacentVertices(PV vertex, Direction type) {
		validate(vertex);
		return vertex.adjacentVertices(type);
	}

	@Override
	public void setOrigin(Position<?> edge, Position<?> vertex) {

		try {
			setOrigin(factory.castEdge(edge), factory.castVertex(vertex));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	/**
	 * Returns null and changes nothing when origin is already the edge's origin. Otherwise the old
	 * origin entry is detached, and the edge is appended to the new origin's out list or
	 * undirected list according to its current kind. The result is the edge's entry in that vertex
	 * list.
	 */
	public LinkedPosition<PE> setOrigin(PE edge, PV origin) {
		// validate edge
		if (!edgeElements.encloses(edge)) {
			throw new InvalidAccessorException();
		}
		validate(origin);
		if (edge.origin() != origin) {
			edge.clearOrigin();
			if (edge.isDirected(directed)) {
				return origin.attachOutDirected(edge);
			} else {
				return origin.attachOutUndirected(edge);
			}
		}
		return null;
	}

	/**
	 * position must be an entry in the new origin's out or undirected list, matching the edge's
	 * kind. The edge is placed just before it. As in setOrigin, null means there was no change.
	 */
	public LinkedPosition<PE> setOriginBefore(PE edge, PV origin,
			LinkedPosition<PE> position) {
		// validate edge
		if (!edgeElements.encloses(edge)) {
			throw new InvalidAccessorException();
		}
		validate(origin);
		if (edge.origin() != origin) {
			edge.clearOrigin();
			if (edge.isDirected(directed)) {
				return origin.attachOutDirectedBefore(edge, position);
			} else {
				return origin.attachOutUndirectedBefore(edge, position);
			}
		}
		return null;
	}

	/**
	 * Like setOriginBefore, but the edge is placed just after position.
	 */
	public LinkedPosition<PE> setOriginAfter(PE edge, PV origin,
			LinkedPosition<PE> position) {
		// validate edge
		if (!edgeElements.encloses(edge)) {
			throw new InvalidAccessorException();
		}
		validate(origin);
		if (edge.origin() != origin) {
			edge.clearOrigin();
			if (edge.isDirected(directed)) {
				return origin.attachOutDirectedAfter(edge, position);
			} else {
				return origin.attachOutUndirectedAfter(edge, position);
			}
		}
		return null;
	}

	@Override
	public void setDestination(Position<?> edge, Position<?> vertex) {

		try {
			setDestination(factory.castEdge(edge), factory.castVertex(vertex));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	/**
	 * Mirrors setOrigin for the destination end, using the destination's in list or undirected
	 * list. It returns nothing.
	 */
	public void setDestination(PE edge, PV destination) {
		// validate edge
		if (!edgeElements.encloses(edge)) {
			throw new InvalidAccessorException();
		}
		validate(destination);
		if (edge.destination() != destination) {
			edge.clearDestination();
			if (edge.isDirected(directed)) {
				destination.attachInDirected(edge);
			} else {
				destination.attachInUndirected(edge);
			}
		}
	}

	@Override
	public void detach(Position<?> edge, Position<?> vertex) {
		try {
			detachVertex(factory.castEdge(edge), factory.castVertex(vertex));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	/**
	 * For a loop, where the vertex is both origin and destination, only the origin is cleared. A
	 * vertex that is neither end leaves the edge unchanged without error.
	 */
	public void detachVertex(PE edge, PV vertex) {
		// validate edge
		if (!edgeElements.encloses(edge)) {
			throw new InvalidAccessorException();
		}
		validate(vertex);
		if (vertex == edge.origin()) {
			edge.clearOrigin();
		} else if (vertex == edge.destination()) {
			edge.clearDestination();
		}
	}

	@Override
	public PV origin(Position<?> edge) {
		try {
			return origin(factory.castEdge(edge));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public PV origin(PE edge) {
		// validate edge
		if (!edgeElements.encloses(edge)) {
			throw new InvalidAccessorException();
		}
		return edge.origin();
	}

	@Override
	public PV destination(Position<?> edge) {
		try {
			return destination(factory.castEdge(edge));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public PV destination(PE edge) {
		// validate edge
		if (!edgeElements.encloses(edge)) {
			throw new InvalidAccessorException();
		}
		return edge.destination();
	}

	@Override
	public void setDirected(Position<?> edge) {

		try {
			setDirected(factory.castEdge(edge));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	/**
	 * isDirected validates the edge first. The edge moves only when its kind actually changes, and
	 * setDirected on the edge re-enters both endpoint lists under the new kind.
	 */
	public void setDirected(PE edge) {
		if (!isDirected(edge)) {
			edge.setDirected(directed);
		}
	}

	@Override
	public void setUndirected(Position<?> edge) {

		try {
			setUndirected(factory.castEdge(edge));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public void setUndirected(PE edge) {
		if (isDirected(edge)) {
			edge.setUndirected(undirected);
		}
	}

	@Override
	public boolean isDirected(Position<?> edge) {

		try {
			return isDirected(factory.castEdge(edge));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public boolean isDirected(PE edge) {
		// validate edge
		if (!edgeElements.encloses(edge)) {
			throw new InvalidAccessorException();
		}
		return edge.isDirected(directed);
	}

	@Override
	public void reverse(Position<?> edge) {

		try {
			reverse(factory.castEdge(edge));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	/**
	 * Example: for a→b, setOrigin(edge, b) detaches a's out entry and attaches b's.
	 * setDestination(edge, a) then detaches b's in entry and attaches a's, which gives b→a. For
	 * a→null, the origin is cleared and a becomes the destination, which gives null→a.
	 */
	public void reverse(PE edge) {
		// validate edge
		if (!edgeElements.encloses(edge)) {
			throw new InvalidAccessorException();
		}
		GenericVertex<E, V, PE, PV> origin = edge.origin();
		GenericVertex<E, V, PE, PV> destination = edge.destination();
		// Loops are left unchanged. An unset end becomes the unset other end.
		if (origin != destination) {
			if (destination != null) {
				setOrigin(edge, destination);
			} else {
				edge.clearOrigin();
			}
			if (origin != null) {
				setDestination(edge, origin);
			} else {
				edge.clearDestination();
			}
		}
	}

	@Override
	public PV opposite(Position<?> edge, Position<?> vertex) {

		try {
			return opposite(factory.castEdge(edge), factory.castVertex(vertex));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public PV opposite(PE edge, PV vertex) {

		// validate edge
		if (!edgeElements.encloses(edge)) {
			throw new InvalidAccessorException();
		}
		validate(vertex);
		// Throws InvalidAccessorException if the vertex is not an end. For a loop it returns the
		// vertex itself, and for an unset other end it returns null.
		return edge.oppositeVertex(vertex);
	}

	@Override
	public V replaceVertex(Position<?> vertex, V element) {
		return replace(vertex, element);
	}

	@Override
	public E replaceEdge(Position<?> edge, E element) {
		// Replacing and swapping act only on the edge sequence; these methods do not touch
		// endpoint or graph-wide lists.
		return edgeElements.replace(edge, element);
	}

	@Override
	public void swapEdge(Position<?> edge0, Position<?> edge1) {
		edgeElements.swap(edge0, edge1);
	}

	@Override
	public void swapVertex(Position<?> vertex0, Position<?> vertex1) {
		swap(vertex0, vertex1);
	}

	/**
	 * The graph itself is the vertex element sequence.
	 */
	@Override
	public GenericSequence<V, PV> vertexElements() {
		return this;
	}

	@Override
	public GenericSequence<E, PE> edgeElements() {
		return edgeElements;
	}

	/**
	 * Placing a vertex at a chosen position is refused. Vertices enter through insertVertex.
	 */
	@Override
	public PV insertBefore(PV position, V element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public PV insertAfter(PV position, V element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public PositionListIterator<V, PV> positionListIterator() {
		return super.positionListIterator();
	}

	@Override
	public PositionListIterator<V, PV> positionListIterator(int rank) {
		return super.positionListIterator(rank);
	}

	@Override
	public E edgeElement(Position<?> edge) {
		try {
			return edgeElement(factory.castEdge(edge));
		} catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	/**
	 * The membership check is left to edgeElements.element.
	 */
	public E edgeElement(PE edge) {
		return edgeElements.element(edge);
	}

	@Override
	public V vertexElement(Position<?> vertex) {
		return element(vertex);
	}
}
