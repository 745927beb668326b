/*
 * Iterator over positions whose next returns the concrete position type P.
 */
package ch.bfh.algo.core.position;

import ch.bfh.algo.Position;

import java.util.Iterator;

public interface PositionIterator<E, P extends Position<E>> extends Iterator<Position<E>> {

	P next();
}
