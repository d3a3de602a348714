package vrml.eai;

/**
 * Thrown when a node is used that is no longer valid.
 */
public class InvalidNodeException extends IllegalArgumentException {
	
	/**
	 * An IllegalArgumentException, so a handler for that also catches this.
	 */
	public InvalidNodeException(String message) {
		super(message);
	}
}
