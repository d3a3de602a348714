/*
 * Holds a rotation as axis x, y, z plus an angle in a four-float array that is created lazily.
 * While the array is null, getValue, toString and clone all report the default 0 0 1 0. Every
 * setter allocates the array on first use and then overwrites it in place.
 */
package vrml.field;

import vrml.Field;

public class SFRotation extends Field {

    /**
     * Null constructor.
     */
    public SFRotation() {
	super();
    }

    /**
     * Constructor.
     */
    public SFRotation(float x, float y, float z, float angle) {
	super();
	data_ = new float[] { x, y, z, angle };
    }

    /**
     * Get the value of the field.
     */
    public void getValue(float[] array)
	throws ArrayIndexOutOfBoundsException {
	if (data_ == null) {
	    // With no value set, this reports a zero angle about the z axis.
	    array[0] = 0.0f; array[1] = 0.0f; array[2] = 1.0f; array[3] = 0.0f;
	} else {
	    array[0] = data_[0]; array[1] = data_[1]; array[2] = data_[2]; array[3] = data_[3];
	}
    }

    /**
     * Set the value of the field.
     */
    public void setValue(float[] array)
	throws ArrayIndexOutOfBoundsException {
	// The source array must have at least four entries, and only the first four are read.
	if (data_ == null) data_ = new float[4];
	data_[0] = array[0]; data_[1] = array[1]; data_[2] = array[2]; data_[3] = array[3];
    }

    /**
     * Set the value of the field.
     */
    public void setValue(float x, float y, float z, float angle) {
	if (data_ == null) data_ = new float[4];
	data_[0] = x; data_[1] = y; data_[2] = z; data_[3] = angle;
    }

    /**
     * Set the value of the field.
     */
    public void setValue(ConstSFRotation rotation) {
	if (data_ == null) data_ = new float[4];
	// The source writes its four values, or its 0 0 1 0 default, directly into this field's array.
	rotation.getValue(data_);
    }

    /**
     * Set the value of the field.
     */
    public void setValue(SFRotation rotation) {
	if (data_ == null) data_ = new float[4];
	rotation.getValue(data_);
    }

    /**
     * To string.
     */
    public String toString() {
	// Matches the getValue default, so an unset field prints like the default rotation.
	if (data_ == null) {
	    return "0 0 1 0";
	} else {
	    StringBuffer buffer = new StringBuffer();
	    // Floats print in Java's float form, so an axis of 1 appears as 1.0.
	    buffer.append(data_[0]);
	    buffer.append(' ');
	    buffer.append(data_[1]);
	    buffer.append(' ');
	    buffer.append(data_[2]);
	    buffer.append(' ');
	    buffer.append(data_[3]);
	    return buffer.toString();
	}
    }

    /**
     * Clone.
     */
    public Object clone()
	throws CloneNotSupportedException {
	SFRotation rotation;
	if (data_ == null) {
	    // An unset field clones to another unset field, which keeps the default behaviour.
	    rotation = new SFRotation();
	} else {
	    rotation = new SFRotation(data_[0], data_[1], data_[2], data_[3]);
	}

	return rotation;
    }

    /**
     * The data.
     */
    float[] data_;
}
