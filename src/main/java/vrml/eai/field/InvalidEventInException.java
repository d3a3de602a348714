package vrml.eai.field;

/**
 * Thrown when a node has no eventIn of the name asked for.
 */
public class InvalidEventInException extends IllegalArgumentException {
	
	public InvalidEventInException(String message) {
		// An IllegalArgumentException, so a handler for that also catches this.
		super(message);
	}
}
