/*
 * Abstract node of the external authoring interface. Finalization calls the subclass's dispose,
 * and super.finalize still runs if dispose throws.
 */
package vrml.eai;

import vrml.eai.field.EventIn;
import vrml.eai.field.EventOut;
import vrml.eai.field.InvalidEventInException;
import vrml.eai.field.InvalidEventOutException;

public abstract class Node {
	public abstract String getType() throws InvalidNodeException;
	public abstract EventIn getEventIn(String eventInName) throws InvalidEventInException, InvalidNodeException;
	public abstract EventOut getEventOut(String eventOutName) throws InvalidEventOutException, InvalidNodeException;
	public abstract void dispose() throws InvalidNodeException;
	
	protected void finalize() throws Throwable {
		try {
			dispose();
		} finally {
			super.finalize();
		}
	}

	protected Node() {}
}
