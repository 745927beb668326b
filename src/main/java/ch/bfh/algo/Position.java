package ch.bfh.algo;

/**
 * Position object that contains a non-null locator.
 * <p>
 * Every position held by a container or iterator must be QUERYABLE.
 * <p>
 * Every position holds a locator that may be used to manipulate the underlying element. Each
 * position has exactly one locator, but each locator can be held in any number of positions. A
 * position clings to exactly one container but may be migrated to a different container once
 * released. Each position is in precisely one of these states at any given time, where state
 * transitions are possible as indicated in between the states:<br>
 * <br>
 * <ul>
 * <li><b>Non-existent</b>: Position never clung to or received by container. Never in this state
 * after invocation.</li>
 * <li><b>Alive</b>: Position clings to this container and a matching element. May transit to
 * 'Unclear' or 'Dead' end.</li>
 * <li><b>Unclear</b>: Position clings to this container but maps to no or the wrong element. May
 * transit to 'Alive', 'Dead' or 'Released' end.</li>
 * <li><b>Dead</b>: Position was non-existent or deleted from this container. Can no longer be used
 * in any way.</li>
 * <li><b>Released</b>: Position was non-existent, dead or disconnected from this container. May
 * transit to 'Alive' state.</li>
 * </ul>
 * <br>
 * 
 * @param <E> the type of elements that will be contained in this position
 */
public interface Position<E> {

	/**
	 * @return a handle to the element by which it may be manipulated indefinitely
	 */
	Locator<E> locator();

	/**
	 * @return the element mapped by the locator (only valid until Position container is closed)
	 */
	E element();

}
