/*
 * Checks that an EAI node's finalize calls its dispose, using an anonymous Node whose dispose
 * records its type and whose event lookups always throw.
 */
package vrml.eai;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import vrml.eai.field.EventIn;
import vrml.eai.field.EventOut;
import vrml.eai.field.InvalidEventInException;
import vrml.eai.field.InvalidEventOutException;

class NodeTest {

	@Test
	void finalizeDisposes() throws Throwable {
		List<String> disposed = new ArrayList<>();
		Node box = new Node() {
			public String getType() { return "Box"; }
			public EventIn getEventIn(String name) { throw new InvalidEventInException(name); }
			public EventOut getEventOut(String name) { throw new InvalidEventOutException(name); }
			public void dispose() { disposed.add(getType()); }
		};
		// finalize is called directly; the list shows dispose ran once.
		box.finalize();
		assertEquals(List.of("Box"), disposed);
	}
}
