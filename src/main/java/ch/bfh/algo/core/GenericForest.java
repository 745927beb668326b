package ch.bfh.algo.core;

import ch.bfh.algo.Forest;
import ch.bfh.algo.Position;
import ch.bfh.algo.core.position.PositionList;

/**
 * Forest ADT that specifies an ordered set of forests containing elements identified by values of
 * type P and where elements are accessed by a locator. Each forest is a set of general trees
 * containing elements of the same type. General trees are identified by their root. Forests have at
 * least the following specified behavior:
 * <ol>
 * <li>Forests must not contain cycles.</li>
 * <li>The only entities contained in a forest are elements.</li>
 * <li>Every position must be enclosed by this forest.</li>
 * </ol>
 * 
 * @param <E> the type of elements that will be contained in this forest
 * @param <P> the type of elements that used to identify the containing elements
 */
public interface GenericForest<E, P extends GenericPosition<E, P>> extends GenericContainer<E, P>, Forest<E> {
	
	/**
	 * Covariant overrides of Forest that return P and PositionList so callers keep the concrete
	 * position type.
	 */
	PositionList<E, P> roots();
	
	/**
	 * Null when the child is a root.
	 */
	P parent(Position<?> child);
	
	PositionList<E, P> children(Position<?> parent);
	
}
