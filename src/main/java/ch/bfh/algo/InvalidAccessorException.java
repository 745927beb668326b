package ch.bfh.algo;

/**
 * Runtime exception to be thrown by all ADT methods requiring positions as arguments.
 * <p>
 * For example, the method "element(Position<?>)" will throw this exception if no such position was
 * admitted by this ADT.
 */
public class InvalidAccessorException extends RuntimeException {

	/**
	 * Unchecked; the forest graph also throws it when a position has the wrong class.
	 */
	private static final long serialVersionUID = 0L;

	public InvalidAccessorException() {
		super();
	}

	public InvalidAccessorException(String message) {
		super(message);
	}

}
