package vrml.field;

import vrml.Field;

/**
 * Single 32-bit integer field; the value defaults to 0 when built with the null constructor.
 */
public class SFInt32 extends Field {

    /**
     * Null constructor.
     */
    public SFInt32() {
	super();
    }

    /**
     * Constructor.
     */
    public SFInt32(int i) {
	super();
	data_ = i;
    }

    /**
     * Get the value of the field.
     */
    public int getValue() {
	return data_;
    }

    /**
     * Set the value of the field.
     */
    public void setValue(int i) {
	data_ = i;
    }

    /**
     * Set the value of the field.
     */
    public void setValue(ConstSFInt32 i) {
	data_ = i.getValue();
    }

    /**
     * Set the value of the field.
     */
    public void setValue(SFInt32 i) {
	data_ = i.getValue();
    }

    /**
     * To string.
     */
    public String toString() {
	// Decimal form with a leading minus for negatives.
	return Integer.toString(data_);
    }

    /**
     * Clone.
     */
    public Object clone()
	throws CloneNotSupportedException {
	// A new instance is built rather than relying on Object.clone.
	return new SFInt32(data_);
    }

    /**
     * The data.
     */
    private int data_;
}
