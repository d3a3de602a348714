package vrml.eai.field;

/**
 * Thrown when a node has no eventOut of the name asked for.
 */
public class InvalidEventOutException extends IllegalArgumentException {
	
	public InvalidEventOutException(String message) {
		// An IllegalArgumentException, so a handler for that also catches this.
		super(message);
	}
}
