package vrml.field;

import vrml.ConstField;

/**
 * Read-only axis-angle rotation stored as x, y, z, angle.
 */
public class ConstSFRotation extends ConstField {

    /**
     * Constructor.
     */
    public ConstSFRotation(float x, float y, float z, float angle) {
	super();
	data_ = new float[] { x, y, z, angle };
    }

    /**
     * Get the value of the field.
     */
    public void getValue(float[] array)
	throws ArrayIndexOutOfBoundsException {
	// An array shorter than four is filled as far as it goes, then ArrayIndexOutOfBoundsException.
	array[0] = data_[0]; array[1] = data_[1]; array[2] = data_[2]; array[3] = data_[3];
    }

    /**
     * The data.
     */
    private float[] data_;
}
