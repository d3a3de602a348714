/*
 * Immutable list of node references backed by a private array, which is null when empty.
 * Constructors copy the references into a new array, not the nodes themselves. clone shares the
 * array with the new object.
 */
package vrml.field;

import vrml.BaseNode;
import vrml.ConstMField;

public class ConstMFNode extends ConstMField {
	
	private BaseNode[] data_;
	
	ConstMFNode() {}
	
	public ConstMFNode(BaseNode[] value) {
		if (value.length > 0) {
			data_ = new BaseNode[value.length];
			System.arraycopy(value, 0, data_, 0, value.length);
		}
	}
	
	public ConstMFNode(int size, BaseNode[] value) throws ArrayIndexOutOfBoundsException {
		// Copies the first size references; a size above value.length makes the copy throw.
		if (size > 0) {
			data_ = new BaseNode[size];
			System.arraycopy(value, 0, data_, 0, size);
		}
	}
    
	public int getSize() {
		return (data_ == null) ? 0 : data_.length;
	}
	
	public BaseNode get1Value(int index) throws ArrayIndexOutOfBoundsException {
		if (data_ == null) {
			throw new ArrayIndexOutOfBoundsException();
		}
		return data_[index];
	}
	
	public void getValue(BaseNode[] node) throws ArrayIndexOutOfBoundsException {
		// The node array must be at least getSize() long; nothing is written when the list is
		// empty.
		if (data_ != null) {
			System.arraycopy(data_, 0, node, 0, data_.length);
		}
	}
	
	/**
	 * Each node prints as its getType result followed by " {}", so a single Shape node gives "[
	 * Shape {} ]".
	 */
	public String toString() {
		if (data_ == null) {
			return "[]";
		}
		StringBuffer buffer = new StringBuffer("[");
		for (int index = 0; index < data_.length; ++index) {
			buffer.append(' ');
			buffer.append(data_[index].getType());
			buffer.append(" {}");
		}
		buffer.append(" ]");
		return buffer.toString();
	}
    
    public Object clone() throws CloneNotSupportedException {
    	ConstMFNode cmfn = new ConstMFNode();
    	cmfn.data_ = data_;
    	return cmfn;
    }
}
