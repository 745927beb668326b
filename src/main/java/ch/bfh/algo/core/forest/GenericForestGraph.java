/*
 * Stores a forest as an adjacency-list graph in which each parent-child link is an edge from the
 * parent to the child, so parent() reads the incoming neighbour and children() reads the outgoing
 * ones. A separate linked sequence holds the current roots, and each node keeps its entry there
 * plus the link position returned when its edge's origin was set. linkAfter and linkBefore use
 * that stored position to place a node next to a sibling. Every link variant first removes the
 * child's incoming edges and root entry, then adds the new edge.
 */
package ch.bfh.algo.core.forest;

import ch.bfh.algo.BoundaryViolationException;
import ch.bfh.algo.Direction;
import ch.bfh.algo.InvalidAccessorException;
import ch.bfh.algo.Position;
import ch.bfh.algo.core.GenericForest;
import ch.bfh.algo.core.graph.GenericAdjacencyListGraph;
import ch.bfh.algo.core.position.PositionIterator;
import ch.bfh.algo.core.position.PositionList;
import ch.bfh.algo.core.position.PositionListAdapter;
import ch.bfh.algo.forest.ForestFactory;
import ch.bfh.algo.graph.GraphFactory;
import ch.bfh.algo.sequence.LinkedPosition;
import ch.bfh.algo.sequence.LinkedSequence;

/**
 * Forest ADT implemented as a graph. Each link is an edge from a parent to its child, so a vertex
 * has at most one incoming link; linking a child breaks any link it held to a previous parent.
 * 
 * @param <E> the type of elements that will be contained in this forest
 * @param <P> the type of elements that used to identify the containing elements
 */
public class GenericForestGraph<E, P extends GenericNode<E, P>> extends GenericAdjacencyListGraph<Object, E, GenericLink<E, P>, P> implements GenericForest<E, P> {
	
	/**
	 * Each node holds at most one entry here, because markRoot inserts only when the node has
	 * none.
	 */
	private final LinkedSequence<P> roots;
	
    public GenericForestGraph(ForestFactory<P> factory) {
		// Vertices come from the forest factory, and each edge is a fresh link. castEdge is a
		// plain cast, so a foreign edge fails with ClassCastException.
		super(new GraphFactory<GenericLink<E, P>, P>() {
			public P createVertex() {
				return factory.createVertex();
			}
			public P castVertex(Position<?> vertex) {
				return factory.castVertex(vertex);
			}
			public GenericLink<E, P> createEdge() {
				return new GenericLink<E, P>();
			}
			public GenericLink<E, P> castEdge(Position<?> edge) {
				return (GenericLink<E, P>) edge;
			}
		}, true);
		roots = new LinkedSequence<P>();
	}

	@Override
	protected P insertBetween(P previous, P next, E element, P position) {
		P node = super.insertBetween(previous, next, element, position);
		// Every new node starts out as a root without links.
		node.markRoot(roots);
		return node;
	}

	@Override
    public E deleteVertex(P node) {
		// Children become roots before the edges are deleted, because they lose their parent along
		// with this node.
		PositionIterator<E, P> children = children(node).iterator();
		while (children.hasNext()) {
			children.next().markRoot(roots);
		}
		// Deleting all incident edges removes both the parent link and the child links.
		for (Position<Object> e : incidentEdges(node, Direction.ALL)) {
			deleteEdge(e);
		}
		node.unmarkRoot();
		return super.deleteVertex(node);
	}

