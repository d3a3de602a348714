/*
 * Immutable list of RGB colors stored in one flat float array, three floats per color.
 * Constructors accept nested or flat input and copy it. A null array stands for an empty list, and
 * every getter checks for it. clone returns a new object that shares the same array rather than a
 * copy.
 */
package vrml.field;

import vrml.ConstMField;

public class ConstMFColor extends ConstMField {
	
	private float[] data_;
	
	ConstMFColor() {}
	
	public ConstMFColor(float value[][]) throws ArrayIndexOutOfBoundsException {
		// Each inner array must have at least three entries; extra entries are ignored, and a
		// shorter array throws.
		if (value.length > 0) {
			data_ = new float[value.length * 3];
			int dataIndex = 0;
			for (int index = 0; index < value.length; ++index) {
				data_[dataIndex++] = value[index][0];
				data_[dataIndex++] = value[index][1];
				data_[dataIndex++] = value[index][2];
			}
		}
	}
	
	public ConstMFColor(float value[]) {
		// Trailing floats that do not complete a color are dropped: 10 floats give count 3, so 9
		// floats are copied.
		final int count = value.length / 3;
		if (count > 0) {
			final int floats = count * 3;
			data_ = new float[floats];
			System.arraycopy(value, 0, data_, 0, floats);
		}
	}
	
	public ConstMFColor(int size, float value[]) throws ArrayIndexOutOfBoundsException {
		// size counts floats, not colors, and is rounded down the same way; a size above
		// value.length makes the copy throw.
		final int count = size / 3;
		if (count > 0) {
			final int floats = count * 3;
			data_ = new float[floats];
			System.arraycopy(value, 0, data_, 0, floats);
		}
	}
	
	public int getSize() {
		return (data_ == null) ? 0 : data_.length / 3;
	}
	
	public void getValue(float[][] rgb) throws ArrayIndexOutOfBoundsException {
		if (data_ != null) {
			int dataIndex = 0;
			final int count = data_.length / 3;
			for (int index = 0; index < count; ++index) {
				rgb[index][0] = data_[dataIndex++];
				rgb[index][1] = data_[dataIndex++];
				rgb[index][2] = data_[dataIndex++];
			}
		}
	}
	
	public void getValue(float[] rgb) throws ArrayIndexOutOfBoundsException {
		if (data_ != null) {
			// rgb must hold at least 3 * getSize() floats; nothing is written when the list is
			// empty.
			System.arraycopy(data_, 0, rgb, 0, data_.length);
		}
	}
	
	public void get1Value(int index, float[] rgb) throws ArrayIndexOutOfBoundsException {
		if (data_ == null) {
			throw new ArrayIndexOutOfBoundsException();
		}
		// Color index 2 reads floats 6, 7 and 8; an index at or beyond getSize() throws from the
		// array access.
		int dataIndex = index * 3;
		rgb[0] = data_[dataIndex++];
		rgb[1] = data_[dataIndex++];
		rgb[2] = data_[dataIndex];
	}
	
	public void get1Value(int index, SFColor rgb) throws ArrayIndexOutOfBoundsException {
		if (data_ == null) {
			throw new ArrayIndexOutOfBoundsException();
		}
		int dataIndex = index * 3;
		rgb.setValue(data_[dataIndex], data_[dataIndex + 1], data_[dataIndex + 2]);
	}
	
	/**
	 * Prints the flat floats, so one red color gives "[ 1.0 0.0 0.0 ]".
	 */
	public String toString() {
		if (data_ == null) {
			return "[]";
		}
		StringBuffer buffer = new StringBuffer("[");
		for (int dataIndex = 0; dataIndex < data_.length; ++dataIndex) {
			buffer.append(' ');
			buffer.append(data_[dataIndex]);
		}
		buffer.append(" ]");
		return buffer.toString();
	}
	
	public Object clone() throws CloneNotSupportedException {
		ConstMFColor cmfc = new ConstMFColor();
		cmfc.data_ = data_;
		return cmfc;
	}
}
