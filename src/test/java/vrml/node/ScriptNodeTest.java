/*
 * Tests how Script and Node deal with the browser through NativeBrowser: the order in which event
 * hooks run, which name lookups reach the browser once and which every time, how the three names
 * of an exposedField share one lookup, and that a finalized Node releases its handle.
 */
package vrml.node;

import static java.util.Collections.frequency;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import browser.NativeBrowser;
import vrml.Event;
import vrml.InvalidEventInException;
import vrml.InvalidEventOutException;
import vrml.InvalidExposedFieldException;
import vrml.InvalidFieldException;
import vrml.field.ConstSFTime;
import vrml.field.SFTime;
import vrml.field.SFVec3f;

class ScriptNodeTest {

    /**
     * Records each hook call so the test can check their order.
     */
    static class HookScript extends Script {
	final List<String> hooks = new ArrayList<>();

	public void initialize() { hooks.add("initialize"); }
	public void processEvents(int count, Event[] events) { hooks.add("processEvents " + count); }
	public void processEvent(Event event) { hooks.add(event.getName() + " " + event.getTimeStamp()); }
	public void eventsProcessed() { hooks.add("eventsProcessed"); }
	public void shutdown() { hooks.add("shutdown"); }
    }

    @Test
    void browserRunsTheHooksInOrder() {
	int handle = NativeBrowser.handle("Script");
	HookScript script = new HookScript();
	NativeBrowser.prepare(script, handle);
	NativeBrowser.deliver(script, new Event("a", 1, new ConstSFTime(1)), new Event("b", 2, new ConstSFTime(2)));
	NativeBrowser.shutdown(script, handle);
	// prepare runs initialize; deliver runs processEvents with the count, processEvent for each
	// event in order, then eventsProcessed; shutdown comes last.
	assertEquals(List.of("initialize", "processEvents 2", "a 1.0", "b 2.0", "eventsProcessed", "shutdown"),
		     script.hooks);
    }

    @Test
    void scriptAsksEachNameOnceAndUnknownNamesEachTime() {
	int handle = NativeBrowser.handle("Script");
	SFTime field = new SFTime(), eventIn = new SFTime(), eventOut = new SFTime();
	NativeBrowser.put(handle, "field", "f", field);
	NativeBrowser.put(handle, "eventIn", "in", eventIn);
	NativeBrowser.put(handle, "eventOut", "out", eventOut);
	// A Script that overrides nothing; only its lookups are used.
	Script script = new Script() {};
	NativeBrowser.prepare(script, handle);
	for (int time = 0; time < 2; time++) {
	    assertSame(field, script.getField("f"));
	    assertSame(eventIn, script.getEventIn("in"));
	    assertSame(eventOut, script.getEventOut("out"));
	    // Each kind is looked up on its own: a name held only as an eventIn is no field.
	    assertThrows(InvalidFieldException.class, () -> script.getField("in"));
	    assertThrows(InvalidEventInException.class, () -> script.getEventIn("f"));
	    assertThrows(InvalidEventOutException.class, () -> script.getEventOut("f"));
	}
	List<String> log = NativeBrowser.log;
	// Over two rounds, names that exist reach the browser once and are then kept; unknown names
	// reach it on every call.
	assertEquals(List.of(1, 1, 1, 2, 2, 2), List.of(frequency(log, "field " + handle + " f"),
	    frequency(log, "eventIn " + handle + " in"), frequency(log, "eventOut " + handle + " out"),
	    frequency(log, "field " + handle + " in"), frequency(log, "eventIn " + handle + " f"),
	    frequency(log, "eventOut " + handle + " f")));
    }

    @Test
    void oneExposedFieldLookupServesItsThreeNames() {
	int handle = NativeBrowser.handle("Transform");
	SFVec3f translation = new SFVec3f();
	NativeBrowser.put(handle, "exposedField", "translation", translation);
	String[] names = { "set_translation", "translation", "translation_changed" };
	for (String first : names) {
	    // A fresh Node each round, so no earlier lookup is kept.
	    Node node = NativeBrowser.node(0, handle);
	    assertSame(translation, node.getExposedField(first));
	    for (String name : names) {
		assertSame(translation, node.getExposedField(name));
	    }
	}
	// Three log lines in all: each Node asks the browser once, whichever of set_translation,
	// translation or translation_changed comes first.
	assertEquals(3, NativeBrowser.log.stream().filter(l -> l.startsWith("exposedField " + handle + " ")).count());
    }

    @Test
    void nodeCachesItsEventsAndReleasesItsHandle() throws Throwable {
	int handle = NativeBrowser.handle("Transform");
	SFVec3f eventIn = new SFVec3f();
	// The eventOut value is whatever the browser holds, here a read-only time.
	ConstSFTime eventOut = new ConstSFTime(0);
	NativeBrowser.put(handle, "eventIn", "set_scale", eventIn);
	NativeBrowser.put(handle, "eventOut", "touched", eventOut);
	Node node = NativeBrowser.node(0, handle);
	assertEquals("Transform", node.getType());
	for (int time = 0; time < 2; time++) {
	    assertSame(eventIn, node.getEventIn("set_scale"));
	    assertSame(eventOut, node.getEventOut("touched"));
	    // The Transform has set_scale only as an eventIn, so scale and the eventOut set_scale are
	    // unknown.
	    assertThrows(InvalidExposedFieldException.class, () -> node.getExposedField("scale"));
	    assertThrows(InvalidEventInException.class, () -> node.getEventIn("scale"));
	    assertThrows(InvalidEventOutException.class, () -> node.getEventOut("set_scale"));
	}
	List<String> log = NativeBrowser.log;
	assertEquals(List.of(1, 1, 2, 2, 2), List.of(frequency(log, "eventIn " + handle + " set_scale"),
	    frequency(log, "eventOut " + handle + " touched"), frequency(log, "exposedField " + handle + " scale"),
	    frequency(log, "eventIn " + handle + " scale"), frequency(log, "eventOut " + handle + " set_scale")));

	// Finalizing the Node has the browser log the release of its handle.
	node.finalize();
	assertTrue(log.contains("release " + handle));
    }
}
