package ch.bfh.algo.core.sequence;

/**
 * Array strategy that enlarges the array by a factor when it is full and shrinks it by a factor
 * when it is sparsely used, but never below its initial size. Both factors default to 2.
 * 
 * @param <P> the array element type.
 */
public class DefaultGenericArrayStrategy<P> implements ArrayStrategy<P> {
	
	private ArrayFactory<P> factory;
	private int enlarge;
	private int shrink;
	private int shrinktest;
	private int initial;
	
	public DefaultGenericArrayStrategy(ArrayFactory<P> factory) {
		this(2, 2, factory);
	}
	
	public DefaultGenericArrayStrategy(int enlarge, int shrink, ArrayFactory<P> factory) {
		this.factory = factory;
		this.enlarge = enlarge;
		this.shrink = shrink;
		// With the default factors 2 and 2 this is 4: shrink only when under a quarter full.
		this.shrinktest = this.enlarge * this.shrink; 
	}

	@Override
	public P[] initialize(int size) {
		// Remembered so shrink never goes below this size.
		initial = size;
		return factory.createArray(size);
	}

	@Override
	public P[] enlarge(int used, P[] array) {
		// Grows only when full, e.g. length 8 with 8 used becomes 16; otherwise the same array is
		// returned.
		if (array != null && used >= array.length) {			
			P[] a = factory.createArray(array.length * enlarge);
			for (int i = 0; i < used; i++) {
				a[i] = array[i];
			}
			return a;
		}
		return array;
	}

	@Override
	public P[] shrink(int used, P[] array) {
		// Example: length 16, used 3 gives 16 > 12, so it halves to 8; with 4 used, 16 > 16 fails
		// and it stays.
		if (array != null && array.length > initial && array.length > (used * shrinktest)) {
			P[] a = factory.createArray(array.length / shrink);
			for (int i = 0; i < used; i++) {
				a[i] = array[i];
			}
			return a;
		}
		return array;
	}
}
