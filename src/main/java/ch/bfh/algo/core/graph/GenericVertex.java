/*
 * A vertex position that keeps three lists of entries for its incident edges: in, for directed
 * edges ending here, out, for directed edges starting here, and undirected, for either end of
 * undirected edges. Edges enter these lists only through the attach methods, which hand the list
 * to GenericEdge so the edge records its own slot and can later remove itself. Queries read merged
 * views: directed is in followed by out, and edges is undirected followed by directed. Each edge
 * or neighbour view is built on first request and then cached.
 */
package ch.bfh.algo.core.graph;

import ch.bfh.algo.Direction;
import ch.bfh.algo.DirectionException;
import ch.bfh.algo.core.position.PositionList;
import ch.bfh.algo.core.position.PositionListAdapter;
import ch.bfh.algo.core.sequence.GenericLinkedPosition;
import ch.bfh.algo.sequence.LinkedPosition;
import ch.bfh.algo.sequence.LinkedSequence;

import java.util.List;

public class GenericVertex<E, V, PE extends GenericEdge<E, V, PE, PV>, PV extends GenericVertex<E, V, PE, PV>>
		extends GenericLinkedPosition<V, PV> {

	/**
	 * This vertex's entry in the graph's vertices list, set by insert and removed by delete.
	 */
	private LinkedPosition<PV> verticesPos;
	private final LinkedSequence<PE> in = new LinkedSequence<PE>();
	private final LinkedSequence<PE> out = new LinkedSequence<PE>();
	private final LinkedSequence<PE> undirected = new LinkedSequence<PE>();

	// lists returned by various methods
	private final List<PE> directed = new ListMergeAdapter<PE>(in, out);
	/**
	 * The order is undirected, then in, then out.
	 */
	private final List<PE> edges = new ListMergeAdapter<PE>(undirected,
			directed);
	private PositionList<E, PE> inEdges;
	private PositionList<E, PE> outEdges;
	private PositionList<E, PE> undirectedEdges;
	private PositionList<E, PE> directedEdges;
	private PositionList<E, PE> allEdges;

	private PositionList<V, PV> inVertices;
	private PositionList<V, PV> outVertices;
	private PositionList<V, PV> undirectedVertices;
	private PositionList<V, PV> directedVertices;
	private PositionList<V, PV> allVertices;

	public GenericVertex() {
	}

	protected void insert(LinkedSequence<PV> vertices) {
		verticesPos = vertices.insert((PV) this);
	}

	protected void delete() {
		// The vertices entry goes first. Then every incident edge, through clearVertex, drops its
		// end or ends at this vertex.
		verticesPos.container().delete(verticesPos);
		for (PE e : edges) {
			e.clearVertex(this);
		}
	}

	protected void attachInDirected(GenericEdge<E, V, PE, PV> edge) {
		// Records this vertex as the destination and appends the edge to in.
		edge.setDestination((PV) this, in);
	}

	/**
	 * Undirected edges use one list for both ends, so an undirected loop has two entries here.
	 */
	protected void attachInUndirected(GenericEdge<E, V, PE, PV> edge) {
		edge.setDestination((PV) this, undirected);
	}

	protected LinkedPosition<PE> attachOutDirected(GenericEdge<E, V, PE, PV> edge) {
		return edge.setOrigin((PV) this, out);
	}

	protected LinkedPosition<PE> attachOutDirectedBefore(GenericEdge<E, V, PE, PV> edge,
			LinkedPosition<PE> position) {
		return edge.setOriginBefore((PV) this, out, position);
	}

	protected LinkedPosition<PE> attachOutDirectedAfter(GenericEdge<E, V, PE, PV> edge,
			LinkedPosition<PE> position) {
		return edge.setOriginAfter((PV) this, out, position);
	}

	protected LinkedPosition<PE> attachOutUndirected(GenericEdge<E, V, PE, PV> edge) {
		return edge.setOrigin((PV) this, undirected);
	}

	protected LinkedPosition<PE> attachOutUndirectedBefore(GenericEdge<E, V, PE, PV> edge,
			LinkedPosition<PE> position) {
		return edge.setOriginBefore((PV) this, undirected, position);
	}

	protected LinkedPosition<PE> attachOutUndirectedAfter(GenericEdge<E, V, PE, PV> edge,
			LinkedPosition<PE> position) {
		return edge.setOriginAfter((PV) this, undirected, position);
	}

	/**
	 * Dispatches on type to one of five cached views. A null type throws NullPointerException from
	 * the switch.
	 */
	protected PositionList<E, PE> incidentEdges(Direction type) {
		switch (type) {
		case ALL:
			return allEdges();
		case DIRECTED:
			return directedEdges();
		case UNDIRECTED:
			return undirectedEdges();
		case IN:
			return inEdges();
		case OUT:
			return outEdges();
		default:
			throw new DirectionException();
		}
	}

	private PositionList<E, PE> inEdges() {
		if (inEdges == null) {
			inEdges = new PositionListAdapter<E, PE>(in);
		}
		return inEdges;
	}

	private PositionList<E, PE> outEdges() {
		if (outEdges == null) {
			outEdges = new PositionListAdapter<E, PE>(out);
		}
		return outEdges;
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
			// Builds its own merge rather than using the edges field, but keeps the same order:
			// undirected, then in, then out.
			allEdges = new PositionListAdapter<E, PE>(new ListMergeAdapter<PE>(
					undirected, new ListMergeAdapter<PE>(in, out)));
		}
		return allEdges;
	}

	/**
	 * Picks the neighbour view matching type. Each view wraps the corresponding edge list together
	 * with this vertex.
	 */
	protected PositionList<V, PV> adjacentVertices(Direction type) {
		switch (type) {
		case ALL:
			return allVertices();
		case DIRECTED:
			return directedVertices();
		case UNDIRECTED:
			return undirectedVertices();
		case IN:
			return inVertices();
		case OUT:
			return outVertices();
		default:
			throw new DirectionException();
		}
	}

	private PositionList<V, PV> inVertices() {
		if (inVertices == null) {
			inVertices = new PositionListAdapter<V, PV>(
					new VertexListAdapter<PE, PV>(in, this));
		}
		return inVertices;
	}

	private PositionList<V, PV> outVertices() {
		if (outVertices == null) {
			outVertices = new PositionListAdapter<V, PV>(
					new VertexListAdapter<PE, PV>(out, this));
		}
		return outVertices;
	}

	private PositionList<V, PV> undirectedVertices() {
		if (undirectedVertices == null) {
			undirectedVertices = new PositionListAdapter<V, PV>(
					new VertexListAdapter<PE, PV>(undirected, this));
		}
		return undirectedVertices;
	}

	private PositionList<V, PV> directedVertices() {
		if (directedVertices == null) {
			directedVertices = new PositionListAdapter<V, PV>(
					new VertexListAdapter<PE, PV>(directed, this));
		}
		return directedVertices;
	}

	private PositionList<V, PV> allVertices() {
		if (allVertices == null) {
			allVertices = new PositionListAdapter<V, PV>(
					new VertexListAdapter<PE, PV>(edges, this));
		}
		return allVertices;
	}
}
