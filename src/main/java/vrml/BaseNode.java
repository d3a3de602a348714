package vrml;

/**
 * Common base of scene nodes and Script nodes: the browser's handles and the node's type.
 */
public abstract class BaseNode {

    /**
     * Get the type of the node.
     */
    public String getType() {
	// Null until a subclass sets _type, as the tests' anonymous BaseNode does.
	return _type;
    }

    /**
     * The type of the node.
     */
    protected String _type;

    /**
     * The browser holding the node.
     */
    protected Browser _browser;

    /**
     * The browser's handle of the script.
     */
    protected int _scriptHandle;

    /**
     * The browser's handle of the node.
     */
    protected int _nodeHandle;
}
