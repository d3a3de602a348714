/*
 * Stand-in for the VRML / X3D browser's native side, which can't be had here. It answers the native
 * calls that stubs/browser.c hands on, from tables it keeps per handle as the browser would, and logs
 * each call it answers and each handle released. Its public methods are the host's calls, for the
 * example and the tests.
 */
package browser;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.alrofen.x3d.sai.script.SFNode;
import org.alrofen.x3d.sai.script.X3DField;
import org.alrofen.x3d.sai.script.X3DNode;
import org.web3d.x3d.sai.X3DFieldDefinition;
import org.web3d.x3d.sai.X3DMetadataObject;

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
	public static final List<String> log = new CopyOnWriteArrayList<>();

	/**
	 * What the browser keeps of each handle, by key: "type", and "kind name" for each field, eventIn,
	 * eventOut or exposedField; of an X3D node, "x3dField name" (the field's handle), "script" and
	 * "realized"; of an X3D field, "name", "access", "listening", "value" and "wrapper".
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
	 * Gives the X3D node a field of the name, access type ("inputOnly", "outputOnly", "inputOutput",
	 * "initializeOnly") and field type ("SFNode" and the like); returns the field's handle.
	 */
	public static int x3dField(int node, String name, String access, String type) {
		int field = handle(type);
		tables.get(field).put("name", name);
		tables.get(field).put("access", access);
		put(node, "x3dField", name, field);
		return field;
	}

	/**
	 * The X3DNode through which the script sees the node; a metadata node for a Metadata* type.
	 */
	public static X3DNode x3dNode(int script, int node) {
		Map<String, Object> table = tables.get(node);
		table.put("script", script);
		return ((String) table.get("type")).startsWith("Metadata") ? new MetadataNode(script, node)
			: new X3DNode(script, node);
	}

	/**
	 * Reports a change of the field at the time stamp to its listeners, when it is listened to.
	 */
	public static void change(int field, double time) {
		Map<String, Object> table = tables.get(field);
		if (Boolean.TRUE.equals(table.get("listening"))) {
			callListeners(table.get("wrapper"), time);
		}
	}

	/**
	 * Answers the native call that browser.c hands on for the object holding the handle.
	 */
	static Object answer(String call, int handle, Object arg) {
		log.add(call + " " + handle + (arg == null ? "" : " " + arg));
		if (call.equals("release") || call.equals("dispose")) {
			// Finalizers call these on their own thread: nothing but the log is touched.
			return null;
		}
		Map<String, Object> table = tables.get(handle);
		switch (call) {
		case "name":
			return table.get("type");
		case "definition":
			return definition(table);
		case "definitions":
			return table.keySet().stream().filter(key -> key.startsWith("x3dField "))
				.map(key -> definition(tables.get(table.get(key)))).toArray(X3DFieldDefinition[]::new);
		case "readable":
			return !table.get("access").equals("inputOnly");
		case "writable":
			return !table.get("access").equals("outputOnly");
		case "startListening":
		case "stopListening":
			table.put("listening", call.equals("startListening"));
			return null;
		case "realize":
			table.put("realized", true);
			return null;
		case "realized":
			return table.containsKey("realized");
		case "value":
			return table.get("value");
		case "setValue":
			table.put("value", arg);
			return null;
		case "x3dField":
			Integer field = (Integer) table.get("x3dField " + arg);
			if (field == null) {
				throw new org.web3d.x3d.sai.InvalidFieldException((String) arg);
			}
			Map<String, Object> fieldTable = tables.get(field);
			Class<?> cls = fieldTable.get("type").equals("SFNode") ? SFNode.class : X3DField.class;
			return fieldTable.computeIfAbsent("wrapper", key -> newField(cls, (Integer) table.get("script"), field));
		}
		String name = (String) arg;
		if (call.equals("exposedField")) {
			name = name.replaceFirst("^set_", "").replaceFirst("_changed$", "");
		}
		Object value = table.get(call + " " + name);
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

	private static X3DFieldDefinition definition(Map<String, Object> field) {
		return new Definition((String) field.get("name"), (String) field.get("access"),
			(String) field.get("type"));
	}

	/**
	 * The definition of a field of an X3D node.
	 */
	record Definition(String name, String access, String type) implements X3DFieldDefinition {}

	/**
	 * A metadata node (MetadataString and the like) as the browser hands it to scripts.
	 */
	public static class MetadataNode extends X3DNode implements X3DMetadataObject {
		MetadataNode(int script, int node) {
			super(script, node);
		}
	}

	private static native void prepareScript(Script script, int handle, Browser browser);

	private static native Node newNode(String type, Browser browser, int script, int node);

	private static native X3DField newField(Class<?> cls, int script, int field);

	private static native void callListeners(Object field, double time);
}
