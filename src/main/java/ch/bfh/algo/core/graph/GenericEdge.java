/*
 * An edge position that, besides sitting in the edge sequence, keeps up to three entries of itself
 * in other linked lists: one for its origin, one for its destination, and one graph-wide entry.
 * edgePos holds these entries in the slots ORIGIN, DESTINATION and GRAPH, and a slot is null while
 * unattached. The edge's kind is recorded only by which list holds its GRAPH entry. The graph
 * calls insert, delete and the direction setters, while vertex attach methods pass in their own
 * lists to setOrigin and setDestination.
 */
package ch.bfh.algo.core.graph;

import ch.bfh.algo.InvalidAccessorException;
import ch.bfh.algo.core.sequence.GenericLinkedPosition;
import ch.bfh.algo.sequence.LinkedPosition;
import ch.bfh.algo.sequence.LinkedSequence;

public class GenericEdge<E, V, PE extends GenericEdge<E, V, PE, PV>, PV extends GenericVertex<E, V, PE, PV>>
		extends GenericLinkedPosition<E, PE> {

	private static final int ORIGIN = 0;
	private static final int DESTINATION = 1;
	private static final int GRAPH = 2;
	/**
	 * A generic array cannot be created directly, so this is an unchecked raw array of three
	 * slots.
	 */
	private final LinkedPosition<PE>[] edgePos = new LinkedPosition[3];
	private PV origin;
	private PV destination;

	private LinkedPosition<PE> attachEdgeAfter(int index,
			LinkedSequence<PE> sequence, LinkedPosition<PE> position) {

		// The (PE) cast relies on PE being the concrete subclass of this edge.
		edgePos[index] = sequence.insertAfter(position, (PE) this);
		return edgePos[index];
	}

	private LinkedPosition<PE> attachEdgeBefore(int index,
			LinkedSequence<PE> sequence, LinkedPosition<PE> position) {

		edgePos[index] = sequence.insertBefore(position, (PE) this);
		return edgePos[index];
	}

	private LinkedPosition<PE> attachEdge(int index, LinkedSequence<PE> sequence) {

		edgePos[index] = sequence.insert((PE) this);
		return edgePos[index];
	}

	private void detachEdge(int index) {
		// Requires a filled slot. The slot is nulled so that later clears see the end as
		// unattached.
		edgePos[index].container().delete(edgePos[index]);
		edgePos[index] = null;
	}

	protected void insert(LinkedSequence<PE> type) {
		attachEdge(GRAPH, type);
	}

	/**
	 * Ends are cleared before the graph-wide entry is removed.
	 */
	protected void delete() {
		clearOrigin();
		clearDestination();
		// edge's position is invalid now, do not use below
		detachEdge(GRAPH);
	}

	protected boolean isDirected(LinkedSequence<PE> type) {
		// Requires a prior insert. Otherwise the GRAPH slot is null and this throws.
		return edgePos[GRAPH].container() == type;
	}

	/**
	 * Each set end is detached and then reattached through the vertex's directed list. The vertex
	 * calls setOrigin or setDestination again, so the entry moves to the end of that list.
	 */
	protected void setDirected(LinkedSequence<PE> type) {
		detachEdge(GRAPH);
		attachEdge(GRAPH, type);
		if (this.origin != null) {
			detachEdge(ORIGIN);
			this.origin.attachOutDirected(this);
		}
		if (this.destination != null) {
			detachEdge(DESTINATION);
			this.destination.attachInDirected(this);
		}
	}

	protected void setUndirected(LinkedSequence<PE> type) {
		detachEdge(GRAPH);
		attachEdge(GRAPH, type);
		if (this.origin != null) {
			detachEdge(ORIGIN);
			this.origin.attachOutUndirected(this);
		}
		if (this.destination != null) {
			detachEdge(DESTINATION);
			this.destination.attachInUndirected(this);
		}
	}

	protected PV origin() {
		return origin;
	}

	protected PV destination() {
		return destination;
	}

	/**
	 * Does not detach an existing origin entry. Callers clear or detach the ORIGIN slot first.
	 */
	protected LinkedPosition<PE> setOrigin(PV origin, LinkedSequence<PE> allEdges) {
		this.origin = origin;
		return attachEdge(ORIGIN, allEdges);
	}

	protected LinkedPosition<PE> setOriginBefore(PV origin,
			LinkedSequence<PE> allEdges, LinkedPosition<PE> position) {

		this.origin = origin;
		return attachEdgeBefore(ORIGIN, allEdges, position);
	}

	protected LinkedPosition<PE> setOriginAfter(PV origin,
			LinkedSequence<PE> allEdges, LinkedPosition<PE> position) {

		this.origin = origin;
		return attachEdgeAfter(ORIGIN, allEdges, position);
	}

	protected void setDestination(PV destination, LinkedSequence<PE> allEdges) {
		this.destination = destination;
		attachEdge(DESTINATION, allEdges);
	}

	protected void clearOrigin() {
		if (origin != null) {
			detachEdge(ORIGIN);
			origin = null;
		}
	}

	protected void clearDestination() {
		if (destination != null) {
			detachEdge(DESTINATION);
			destination = null;
		}
	}

	/**
	 * For a loop, both ends are cleared.
	 */
	protected void clearVertex(GenericVertex<E, V, PE, PV> vertex) {
		if (vertex == this.origin) {
			clearOrigin();
		}
		if (vertex == this.destination) {
			clearDestination();
		}
	}

	/**
	 * For a loop, vertex equals both ends, so the vertex itself is returned.
	 */
	protected PV oppositeVertex(GenericVertex<?, ?, PE, PV> vertex) {
		if (vertex == origin) {
			return destination;
		} else if (vertex == destination) {
			return origin;
		}
		throw new InvalidAccessorException();
	}
}
