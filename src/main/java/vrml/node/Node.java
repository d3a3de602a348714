package vrml.node;

import java.util.Hashtable;

import vrml.BaseNode;
import vrml.Browser;
import vrml.ConstField;
import vrml.Field;
import vrml.InvalidEventInException;
import vrml.InvalidEventOutException;
import vrml.InvalidExposedFieldException;

/**
 * Java view of a scene node identified by a script handle and a node handle; field lookups go
 * through native code and are cached per name.
 */
public class Node extends BaseNode {

    /**
     * Constructor.
     */
    Node(String type, Browser browser, int script, int node) {
	super();

	// Set the protected base class members
	_type = type;
	_browser = browser;
	_scriptHandle = script;
	_nodeHandle = node;
    }

    /**
     * Internal routine for getting eventin's. No cache at all.
     */
    public native Field internal_getEventIn(String name)
	throws InvalidEventInException;

    /**
     * Synchronized routine for getting eventins. Uses a cache.
     */
    public synchronized Field getEventIn(String name)
	throws InvalidEventInException {
	Field out;

	// The tables are created on first miss, so nodes never queried carry no Hashtable.
	if (eventInCache_ != null) {
	    out = (Field)eventInCache_.get(name);
	    if (out != null) {
		return out;
	    }
	}
	// A failed lookup throws before anything is cached, so an invalid name is asked of native code
	// again on each call.
	out = internal_getEventIn(name);
	if (eventInCache_ == null) {
	    eventInCache_ = new Hashtable();
	}
	// Hashtable rejects null values, so a null result from native code would throw here.
	eventInCache_.put(name, out);

	return out;
    }

    /**
     * Internal routine for getting eventout's. No cache at all.
     */
    public native ConstField internal_getEventOut(String name)
	throws InvalidEventOutException;

    /**
     * Synchronized routine for getting eventouts. Uses a cache.
     */
    public synchronized ConstField getEventOut(String name)
	throws InvalidEventOutException {
	ConstField out;

	if (eventOutCache_ != null) {
	    out = (ConstField)eventOutCache_.get(name);
	    if (out != null) {
		return out;
	    }
	}
	out = internal_getEventOut(name);
	if (eventOutCache_ == null) {
	    eventOutCache_ = new Hashtable();
	}
	eventOutCache_.put(name, out);

	return out;
    }

    /**
     * Internal routine for getting SF/MF fields
     */
    private native Field internal_getExposedField(String name)
	throws InvalidExposedFieldException;

    /**
     * Synchronized routine for getting fields. Uses a cache.
     */
    public synchronized Field getExposedField(String name)
	throws InvalidExposedFieldException {
        Field out;

	if (exposedFieldCache_ != null) {
	    out = (Field)exposedFieldCache_.get(name);
	    if (out != null) {
		return out;
	    }
	}
	out = internal_getExposedField(name);
	if (exposedFieldCache_ == null) {
	    exposedFieldCache_ = new Hashtable();
	}
	// One exposed field answers to three names, so a hit under any of them fills the other two.
	exposedFieldCache_.put(name, out);
	if (name.startsWith("set_")) {
	    // Example: "set_translation" also caches "translation" and "translation_changed".
	    name = name.substring(4);
	    exposedFieldCache_.put(name, out);
	    exposedFieldCache_.put(name + "_changed", out);
	} else if (name.endsWith("_changed")) {
	    // Example: "translation_changed" minus its 8-character suffix gives "translation", and
	    // "set_translation" is cached as well.
	    name = name.substring(0, name.length() - 8);
	    exposedFieldCache_.put("set_" + name, out);
	    exposedFieldCache_.put(name, out);
	} else {
	    exposedFieldCache_.put("set_" + name, out);
	    exposedFieldCache_.put(name + "_changed", out);
	}

	return out;
    }

    /**
     * Hashtable holding eventins.
     */
    private Hashtable eventInCache_ = null;

    /**
     * Hashtable holding eventouts.
     */
    private Hashtable eventOutCache_ = null;

    /**
     * Hashtable holding exposedfields.
     */
    private Hashtable exposedFieldCache_ = null;

    /**
     * Internal finalize.
     */
    private native void internal_finalize();
    
    /**
     * Finalize.
     */
    protected void finalize()
	throws Throwable {
	try {
	    // Native resources are released first; the superclass finalizer still runs if that throws.
	    internal_finalize();
	} finally {
	    super.finalize();
	}
    }
}
