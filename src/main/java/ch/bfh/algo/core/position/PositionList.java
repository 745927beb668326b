/*
 * A list of positions whose get, iterators and subList return the concrete position type E and
 * matching position iterator and list types.
 */
package ch.bfh.algo.core.position;

import ch.bfh.algo.Position;

import java.util.List;

public interface PositionList<B, E extends Position<B>> extends List<Position<B>> {
	
	@Override
	PositionIterator<B, E> iterator();
	
	E get(int index);
	
	PositionListIterator<B, E> listIterator();
	
	PositionListIterator<B, E> listIterator(int index);
	
	PositionList<B, E> subList(int fromIndex, int toIndex);
}
