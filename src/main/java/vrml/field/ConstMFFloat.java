/*
 * Immutable list of floats backed by a private array, which is null when empty; getSize then
 * reports 0 and get1Value throws. Constructors copy their input, while clone shares the array with
 * the new object.
 */
package vrml.field;

import vrml.ConstMField;

public class ConstMFFloat extends ConstMField {
	
	private float[] data_;
	
	ConstMFFloat() {}
	
	public ConstMFFloat(float value[]) {
		if (value.length > 0) {
			data_ = new float[value.length];
			System.arraycopy(value, 0, data_, 0, value.length);
		}
	}
	
	public ConstMFFloat(int size, float value[]) throws ArrayIndexOutOfBoundsException {
		// Copies the first size floats; a size above value.length makes the copy throw, and a size
		// of 0 or less leaves the list empty.
		if (size > 0) {
			data_ = new float[size];
			System.arraycopy(value, 0, data_, 0, size);
		}
	}
	
	public int getSize() {
		return (data_ == null) ? 0 : data_.length;
	}
	
	public float get1Value(int index) throws ArrayIndexOutOfBoundsException {
		if (data_ == null) {
			throw new ArrayIndexOutOfBoundsException();
		}
		return data_[index];
	}
	
	public void getValue(float[] value) throws ArrayIndexOutOfBoundsException {
		// The value array must be at least getSize() long; nothing is written when the list is
		// empty.
		if (data_ != null) {
			System.arraycopy(data_, 0, value, 0, data_.length);
		}
	}
	
	/**
	 * Output looks like "[ 1.5 2.0 ]", or "[]" when the list is empty.
	 */
	public String toString() {
		if (data_ == null) {
			return "[]";
		}
		StringBuffer buffer = new StringBuffer("[");
		for (int index = 0; index < data_.length; ++index) {
			buffer.append(' ');
			buffer.append(data_[index]);
		}
		buffer.append(" ]");
		return buffer.toString();
	}
	
	public Object clone() throws CloneNotSupportedException {
		ConstMFFloat cmff = new ConstMFFloat();
		cmff.data_ = data_;
		return cmff;
	}
}
