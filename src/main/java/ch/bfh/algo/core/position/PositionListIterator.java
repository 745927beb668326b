/*
 * A list iterator over positions whose next and previous both return the concrete position type E.
 */
package ch.bfh.algo.core.position;

import ch.bfh.algo.Position;

import java.util.ListIterator;

public interface PositionListIterator<B, E extends Position<B>> extends PositionIterator<B, E>, ListIterator<Position<B>> {
	
	E previous();
}
