package ch.bfh.algo.core.forest;

import ch.bfh.algo.InvalidAccessorException;
import ch.bfh.algo.Position;
import ch.bfh.algo.core.GenericBinaryForest;
import ch.bfh.algo.forest.ForestFactory;

/**
 * Binary forest ADT that specifies an ordered set of forests containing elements identified by
 * values of type P, where forests are implemented as graphs. Binary trees contained in each forest
 * are identified by their root. Binary forests have at least the following specified behavior:
 * <ol>
 * <li>Forests must not contain cycles.</li>
 * <li>Trees must not be able to hold more than 2 children.</li>
 * <li>The only entities contained in a binary forest are elements.</li>
 * <li>Every position must be enclosed by this binary forest.</li>
 * </ol>
 * 
 * @param <E> the type of elements that will be contained in this binary forest
 * @param <P> the type of elements that used to identify the containing elements
 */
public class GenericBinaryForestGraph<E, P extends GenericBinaryNode<E, P>> extends GenericForestGraph<E, P> implements GenericBinaryForest<E, P> {
	
	public GenericBinaryForestGraph(ForestFactory<P> factory) {
		super(factory);
	}
	
	/**
	 * Positions of the wrong class raise ClassCastException in the cast, which is reported as
	 * InvalidAccessorException.
	 */
	public P childLeft(Position<?> parent) {
		try {
			return childLeft(factory.castVertex(parent));
		}
		catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public P childLeft(P parent) {
		validate(parent);
		return parent.left();
	}
	
	public P childRight(Position<?> parent) {
		try {
			return childRight(factory.castVertex(parent));
		}
		catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}

	public P childRight(P parent) {
		validate(parent);
		return parent.right();
	}
	
	/**
	 * General linking is disabled, so children attach only through linkLeft and linkRight. The
	 * inherited Position overloads delegate here and throw too.
	 */
	@Override
	public void link(P parent, P child) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public void linkAfter(P sibling, P node) {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public void linkBefore(P sibling, P node) {
		throw new UnsupportedOperationException();
	}
	
	public void linkLeft(Position<?> parent, Position<?> child) {
		try {
			linkLeft(factory.castVertex(parent), factory.castVertex(child));
		}
		catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}
	
	public void linkLeft(P parent, P child) {
		// The old parent must be read before super.link deletes the incoming edge, because
		// afterwards parent(child) already returns the new parent. It is null when the child was a
		// root.
		P old = parent(child);
		super.link(parent, child);
		child.cleanParent(old);
		// A left child already there is cut and becomes a root, so the parent keeps two children
		// at most.
		if (parent.left() != null) cut(parent.left());
		parent.setLeft(child);
	}

	public void linkRight(Position<?> parent, Position<?> child) {
		try {
			linkRight(factory.castVertex(parent), factory.castVertex(child));
		}
		catch (ClassCastException e) {
			throw new InvalidAccessorException();
		}
	}
	
	public void linkRight(P parent, P child) {
		P old = parent(child);
		super.link(parent, child);
		child.cleanParent(old);
		if (parent.right() != null) cut(parent.right());
		parent.setRight(child);
	}
	
	@Override
	public void cut(P node) {
		// The parent must be read before super.cut removes the incoming edge, because after that
		// parent(node) is null.
		node.cleanParent(parent(node));
		super.cut(node);
	}
	
	@Override
	public E deleteVertex(P node) {
		// Read before super.deleteVertex deletes every incident edge, which would leave no parent
		// to find.
		node.cleanParent(parent(node));
		return super.deleteVertex(node);
	}

}
