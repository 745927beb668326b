package ch.bfh.algo.core.forest;

/**
 * Forest node that also remembers its left and right child.
 * 
 * @param <E> the type of elements that will be contained in this node
 * @param <P> the type of elements that used to identify the containing elements
 */
public class GenericBinaryNode<E, P extends GenericBinaryNode<E, P>> extends GenericNode<E, P> {

	/**
	 * Left and right child, or null where the slot is empty.
	 */
	private P left;
	private P right;

	protected P left() {
		return left;
	}

	protected void setLeft(P left) {
		this.left = left;
	}

	protected P right() {
		return right;
	}

	protected void setRight(P right) {
		this.right = right;
	}

	/**
	 * Clears the slot of the old parent that holds this node; a null parent is left alone.
	 */
	protected void cleanParent(P oldParent) {
		if (oldParent != null) {
			if (oldParent.left() == this) {
				oldParent.setLeft(null);
			}
			if (oldParent.right() == this) {
				oldParent.setRight(null);
			}
		}
	}

}
