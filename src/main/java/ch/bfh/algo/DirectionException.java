package ch.bfh.algo;

/**
 * Runtime exception that is thrown by all ADT methods requiring edges to be directed or undirected.
 */
public class DirectionException extends RuntimeException {

	/**
	 * Unchecked, so ADT signatures can list it without forcing callers to catch it.
	 */
	private static final long serialVersionUID = 0L;

	public DirectionException() {
		super();
	}

	public DirectionException(String message) {
		super(message);
	}

}
