package vrml;

/**
 * Thrown when a node or script has no exposedField of the name asked for.
 */
public class InvalidExposedFieldException extends IllegalArgumentException {

    /**
     * Constructor.
     */
    public InvalidExposedFieldException(String message) {
	// An IllegalArgumentException, so a handler for that also catches this.
	super(message);
    }
}
