/*
 * Declares what a script can ask of an X3D node: its metadata, name, field definitions,
 * realization, type codes, one field by name, and disposal.
 */
package org.web3d.x3d.sai;

/**
 * An X3D node as a script sees it.
 */
public interface X3DNode {
	void setMetadata(X3DMetadataObject value);
	X3DMetadataObject getMetadata();
	String getNodeName() throws InvalidNodeException;
	X3DFieldDefinition[] getFieldDefinitions() throws InvalidNodeException;
	void realize() throws InvalidNodeException;
	boolean isRealized() throws InvalidNodeException;
	int[] getNodeType() throws InvalidNodeException;
	/**
	 * Throws InvalidFieldException when the node has no field of that name.
	 */
	X3DField getField(String fieldName) throws InvalidFieldException, InvalidNodeException;
	void dispose() throws InvalidNodeException;
}