	public void link(Position<?> parent, Position<?> child) {
		try {
			link(factory.castVertex(parent), factory.castVertex(child));
		}
		catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

    public void link(P parent, P child) {
    	validate(parent);
    	// The cycle check runs before any edge changes, so a refused link leaves the forest
    	// untouched.
    	checkNotAncestor(child, parent);
    	// Removing the incoming edge cuts the old parent. For example, linking C under B while C
    	// is under A first deletes A→C.
    	for (Position<Object> e : incidentEdges(child, Direction.IN)) {
			deleteEdge(e);
		}
    	child.unmarkRoot();
    	GenericLink<E, P> e = insertEdge(null);
		setDestination(e, child);
		// The returned position is kept on the child so that later siblings can be inserted beside
		// it.
		LinkedPosition<GenericLink<E, P>> p = setOrigin(e, parent);
		child.setLinkPosition(p);
    }

    public void linkAfter(Position<?> sibling, Position<?> node) {
    	try {
			linkAfter(factory.castVertex(sibling), factory.castVertex(node));
		}
		catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
    }
    
    public void linkAfter(P sibling, P node) {
    	// Placing a node next to itself does nothing.
    	if (sibling == node) return;
    	P parent = parent(sibling);
    	// A root has no parent, so there is no list to place a sibling into.
    	if (parent == null) throw new BoundaryViolationException();
    	linkAfter(parent, node, sibling.getLinkPosition());
    }
    
    private void linkAfter(P parent, P child, LinkedPosition<GenericLink<E, P>> position) {
    	checkNotAncestor(child, parent);
    	for (Position<Object> e : incidentEdges(child, Direction.IN)) {
			deleteEdge(e);
		}
    	child.unmarkRoot();
		GenericLink<E, P> e = insertEdge(null);
		setDestination(e, child);
		// The edge is inserted after the sibling's link position, so the node follows the sibling
		// among the parent's children.
		LinkedPosition<GenericLink<E, P>> p = setOriginAfter(e, parent, position);
		child.setLinkPosition(p);
    }

    public void linkBefore(Position<?> sibling, Position<?> node) {
    	try {
			linkBefore(factory.castVertex(sibling), factory.castVertex(node));
		}
		catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
    }
    
    public void linkBefore(P sibling, P node) {
    	if (sibling == node) return;
    	P parent = parent(sibling);
    	if (parent == null) throw new BoundaryViolationException();
    	linkBefore(parent, node, sibling.getLinkPosition());
    }
    
    private void linkBefore(P parent, P child, LinkedPosition<GenericLink<E, P>> position) {
    	checkNotAncestor(child, parent);
    	for (Position<Object> e : incidentEdges(child, Direction.IN)) {
			deleteEdge(e);
		}
    	child.unmarkRoot();
    	GenericLink<E, P> e = insertEdge(null);
		setDestination(e, child);
		LinkedPosition<GenericLink<E, P>> p = setOriginBefore(e, parent, position);
		child.setLinkPosition(p);
    }
    
    /**
     * A link under the node itself or under one of its descendants would close a cycle and take
     * the tree's root out of the roots, so it is refused before anything changes.
     */
    private void checkNotAncestor(P node, P parent) {
    	// Walks up from the proposed parent. For A→B→C, linking A under C visits C, B and then A,
    	// and throws.
    	for (P p = parent; p != null; p = parent(p)) {
    		if (p == node) throw new IllegalArgumentException();
    	}
    }

    public void cut(Position<?> child) {
    	try {
    		cut(factory.castVertex(child));
		}
		catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
    }
    
    public void cut(P child) {
    	// Cutting a root only clears its link position, because markRoot skips nodes that already
    	// have a root entry.
    	for (Position<Object> e : incidentEdges(child, Direction.IN)) {
			deleteEdge(e);
		}
    	child.markRoot(roots);
    	child.setLinkPosition(null);
    }
    
    public PositionList<E, P> roots() {
    	return new PositionListAdapter<E, P>(roots);
    }

    public P parent(Position<?> child) {
    	// The link methods keep at most one incoming edge per node, so the first neighbour is the
    	// parent.
    	PositionIterator<E, P> parent = adjacentVertices(child, Direction.IN).iterator();
    	if (parent.hasNext()) {
    		return parent.next();
    	}
    	return null;
    }

    public PositionList<E, P> children(Position<?> parent) {
    	return adjacentVertices(parent, Direction.OUT);
    }

}
