/*
 * Shows a list of edges as a read-only list of vertices, where each entry is the end of the
 * matching edge opposite the fixed vertex. Sizes and indices match the edge list one for one, and
 * nothing is cached, so later changes to the edge list show through. Every modifying iterator
 * operation throws UnsupportedOperationException.
 */
package ch.bfh.algo.core.graph;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public class VertexListAdapter<E extends GenericEdge<?, ?, E, V>, V extends GenericVertex<?, ?, E, V>> extends AbstractSequentialList<V> {
	
	private final List<E> edges;
	private final GenericVertex<?, ?, E, V> vertex;

	public VertexListAdapter(List<E> edges, GenericVertex<?, ?, E, V> vertex) {
		this.edges = edges;
		this.vertex = vertex;
	}
	
	@Override
	public int size() {
		return edges.size();
	}
	
	@Override
	public ListIterator<V> listIterator(final int index) {
		return new ListIterator<V>() {

			private ListIterator<E> iter = edges.listIterator(index);

			@Override
			public boolean hasNext() {
				return iter.hasNext();
			}

			@Override
			public V next() {
				// Each step maps the edge at the cursor to its far end relative to vertex;
				// previous does the same going backwards.
				return iter.next().oppositeVertex(vertex);
			}

			@Override
			public boolean hasPrevious() {
				return iter.hasPrevious();
			}

			@Override
			public V previous() {
				return iter.previous().oppositeVertex(vertex);
			}

			@Override
			public int nextIndex() {
				return iter.nextIndex();
			}

			@Override
			public int previousIndex() {
				return iter.previousIndex();
			}

			@Override
			public void remove() {
				// A vertex alone cannot say which edge to change, so the view rejects edits.
				throw new UnsupportedOperationException();
			}

			@Override
			public void set(V o) {
				throw new UnsupportedOperationException();
			}

			@Override
			public void add(V o) {
				throw new UnsupportedOperationException();
			}
		};
	}
}
