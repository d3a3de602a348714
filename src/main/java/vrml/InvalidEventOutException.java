package vrml;

/**
 * Thrown when a node or script has no eventOut of the name asked for.
 */
public class InvalidEventOutException extends IllegalArgumentException {

    /**
     * Constructor.
     */
    public InvalidEventOutException(String message) {
	// An IllegalArgumentException, so a handler for that also catches this.
	super(message);
    }
}
