package org.web3d.x3d.sai;

/**
 * Thrown when a node asked for does not exist or is no longer valid.
 */
public class InvalidNodeException extends RuntimeException {
	
	/**
	 * Unchecked, so the X3DNode throws clauses oblige callers to nothing.
	 */
	public InvalidNodeException(String message) {
		super(message);
	}
}
