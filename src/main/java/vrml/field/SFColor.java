package vrml.field;

import vrml.Field;

/**
 * Color as red, green and blue; data_ stays null until first set and then reads as 0 0 0.
 */
public class SFColor extends Field {

    /**
     * Get the value of the field.
     */
    public void getValue(float[] array)
	throws ArrayIndexOutOfBoundsException {
	if (data_ == null) {
	    array[0] = 0.0f; array[1] = 0.0f; array[2] = 0.0f;
	} else {
	    array[0] = data_[0]; array[1] = data_[1]; array[2] = data_[2];
	}
    }

    /**
     * Set the value of the field.
     */
    public void setValue(float r, float g, float b) {
	// Allocated on the first set only; later sets overwrite the same three floats.
	if (data_ == null) data_ = new float[3];
	data_[0] = r; data_[1] = g; data_[2] = b;
    }

    /**
     * The data.
     */
    float[] data_;
}
