package vrml.node;

import java.util.Hashtable;

import vrml.BaseNode;
import vrml.Browser;
import vrml.Event;
import vrml.Field;
import vrml.InvalidEventInException;
import vrml.InvalidEventOutException;
import vrml.InvalidFieldException;

/**
 * Base class for Java Script nodes: subclasses override the lifecycle hooks, and field and event
 * lookups are cached per name.
 */
public abstract class Script extends BaseNode {

    /**
     * Prepare for the Script code.
     */
    final void prepareScript(int script, Browser browser) {
	// Set the protected base class members
	_type = "Script";
	// Called before the script's code runs; the node handle is 0 because the script is addressed
	// by its script handle alone.
	_browser = browser;
	_scriptHandle = script;
	_nodeHandle = 0;
    }

    /**
     * Hidden native version of getField. No cache at all.
     */
    private native Field internal_getField(String name)
	throws InvalidFieldException;

    /**
     * Synchronized routine for getting fields.
     */
    protected synchronized Field getField(String name)
	throws InvalidFieldException {
	Field out;

	if (fieldCache_ != null) {
	    out = (Field)fieldCache_.get(name);
	    if (out != null) {
		return out;
	    }
	}
	// Only successful lookups are cached; an InvalidFieldException leaves the cache unchanged.
	out = internal_getField(name);
	if (fieldCache_ == null) {
	    fieldCache_ = new Hashtable();
	}
	// Hashtable rejects null values, so a null native result would throw here.
	fieldCache_.put(name, out);

	return out;
    }

    /**
     * Hidden native version of getEventOut. No cache at all.
     */
    private native Field internal_getEventOut(String name)
	throws InvalidEventOutException;

    /**
     * Synchronized routine for getting eventouts.
     */
    protected synchronized Field getEventOut(String name)
	throws InvalidEventOutException {
	Field out;

	if (eventOutCache_ != null) {
	    out = (Field)eventOutCache_.get(name);
	    if (out != null) {
		return out;
	    }
	}
	// Unlike Node, eventOuts here are writable Fields, since a script sends events through them.
	out = internal_getEventOut(name);
	if (eventOutCache_ == null) {
	    eventOutCache_ = new Hashtable();
	}
	eventOutCache_.put(name, out);

	return out;
    }

    /**
     * Native version of getEventIn. No cache at all.
     */
    protected native Field internal_getEventIn(String name)
	throws InvalidEventInException;

    /**
     * Synchronized routine for getting eventins.
     */
    protected synchronized Field getEventIn(String name)
	throws InvalidEventInException {
	Field out;

	if (eventInCache_ != null) {
	    out = (Field)eventInCache_.get(name);
	    if (out != null) {
		return out;
	    }
	}
	// Misses go to native code each time until a lookup succeeds.
	out = internal_getEventIn(name);
	if (eventInCache_ == null) {
	    eventInCache_ = new Hashtable();
	}
	eventInCache_.put(name, out);

	return out;
    }

    /**
     * Hashtable holding fields.
     */
    private Hashtable fieldCache_ = null;

    /**
     * Hashtable holding eventins.
     */
    private Hashtable eventInCache_ = null;

    /**
     * Hashtable holding eventouts.
     */
    private Hashtable eventOutCache_ = null;

    /**
     * Initialize the script.
     */
    public void initialize() {
    }

    /**
     * Process events.
     */
    public void processEvents(int count, Event[] events) {
    }

    /**
     * Process a single event.
     */
    public void processEvent(Event event) {
    }

    /**
     * Events processed.
     */
    public void eventsProcessed() {
    }

    /**
     * Shutdown the script.
     */
    public void shutdown() {
    }
}
