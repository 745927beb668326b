package ch.bfh.algo;

/**
 * Enumeration of all possible directions that can be used to assess the direction of an edge in
 * relation to the element's node or check the element direction specifically.
 */
public enum Direction {

	/** Argument for all polymorphic operations */
	ALL,

	/** Argument for specifying only directed edges */
	DIRECTED,

	/** Argument for specifying only undirected edges */
	UNDIRECTED,

	/** Argument for specifying only incoming directed edges */
	IN,

	/** Argument for specifying only outgoing directed edges */
	OUT;

}
