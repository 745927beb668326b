/*
 * Edge type used for the forest's parent-to-child links.
 */
package ch.bfh.algo.core.forest;

import ch.bfh.algo.core.graph.GenericEdge;

public class GenericLink<E, P extends GenericNode<E, P>> extends GenericEdge<Object, E, GenericLink<E, P>, P> {

}
