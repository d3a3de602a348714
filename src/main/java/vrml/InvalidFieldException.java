package vrml;

/**
 * Thrown when a node or script has no field of the name asked for.
 */
public class InvalidFieldException extends IllegalArgumentException {

    /**
     * Constructor.
     */
    public InvalidFieldException(String message) {
	// An IllegalArgumentException, so a handler for that also catches this.
	super(message);
    }
}
