package ch.bfh.algo;

/**
 * Runtime exception that is thrown by all ADT methods requiring that the sequence are not empty.
 * <p>
 * For example, the method "first()" will throw this exception if no such position exists.
 */
public class EmptySequenceException extends RuntimeException {

	/**
	 * Unchecked; thrown by first() and last() when the sequence holds no element.
	 */
	private static final long serialVersionUID = 0L;

	public EmptySequenceException() {
		super();
	}

	public EmptySequenceException(String message) {
		super(message);
	}

}
