package ch.bfh.algo.core.sequence;

/**
 * Factory for creating type P[] arrays. Similar to Array.newInstance(Class) which is not available on general types.
 *
 * @param <P> the array element type
 */
public interface ArrayFactory<P> {

	P[] createArray(int size);
}
