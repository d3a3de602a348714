package vrml.field;

import vrml.Field;

/**
 * Two-component float vector; data_ stays null until first set and then reads as 0 0.
 */
public class SFVec2f extends Field {

    /**
     * Null constructor.
     */
    public SFVec2f() {
	super();
    }

    /**
     * Constructor.
     */
    public SFVec2f(float x, float y) {
	super();
	data_ = new float[] { x, y };
    }

    /**
     * Get the value of the field.
     */
    public void getValue(float[] array)
	throws ArrayIndexOutOfBoundsException {
	if (data_ == null) {
	    // A never-set vector reports zeros, matching getX, getY and toString.
	    array[0] = 0.0f; array[1] = 0.0f;
	} else {
	    array[0] = data_[0]; array[1] = data_[1];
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
     * Set the value of the field.
     */
    public void setValue(float[] array)
	throws ArrayIndexOutOfBoundsException {
	// Only the first two elements of the argument are read; a shorter array throws before data_ is
	// changed, though data_ may already have been allocated.
	if (data_ == null) data_ = new float[2];
	data_[0] = array[0]; data_[1] = array[1];
    }

    /**
     * Set the value of the field.
     */
    public void setValue(float x, float y) {
	if (data_ == null) data_ = new float[2];
	data_[0] = x; data_[1] = y;
    }

    /**
     * Set the value of the field.
     */
    public void setValue(ConstSFVec2f vec2f) {
	if (data_ == null) data_ = new float[2];
	// The source fills data_ directly, so the array is created first.
	vec2f.getValue(data_);
    }

    /**
     * Set the value of the field.
     */
    public void setValue(SFVec2f vec2f) {
	if (data_ == null) data_ = new float[2];
	vec2f.getValue(data_);
    }

    /**
     * To string.
     */
    public String toString() {
	if (data_ == null) {
	    return "0 0";
	} else {
	    StringBuffer buffer = new StringBuffer();
	    buffer.append(data_[0]);
	    buffer.append(' ');
	    buffer.append(data_[1]);
	    return buffer.toString();
	}
    }

    /**
     * Clone.
     */
    public Object clone()
	throws CloneNotSupportedException {
	SFVec2f vec2f;
	if (data_ == null) {
	    // An unset vector clones to another unset vector, keeping data_ null.
	    vec2f = new SFVec2f();
	} else {
	    vec2f = new SFVec2f(data_[0], data_[1]);
	}

	return vec2f;
    }


    /**
     * The data.
     */
    float[] data_;
}
