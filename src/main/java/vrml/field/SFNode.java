package vrml.field;

import vrml.BaseNode;
import vrml.Field;

/**
 * Single node reference field; the value may be null.
 */
public class SFNode extends Field {

    /**
     * Null constructor.
     */
    public SFNode() {
	super();
    }

    /**
     * Constructor.
     */
    public SFNode(BaseNode node) {
	super();
	// The node is stored by reference, so fields that hold the same node share it.
	data_ = node;
    }

    /**
     * Get the value of the field.
     */
    public BaseNode getValue() {
	return data_;
    }

    /**
     * Set the value of the field.
     */
    public void setValue(BaseNode node) {
	data_ = node;
    }

    /**
     * Set the value of the field.
     */
    public void setValue(ConstSFNode node) {
	data_ = node.getValue();
    }

    /**
     * Set the value of the field.
     */
    public void setValue(SFNode node) {
	data_ = node.getValue();
    }

    /**
     * To string.
     */
    public String toString() {
	if (data_ == null) {
	    return "NULL";
	} else {
	    StringBuffer buffer = new StringBuffer();
	    // Only the node's type is written, followed by an empty body; its field values are not
	    // printed.
	    buffer.append(data_.getType());
	    buffer.append(" {}");
	    return buffer.toString();
	}
    }

    /**
     * Clone.
     */
    public Object clone()
	throws CloneNotSupportedException {
	// The clone refers to the same node, not a copy of it.
	return new SFNode(data_);
    }

    /**
     * The data.
     */
    BaseNode data_;
}
