/*
 * Node type of the observer lists themselves; every hook is a no-op and attaching returns null, so
 * these nodes carry no observers and inserting into an observer list triggers no further
 * notification.
 */
package ch.bfh.algo.core.sequence;

public class ObserverPosition extends GenericLinkedPosition<Observer, ObserverPosition> {

	public ObserverPosition() {
		super(false);
	}

	@Override
	public void notifyBefore() {
		// no notifications
	}

	@Override
	public void notifyAfter() {
		// no notifications
	}

	@Override
	public ObserverPosition attachBefore(Observer observer) {
		return null;
	}

	@Override
	public ObserverPosition attachAfter(Observer observer) {
		return null;
	}

	@Override
	public void detachBefore(ObserverPosition position) {
		return;
	}

	@Override
	public void detachAfter(ObserverPosition position) {
		return;
	}

}
