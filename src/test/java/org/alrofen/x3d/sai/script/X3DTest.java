/*
 * Exercises the script-side X3D field and node wrappers against NativeBrowser, which logs each
 * native call it answers. The field test checks listener delivery, when native listening is
 * switched on and off, access flags, a kept definition and release on finalize. The node test
 * checks metadata, kept field definitions, unknown fields, realization and disposal.
 */
package org.alrofen.x3d.sai.script;

import static java.util.Collections.frequency;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.web3d.x3d.sai.InvalidFieldException;
import org.web3d.x3d.sai.X3DFieldDefinition;
import org.web3d.x3d.sai.X3DFieldEventListener;
import org.web3d.x3d.sai.X3DMetadataObject;

import browser.NativeBrowser;

class X3DTest {

	@Test
	void fieldListenersHearEachReportedChange() throws Throwable {
		int node = NativeBrowser.handle("Transform");
		int handle = NativeBrowser.x3dField(node, "translation", "inputOutput", "SFVec3f");
		// Script handle 0; the cast is to this package's X3DField, whose finalize the test calls
		// at the end.
		X3DField field = (X3DField) NativeBrowser.x3dNode(0, node).getField("translation");
		List<String> heard = new ArrayList<>();
		// This listener throws on every change; the 2.5 entry in heard shows that the listener
		// added after it still hears that change.
		X3DFieldEventListener throwing = event -> { throw new IllegalStateException(); };
		X3DFieldEventListener hearing = event -> heard.add(event.getSource() + " " + event.getTime() + " " + event.getData());
		field.setUserData("data");
		field.addX3DEventListener(throwing);
		field.addX3DEventListener(hearing);
		NativeBrowser.change(handle, 2.5);
		field.removeX3DEventListener(throwing);
		NativeBrowser.change(handle, 3);
		field.removeX3DEventListener(hearing);
		// No listener is left, so the change at 4 is not heard; the log shows native listening
		// started once for two listeners and stopped once after the last removal.
		NativeBrowser.change(handle, 4);
		assertEquals(List.of(field + " 2.5 data", field + " 3.0 data"), heard);
		List<String> log = NativeBrowser.log;
		assertEquals(1, frequency(log, "startListening " + handle));
		assertEquals(1, frequency(log, "stopListening " + handle));

		assertTrue(field.isReadable() && field.isWritable());
		assertSame(field.getDefinition(), field.getDefinition());
		assertEquals(1, frequency(log, "definition " + handle));
		field.finalize();
		assertTrue(log.contains("release " + handle));
	}

	@Test
	void nodeKeepsMetadataDefinitionsAndRealization() throws Throwable {
		int script = NativeBrowser.handle("Script");
		int node = NativeBrowser.handle("Transform");
		NativeBrowser.x3dField(node, "metadata", "inputOutput", "SFNode");
		NativeBrowser.x3dField(node, "children", "inputOutput", "MFNode");
		X3DNode transform = NativeBrowser.x3dNode(script, node);
		X3DMetadataObject metadata = (X3DMetadataObject) NativeBrowser.x3dNode(script, NativeBrowser.handle("MetadataString"));
		assertEquals("Transform", transform.getNodeName());
		transform.setMetadata(metadata);
		assertSame(metadata, transform.getMetadata());
		// The metadata field has type SFNode, so its wrapper is this package's SFNode, whose value
		// is the node given to setMetadata.
		assertSame(metadata, ((SFNode) transform.getField("metadata")).getValue());

		X3DFieldDefinition[] definitions = transform.getFieldDefinitions();
		assertEquals(2, definitions.length);
		// The array is kept: one native definitions call serves both asks.
		assertSame(definitions, transform.getFieldDefinitions());
		assertEquals(1, frequency(NativeBrowser.log, "definitions " + node));
		assertThrows(InvalidFieldException.class, () -> transform.getField("scale"));

		assertFalse(transform.isRealized());
		transform.realize();
		assertTrue(transform.isRealized());
		transform.finalize();
		assertTrue(NativeBrowser.log.contains("dispose " + node));
	}
}
