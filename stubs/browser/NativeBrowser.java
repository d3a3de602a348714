/*
 * Stand-in for the VRML / X3D browser's native side, which can't be had here. It answers the native
 * calls that stubs/browser.c hands on, from tables it keeps per handle as the browser would, and logs
 * each call it answers and each handle released. Its public methods are the host's calls, for the
 * example and the tests.
 */
package browser;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vrml.Browser;
import vrml.Event;
import vrml.InvalidEventInException;
import vrml.InvalidEventOutException;
import vrml.InvalidExposedFieldException;
import vrml.InvalidFieldException;
import vrml.node.Node;
import vrml.node.Script;

public final class NativeBrowser {

	static {
		System.load(new File("target", System.mapLibraryName("browser")).getAbsolutePath());
	}

	/**
	 * Each call answered, as "call handle argument", and each handle released, as "release handle".
	 */
	public static final List<String> log = new ArrayList<>();

	/**
	 * What the browser keeps of each handle, by key: "type", and "kind name" for each field, eventIn,
	 * eventOut or exposedField.
	 */
	private static final Map<Integer, Map<String, Object>> tables = new HashMap<>();

	private static final Browser browser = new Browser();

	private static int lastHandle = 0;

	private NativeBrowser() {}

	/**
	 * A new handle for a script or node of the type.
	 */
	public static int handle(String type) {
		Map<String, Object> table = new HashMap<>();
		table.put("type", type);
		tables.put(++lastHandle, table);
		return lastHandle;
	}

	/**
	 * Gives the script or node a field, eventIn, eventOut or exposedField (kind) of the name.
	 */
	public static void put(int handle, String kind, String name, Object value) {
		tables.get(handle).put(kind + " " + name, value);
	}

	/**
	 * Gives the script its handle and the Browser, then initializes it.
	 */
	public static void prepare(Script script, int handle) {
		prepareScript(script, handle, browser);
		script.initialize();
	}

	/**
	 * Delivers a batch of events: processEvents with the batch, processEvent for each, then
	 * eventsProcessed.
	 */
	public static void deliver(Script script, Event... events) {
		script.processEvents(events.length, events);
		for (Event event : events) {
			script.processEvent(event);
		}
		script.eventsProcessed();
	}

	/**
	 * Shuts the script down and releases its handle.
	 */
	public static void shutdown(Script script, int handle) {
		script.shutdown();
		answer("release", handle, null);
	}

	/**
	 * The Node through which the script sees the node of the handle.
	 */
	public static Node node(int script, int handle) {
		return newNode((String) tables.get(handle).get("type"), browser, script, handle);
	}

	/**
	 * Answers the native call that browser.c hands on for the object holding the handle.
	 */
	static Object answer(String call, int handle, Object arg) {
		log.add(call + " " + handle + (arg == null ? "" : " " + arg));
		if (call.equals("release")) {
			tables.remove(handle);
			return null;
		}
		String name = (String) arg;
		if (call.equals("exposedField")) {
			name = name.replaceFirst("^set_", "").replaceFirst("_changed$", "");
		}
		Object value = tables.get(handle).get(call + " " + name);
		if (value != null) {
			return value;
		}
		switch (call) {
		case "field":
			throw new InvalidFieldException(name);
		case "eventIn":
			throw new InvalidEventInException(name);
		case "eventOut":
			throw new InvalidEventOutException(name);
		default:
			throw new InvalidExposedFieldException(name);
		}
	}

	private static native void prepareScript(Script script, int handle, Browser browser);

	private static native Node newNode(String type, Browser browser, int script, int node);
}
