package ch.bfh.algo.core.forest;

import ch.bfh.algo.core.graph.GenericVertex;
import ch.bfh.algo.sequence.LinkedPosition;
import ch.bfh.algo.sequence.LinkedSequence;

/**
 * Graph node in a forest that holds an element of type E. It keeps track of its entry in the
 * forest's list of roots and of the position of the link to its parent.
 * 
 * @param <E> the type of elements that will be contained in this node
 * @param <P> the type of elements that used to identify the containing elements
 */
public class GenericNode<E, P extends GenericNode<E, P>> extends GenericVertex<Object, E, GenericLink<E, P>, P> {
	
	/**
	 * Entry in the forest's roots list, or null while the node has a parent.
	 */
	private LinkedPosition<P> rootPos;
	
	/**
	 * This node's link position under its parent, used as the anchor by linkAfter and linkBefore.
	 */
	private LinkedPosition<GenericLink<E, P>> edgePos;
	
	protected void setLinkPosition(LinkedPosition<GenericLink<E, P>> pos) {
		edgePos = pos;
	}
	
	protected LinkedPosition<GenericLink<E, P>> getLinkPosition() {
		return edgePos;
	}
	
	protected void markRoot(LinkedSequence<P> roots) {
		// The guard keeps a node from being listed more than once.
		if (rootPos == null) {
			rootPos = roots.insert((P) this);
		}
	}
	
	protected void unmarkRoot() {
		if (rootPos != null) {
			rootPos.container().delete(rootPos);
			rootPos = null;
		}
	}

}
