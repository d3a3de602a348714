package vrml.field;

import vrml.ConstField;

/**
 * Read-only single 32-bit integer.
 */
public class ConstSFInt32 extends ConstField {

    /**
     * Constructor.
     */
    public ConstSFInt32(int i) {
	super();
	// Any int, negative included; there is no setter, so it never changes.
	data_ = i;
    }

    /**
     * Get the value of the field.
     */
    public int getValue() {
	return data_;
    }

    /**
     * The data.
     */
    private int data_;
}
