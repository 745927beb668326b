package ch.bfh.algo;

/**
 * Runtime exception to be thrown by all ADT methods requiring indexes of position that are within a
 * range that cannot be violated in any manner.
 * <p>
 * For example, the method "before(Position<?>)" will throw this exception if no such position exists.
 */
public class BoundaryViolationException extends RuntimeException {

	/**
	 * Fixed at zero so serialized instances stay compatible while the class adds no fields.
	 */
	private static final long serialVersionUID = 0L;

	public BoundaryViolationException() {
		super();
	}

	public BoundaryViolationException(String message) {
		super(message);
	}

}
