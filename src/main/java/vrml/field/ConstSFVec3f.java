package vrml.field;

import vrml.ConstField;

/**
 * Read-only three-component float vector.
 */
public class ConstSFVec3f extends ConstField {

    /**
     * Constructor.
     */
    public ConstSFVec3f(float x, float y, float z) {
	super();
	data_ = new float[] { x, y, z };
    }

    /**
     * Get the value of the field.
     */
    public void getValue(float[] array)
	throws ArrayIndexOutOfBoundsException {
	// An array shorter than three is filled as far as it goes, then
	// ArrayIndexOutOfBoundsException.
	array[0] = data_[0]; array[1] = data_[1]; array[2] = data_[2];
    }

    /**
     * The data.
     */
    private float[] data_;
}
