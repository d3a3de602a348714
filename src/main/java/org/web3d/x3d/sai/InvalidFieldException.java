package org.web3d.x3d.sai;

/**
 * Thrown when a field asked for does not exist or is no longer valid.
 */
public class InvalidFieldException extends RuntimeException {
	
	/**
	 * Unchecked, so callers of getField need not declare it.
	 */
	public InvalidFieldException(String message) {
		super(message);
	}
}
