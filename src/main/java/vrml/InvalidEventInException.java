package vrml;

/**
 * Thrown when a node or script has no eventIn of the name asked for.
 */
public class InvalidEventInException extends IllegalArgumentException {

    /**
     * Constructor.
     */
    public InvalidEventInException(String message) {
	// An IllegalArgumentException, so a handler for that also catches this.
	super(message);
    }
}
