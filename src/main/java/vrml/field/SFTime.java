package vrml.field;

import vrml.Field;

/**
 * Single time value held as a double; defaults to 0.
 */
public class SFTime extends Field {

    /**
     * Null constructor.
     */
    public SFTime() {
	super();
    }

    /**
     * Constructor.
     */
    public SFTime(double time) {
	super();
	data_ = time;
    }

    /**
     * Get the value of the field.
     */
    public double getValue() {
	return data_;
    }

    /**
     * Set the value of the field.
     */
    public void setValue(double time) {
	data_ = time;
    }

    /**
     * Set the value of the field.
     */
    public void setValue(ConstSFTime time) {
	data_ = time.getValue();
    }

    /**
     * Set the value of the field.
     */
    public void setValue(SFTime time) {
	data_ = time.getValue();
    }

    /**
     * To string.
     */
    public String toString() {
	// Uses Java's double formatting, so large or small values may print in exponent form.
	return Double.toString(data_);
    }

    /**
     * Clone.
     */
    public Object clone()
	throws CloneNotSupportedException {
	return new SFTime(data_);
    }

    /**
     * The data.
     */
    private double data_;
}
