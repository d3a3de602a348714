/*
 * Immutable list of rotations stored in one flat float array, four floats per rotation. Shifting
 * left by 2 multiplies by four and shifting right by 2 divides by four. A null array stands for an
 * empty list, and every getter checks for it. Constructors copy their input, while clone shares
 * the array with the new object.
 */
package vrml.field;

import vrml.ConstMField;

public class ConstMFRotation extends ConstMField {
	
	private float[] data_;
	
	ConstMFRotation() {}
	
	public ConstMFRotation(float[] value) {
		// Clearing the low two bits rounds the length down to a multiple of four: 10 floats give
		// 8, which is two rotations, and 3 floats give 0, an empty list.
		final int count = value.length & ~3;
		if (count > 0) {
			data_ = new float[count];
			System.arraycopy(value, 0, data_, 0, count);
		}
	}
	
	public ConstMFRotation(float value[][]) throws ArrayIndexOutOfBoundsException {
		if (value.length > 0) {
			// Four floats are allocated per inner array, so 3 rotations take 12 floats; each inner
			// array needs at least four entries or the read throws.
			data_ = new float[value.length << 2];
			int dataIndex = 0;
			for (int index = 0; index < value.length; ++index) {
				data_[dataIndex++] = value[index][0];
				data_[dataIndex++] = value[index][1];
				data_[dataIndex++] = value[index][2];
				data_[dataIndex++] = value[index][3];
			}
		}
	}
	
	public ConstMFRotation(int size, float[] value) throws ArrayIndexOutOfBoundsException {
		// size counts floats and is rounded down the same way; a size above value.length makes the
		// copy throw.
		final int count = size & ~3;
		if (count > 0) {
			data_ = new float[count];
			System.arraycopy(value, 0, data_, 0, count);
		}
	}
	
	public int getSize() {
		return (data_ == null) ? 0 : data_.length >> 2;
	}
	
	public void get1Value(int index, float[] rotation) throws ArrayIndexOutOfBoundsException {
		if (data_ == null) {
			throw new ArrayIndexOutOfBoundsException();
		}
		// Rotation index 2 starts at float 8; an index at or beyond getSize() throws from the
		// array access.
		int dataIndex = index << 2;
		rotation[0] = data_[dataIndex++];
		rotation[1] = data_[dataIndex++];
		rotation[2] = data_[dataIndex++];
		rotation[3] = data_[dataIndex];
	}
	
	public void get1Value(int index, SFRotation rotation) throws ArrayIndexOutOfBoundsException {
		if (data_ == null) {
			throw new ArrayIndexOutOfBoundsException();
		}
		int dataIndex = index << 2;
		rotation.setValue(data_[dataIndex], data_[dataIndex + 1], data_[dataIndex + 2], data_[dataIndex + 3]);
	}
	
	public void getValue(float[] rotation) throws ArrayIndexOutOfBoundsException {
		// The rotation array must hold at least 4 * getSize() floats.
		if (data_ != null) {
			System.arraycopy(data_, 0, rotation, 0, data_.length);
		}
	}
	
	public void getValue(float[][] rotation) throws ArrayIndexOutOfBoundsException {
		// The rotation array needs getSize() inner arrays, each with at least four floats.
		if (data_ != null) {
			int dataIndex = 0;
			final int count = data_.length >> 2;
			for (int index = 0; index < count; ++index) {
				rotation[index][0] = data_[dataIndex++];
				rotation[index][1] = data_[dataIndex++];
				rotation[index][2] = data_[dataIndex++];
				rotation[index][3] = data_[dataIndex++];
			}
		}
	}
	
	/**
	 * Prints the flat floats without grouping, so one rotation gives "[ 0.0 1.0 0.0 3.14 ]".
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
		ConstMFRotation cmfr = new ConstMFRotation();
		cmfr.data_ = data_;
		return cmfr;
	}
}
