/*
 * Marks the gap between two adjacent nodes and registers itself as an observer on both sides of
 * it, keeping the returned handles so it can deregister later.
 */
package ch.bfh.algo.core.sequence;

public class LinkedCursor<E, P extends GenericLinkedPosition<E, P>> implements Observer {
	
	private P previous;
	private P next;
	private ObserverPosition before;
	private ObserverPosition after;

	public LinkedCursor(P previous, P next) {
		this.previous = previous;
		this.next = next;
		this.attach();
	}
	
	public P getPrevious() {
		return this.previous;
	}
	
	public P getNext() {
		return this.next;
	}
	
	public void attach() {
		this.before = this.previous.attachAfter(this);
		this.after = this.next.attachBefore(this);
	}
	
	public void detach() {
		this.previous.detachAfter(this.before);
		this.next.detachBefore(this.after);
	}
	
	/**
	 * Detaching must precede the field changes because it uses the old nodes and handles;
	 * LinkedIterator checks hasNext first, so next is not tail here.
	 */
	public void moveNext() {
		this.detach();
		this.previous = this.next;
		this.next = this.next.getNext();
		this.attach();
	}
	
	public void movePrevious() {
		this.detach();
		this.next = this.previous;
		this.previous = this.previous.getPrevious();
		this.attach();
	}
	
	/**
	 * Keeps next fixed and adopts whatever node now precedes it as previous, moving the
	 * registration to that node.
	 */
	public void updateBefore() {
		this.previous.detachAfter(this.before);
		this.previous = this.next.getPrevious();
		this.before = this.previous.attachAfter(this);
	}
	
	public void updateAfter() {
		this.next.detachBefore(this.after);
		this.next = this.previous.getNext();
		this.after = this.next.attachBefore(this);
	}

}
