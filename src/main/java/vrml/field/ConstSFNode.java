package vrml.field;

import vrml.BaseNode;
import vrml.ConstField;

/**
 * Read-only single node reference; the value may be null.
 */
public class ConstSFNode extends ConstField {

    /**
     * Constructor.
     */
    public ConstSFNode(BaseNode node) {
	super();
	// The node is shared, not copied; null is kept as it is.
	data_ = node;
    }

    /**
     * Get the value of the field.
     */
    public BaseNode getValue() {
	return data_;
    }

    /**
     * The data.
     */
    private BaseNode data_;
}
