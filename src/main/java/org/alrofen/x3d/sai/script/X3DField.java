/*
 * Wraps one field of a native script, addressed by a script handle and a field handle, with most
 * queries answered by native methods. The field definition is fetched natively once and then
 * cached. Listeners are kept in a vector that exists only while at least one listener is
 * registered. callListeners builds one event carrying the current user data and passes it to each
 * listener.
 */
package org.alrofen.x3d.sai.script;

import java.util.Enumeration;
import java.util.Vector;

import org.web3d.x3d.sai.X3DFieldDefinition;
import org.web3d.x3d.sai.X3DFieldEvent;
import org.web3d.x3d.sai.X3DFieldEventListener;

public class X3DField implements org.web3d.x3d.sai.X3DField {
	
	private X3DFieldDefinition definition_;
	private int scriptHandle_;
	private int fieldHandle_;
	private Object userData_ = null;
	private Vector listeners_ = null;
	
	public X3DFieldDefinition getDefinition() {
		// The native call runs only on the first request; later calls return the cached
		// definition.
		if (definition_ == null) {
			definition_ = createDefinition();
		}
		return definition_;
	}
	
	private native X3DFieldDefinition createDefinition();
	
	public native boolean isReadable();

	public native boolean isWritable();
	
	public final synchronized void addX3DEventListener(X3DFieldEventListener l) {
		// Native listening starts only on the step from zero listeners to one, so later adds reuse
		// it.
		if (listeners_ == null) {
			listeners_ = new Vector();
			startListening();
		}
		listeners_.addElement(l);
	}

	public final synchronized void removeX3DEventListener(X3DFieldEventListener l) {
		listeners_.removeElement(l);
		
		// Removing the last listener stops native listening and drops the vector, so the next add
		// starts listening again.
		if (listeners_.isEmpty()) {
			stopListening();
			listeners_ = null;
		}
	}
	
	public final synchronized void setUserData(Object userData) {
		userData_ = userData;
	}
	
	public final synchronized Object getUserData() {
		return userData_;
	}

	protected X3DField(int scriptHandle, int fieldHandle) {
		scriptHandle_ = scriptHandle;
		fieldHandle_ = fieldHandle;
	}
	
	private native void internal_finalize();
	
	protected void finalize() throws Throwable {
		try {
			internal_finalize();
		} finally {
			super.finalize();
		}
	}
	
	private final synchronized void callListeners(double timeStamp) {
		X3DFieldEvent evt = new X3DFieldEvent(this, timeStamp, userData_);
		Enumeration enum_ = listeners_.elements();
		
		while (enum_.hasMoreElements()) {
			// Each listener's exceptions are caught and ignored, so one failing listener does not
			// stop delivery to the rest.
			try {
				((X3DFieldEventListener)enum_.nextElement()).readableFieldChanged(evt);
			} catch (Throwable e) {
			}
		}
	}
	
	private native void startListening();
	private native void stopListening();
}
