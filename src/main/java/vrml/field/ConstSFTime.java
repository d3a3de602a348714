package vrml.field;

import vrml.ConstField;

/**
 * Read-only single time value.
 */
public class ConstSFTime extends ConstField {

    /**
     * Constructor.
     */
    public ConstSFTime(double time) {
	super();
	// There is no setter, so the time never changes after construction.
	data_ = time;
    }

    /**
     * Get the value of the field.
     */
    public double getValue() {
	return data_;
    }

    /**
     * The data.
     */
    private double data_;
}
