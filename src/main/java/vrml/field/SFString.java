package vrml.field;

import vrml.Field;

/**
 * Single string field; a null value prints as an empty quoted string.
 */
public class SFString extends Field {

    /**
     * Null constructor.
     */
    public SFString() {
	super();
    }

    /**
     * Constructor.
     */
    public SFString(String s) {
	super();
	data_ = s;
    }

    /**
     * Get the value of the field.
     */
    public String getValue() {
	return data_;
    }

    /**
     * Set the value of the field.
     */
    public void setValue(String s) {
	data_ = s;
    }

    /**
     * Set the value of the field.
     */
    public void setValue(ConstSFString s) {
	data_ = s.getValue();
    }

    /**
     * Set the value of the field.
     */
    public void setValue(SFString s) {
	data_ = s.getValue();
    }

    /**
     * To string.
     */
    public String toString() {
	if (data_ == null) {
	    return "\"\"";
	} else {
	    StringBuffer buffer = new StringBuffer();
	    buffer.append('"');
	    // Embedded quotes or backslashes are appended as they are, without escaping.
	    buffer.append(data_);
	    buffer.append('"');
	    return buffer.toString();
	}
    }

    /**
     * Clone.
     */
    public Object clone()
	throws CloneNotSupportedException {
	// Strings are immutable, so sharing the reference in the clone is enough.
	return new SFString(data_);
    }

    /**
     * The data.
     */
    String data_;
}
