package vrml.field;

import vrml.ConstField;

/**
 * Read-only single string.
 */
public class ConstSFString extends ConstField {

    /**
     * Constructor.
     */
    public ConstSFString(String s) {
	super();
	// Kept as given, null included; there is no setter, so it never changes.
	data_ = s;
    }

    /**
     * Get the value of the field.
     */
    public String getValue() {
	return data_;
    }

    /**
     * The data.
     */
    private String data_;
}
