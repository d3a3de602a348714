/*
 * Immutable list of strings backed by a private array, which is null when empty. Constructors copy
 * the references into a new array, and clone shares that array with the new object.
 */
package vrml.field;

import vrml.ConstMField;

public class ConstMFString extends ConstMField {
	
	private String[] data_;
	
	ConstMFString() {}
	
	public ConstMFString(String[] value) {
		if (value.length > 0) {
			data_ = new String[value.length];
			System.arraycopy(value, 0, data_, 0, value.length);
		}
	}
	
	public ConstMFString(int size, String[] value) throws ArrayIndexOutOfBoundsException {
		// Copies the first size strings; a size above value.length makes the copy throw.
		if (size > 0) {
			data_ = new String[size];
			System.arraycopy(value, 0, data_, 0, size);
		}
	}
	
	public int getSize() {
		return (data_ == null) ? 0 : data_.length;
	}
    
	public String get1Value(int index) throws ArrayIndexOutOfBoundsException {
		if (data_ == null) {
			throw new ArrayIndexOutOfBoundsException();
		}
		return data_[index];
	}
	
	public void getValue(String[] value) throws ArrayIndexOutOfBoundsException {
		// The value array must be at least getSize() long; nothing is written when the list is
		// empty.
		if (data_ != null) {
			System.arraycopy(data_, 0, value, 0, data_.length);
		}
	}
	
	/**
	 * Each entry is wrapped in double quotes as it stands, so "a" and "b" give [ "a" "b" ].
	 */
	public String toString() {
		if (data_ == null) {
			return "[]";
		}
		StringBuffer buffer = new StringBuffer("[");
		for (int index = 0; index < data_.length; ++index) {
			buffer.append(" \"");
			buffer.append(data_[index]);
			buffer.append('\"');
		}
		buffer.append(" ]");
		return buffer.toString();
	}
	
	public Object clone() throws CloneNotSupportedException {
		ConstMFString cmfs = new ConstMFString();
		cmfs.data_ = data_;
		return cmfs;
	}
}
