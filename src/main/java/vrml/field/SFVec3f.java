package vrml.field;

import vrml.Field;

/**
 * Three-component float vector; data_ stays null until first set and then reads as 0 0 0.
 */
public class SFVec3f extends Field {

    /**
     * Null constructor.
     */
    public SFVec3f() {
	super();
    }

    /**
     * Constructor.
     */
    public SFVec3f(float x, float y, float z) {
	super();
	data_ = new float[] { x, y, z };
    }

    /**
     * Get the value of the field.
     */
    public void getValue(float[] array)
	throws ArrayIndexOutOfBoundsException {
	if (data_ == null) {
	    // A never-set vector reports zeros, matching the getters and toString.
	    array[0] = 0.0f; array[1] = 0.0f; array[2] = 0.0f;
	} else {
	    array[0] = data_[0]; array[1] = data_[1]; array[2] = data_[2];
	}
    }

    /** 
     * Get the x-component.
     */
    public float getX() {
	return (data_ == null) ? 0.0f : data_[0];
    }

    /**
     * Get the y-component.
     */
    public float getY() {
	return (data_ == null) ? 0.0f : data_[1];
    }

    /**
     * Get the z-component.
     */
    public float getZ() {
	return (data_ == null) ? 0.0f : data_[2];
    }

    /**
     * Set the value of the field.
     */
    public void setValue(float[] array)
	throws ArrayIndexOutOfBoundsException {
	// Only the first three elements of the argument are read; a shorter array throws an
	// ArrayIndexOutOfBoundsException.
	if (data_ == null) data_ = new float[3];
	data_[0] = array[0]; data_[1] = array[1]; data_[2] = array[2];
    }

    /**
     * Set the value of the field.
     */
    public void setValue(float x, float y, float z) {
	if (data_ == null) data_ = new float[3];
	data_[0] = x; data_[1] = y; data_[2] = z;
    }

    /**
     * Set the value of the field.
     */
    public void setValue(ConstSFVec3f vec3f) {
	if (data_ == null) data_ = new float[3];
	// The source fills data_ directly, so the array is created first.
	vec3f.getValue(data_);
    }

    /**
     * Set the value of the field.
     */
    public void setValue(SFVec3f vec3f) {
	if (data_ == null) data_ = new float[3];
	vec3f.getValue(data_);
    }

    /**
     * To string.
     */
    public String toString() {
	if (data_ == null) {
	    return "0 0 0";
	} else {
	    StringBuffer buffer = new StringBuffer();
	    buffer.append(data_[0]);
	    buffer.append(' ');
	    buffer.append(data_[1]);
	    buffer.append(' ');
	    buffer.append(data_[2]);
	    return buffer.toString();
	}
    }

    /**
     * Clone.
     */
    public Object clone()
	throws CloneNotSupportedException {
	SFVec3f vec3f;
	if (data_ == null) {
	    // An unset vector clones to another unset vector, keeping data_ null.
	    vec3f = new SFVec3f();
	} else {
	    vec3f = new SFVec3f(data_[0], data_[1], data_[2]);
	}

	return vec3f;
    }

    /**
     * The data.
     */
    protected float[] data_;
}
