/*
 * Example: plays the browser's part through the stand-in for its native side (stubs/). A StepScript
 * with a field step, a field target holding a Transform node, an eventIn set_count and an eventOut
 * position_changed gets one set_count event for each number on the command line.
 */
import browser.NativeBrowser;
import vrml.Event;
import vrml.field.ConstSFInt32;
import vrml.field.SFInt32;
import vrml.field.SFNode;
import vrml.field.SFVec3f;
import vrml.node.Node;
import vrml.node.Script;

public class StepExample {

    /**
     * Runs the script on the counts given.
     */
    public static void main(String[] args) {
	// StepScript writes set_translation; the Node's exposedField lookup finds this translation
	// entry under that name too.
	int transform = NativeBrowser.handle("Transform");
	SFVec3f translation = new SFVec3f();
	NativeBrowser.put(transform, "exposedField", "translation", translation);

	int handle = NativeBrowser.handle("Script");
	SFVec3f position = new SFVec3f();
	NativeBrowser.put(handle, "field", "step", new SFVec3f(1, 0.5f, 0));
	// The Node is made as seen from the script's handle, so the script reaches the Transform
	// through target.
	NativeBrowser.put(handle, "field", "target", new SFNode(NativeBrowser.node(handle, transform)));
	NativeBrowser.put(handle, "eventIn", "set_count", new SFInt32());
	NativeBrowser.put(handle, "eventOut", "position_changed", position);

	StepScript script = new StepScript();
	NativeBrowser.prepare(script, handle);
	for (int index = 0; index < args.length; index++) {
	    // A non-numeric argument throws NumberFormatException here, and shutdown is then never
	    // reached.
	    ConstSFInt32 count = new ConstSFInt32(Integer.parseInt(args[index]));
	    NativeBrowser.deliver(script, new Event("set_count", index, count));
	    // Both printed values are the objects the script writes, so each line shows the latest
	    // count's result.
	    System.out.println("position_changed " + position + ", translation " + translation);
	}
	NativeBrowser.shutdown(script, handle);
    }
}

/**
 * Sets position_changed, and the target Transform's translation, to step times each count.
 */
class StepScript extends Script {

    /**
     * Handles one set_count event.
     */
    public void processEvent(Event event) {
	// Every event is taken as a ConstSFInt32 whatever its name; another value type throws
	// ClassCastException.
	int count = ((ConstSFInt32) event.getValue()).getValue();
	float[] step = new float[3];
	((SFVec3f) getField("step")).getValue(step);
	SFVec3f position = (SFVec3f) getEventOut("position_changed");
	// With step 1 0.5 0 and count 4 this gives 4.0 2.0 0.0.
	position.setValue(step[0] * count, step[1] * count, step[2] * count);
	Node target = (Node) ((SFNode) getField("target")).getValue();
	((SFVec3f) target.getExposedField("set_translation")).setValue(position);
    }
}
