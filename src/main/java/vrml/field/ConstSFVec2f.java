package vrml.field;

import vrml.ConstField;

/**
 * Read-only two-component float vector.
 */
public class ConstSFVec2f extends ConstField {

    /**
     * Constructor.
     */
    public ConstSFVec2f(float x, float y) {
	super();
	data_ = new float[] { x, y };
    }

    /**
     * Get the value of the field.
     */
    public void getValue(float[] array)
	throws ArrayIndexOutOfBoundsException {
	// An array shorter than two is filled as far as it goes, then ArrayIndexOutOfBoundsException.
	array[0] = data_[0]; array[1] = data_[1];
    }

    /**
     * The data.
     */
    private float[] data_;
}
