/*
 * Observers attach to a before or after side and get a handle for detaching; each side notifies
 * separately.
 */
package ch.bfh.algo.core.sequence;

public interface Observable {
	public ObserverPosition attachBefore(Observer observer);
	public ObserverPosition attachAfter(Observer observer);
	public void detachBefore(ObserverPosition position);
	public void detachAfter(ObserverPosition position);
	public void notifyBefore();
	public void notifyAfter();
}
