/*
 * Wraps a node of a native script, addressed by a script handle and a node handle, with name,
 * realization, field lookup and disposal done natively. Metadata is read and written through the
 * node's "metadata" field, which is fetched once by getField and kept as an SFNode. Field
 * definitions are also created natively once and then cached. Finalization calls dispose, so the
 * native node is released when the wrapper is collected.
 */
package org.alrofen.x3d.sai.script;

import org.web3d.x3d.sai.InvalidFieldException;
import org.web3d.x3d.sai.InvalidNodeException;
import org.web3d.x3d.sai.X3DFieldDefinition;
import org.web3d.x3d.sai.X3DMetadataObject;

public class X3DNode implements org.web3d.x3d.sai.X3DNode {
	
	private SFNode metadata_ = null;
	/**
	 * Shared empty array that getNodeType returns for every instance.
	 */
	private static final int nodeType_[] = {};
	
	private int scriptHandle_;
	private int nodeHandle_;
	private X3DFieldDefinition[] fieldDefinitions_ = null;
	
	public X3DNode(int scriptHandle, int nodeHandle) {
		scriptHandle_ = scriptHandle;
		nodeHandle_ = nodeHandle;
	}
	
	public synchronized void setMetadata(X3DMetadataObject value) {
		// The metadata field is looked up on first use; if getField returns something other than
		// an SFNode, the cast throws ClassCastException.
		if (metadata_ == null) {
			metadata_ = (SFNode)getField("metadata");
		}
		
		metadata_.setValue(value);
	}
    
	public synchronized X3DMetadataObject getMetadata() {
    	if (metadata_ == null) {
			metadata_ = (SFNode)getField("metadata");
		}
		
		return (X3DMetadataObject)metadata_.getValue();
	}
	
	public native String getNodeName() throws InvalidNodeException;
	
	public synchronized X3DFieldDefinition[] getFieldDefinitions() throws InvalidNodeException {
		if (fieldDefinitions_ == null) {
			fieldDefinitions_ = createFieldDefinitions();
		}
		return fieldDefinitions_;
	}
	
	private native X3DFieldDefinition[] createFieldDefinitions() throws InvalidNodeException;
	
	public native void realize() throws InvalidNodeException;
	
	public native boolean isRealized() throws InvalidNodeException;
    
    public int[] getNodeType() throws InvalidNodeException {
    	return nodeType_;
    }
    
    public native org.web3d.x3d.sai.X3DField getField(String fieldName) throws InvalidFieldException, InvalidNodeException;
	public native void dispose() throws InvalidNodeException;
	
	protected void finalize() throws Throwable {
		try {
			dispose();
		} finally {
			super.finalize();
		}
	}
}
