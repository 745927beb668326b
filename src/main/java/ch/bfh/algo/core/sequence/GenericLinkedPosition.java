/*
 * A doubly linked position that holds previous and next links plus two observer sequences, one for
 * observers attached before and one for those attached after. The no-argument constructor always
 * creates both observer sequences; passing false leaves them null. Each notify method calls every
 * observer in its sequence once.
 */
package ch.bfh.algo.core.sequence;

public class GenericLinkedPosition<E, P extends GenericLinkedPosition<E, P>> extends ConcretePosition<E, P> implements Observable {
	
	private P previous;
	private P next;
	private ObserverSequence before;
	private ObserverSequence after;

	protected GenericLinkedPosition() {
		this(true);
	}
	
	protected GenericLinkedPosition(boolean observable) {
		if (observable) {
			initObservable();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public GenericLinkedSequence<E, P> container() {
		// Narrows the inherited container to the linked sequence type with an unchecked cast.
		return (GenericLinkedSequence<E, P>) super.container();
	}
	
	private void initObservable() {
		before = new ObserverSequence();
		after = new ObserverSequence();
	}

	protected P getPrevious() {
		return previous;
	}

	protected void setPrevious(P previous) {
		this.previous = previous;
	}

	protected P getNext() {
		return next;
	}

	protected void setNext(P next) {
		this.next = next;
	}
	
	@Override
	public ObserverPosition attachBefore(Observer observer) {
		return before.insert(observer);
	}
	
	@Override
	public ObserverPosition attachAfter(Observer observer) {
		return after.insert(observer);
	}
	
	@Override
	public void detachBefore(ObserverPosition position) {
		// Observer positions not held by this sequence are ignored rather than rejected.
		if (before.encloses(position)) {
			before.delete(position);
		}
	}
	
	@Override
	public void detachAfter(ObserverPosition position) {
		if (after.encloses(position)) {
			after.delete(position);
		}
	}
	
	@Override
	public void notifyBefore() {
		// Each observer attached before gets updateBefore, and notifyAfter below sends updateAfter
		// to the after observers.
		for (Observer i : before) {
			i.updateBefore();
		}
	}
	
	@Override
	public void notifyAfter() {
		for (Observer i : after) {
			i.updateAfter();
		}
	}
}
