package ch.bfh.algo;

/**
 * Locator object that maps to a position in its container where the element exists indefinitely.
 * <p>
 * Each locator maps at all times to its one original position that it was created with. All
 * containers specially manage locators to allow correct usage.
 * 
 * @param <E> the type of elements that will be contained in this locator
 */
public interface Locator<E> {

	/**
	 * @return the position associated with this locator
	 */
	Position<E> position();

	/**
	 * @return the element held by this locator
	 */
	E element();
}
