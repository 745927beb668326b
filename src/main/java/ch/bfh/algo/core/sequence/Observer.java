/*
 * Callbacks for changes on an observed before or after side.
 */
package ch.bfh.algo.core.sequence;

public interface Observer {
	public void updateBefore();
	public void updateAfter();
}
