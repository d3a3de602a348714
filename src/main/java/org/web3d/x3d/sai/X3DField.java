package org.web3d.x3d.sai;

/**
 * A field of an X3D node as a script sees it.
 */
public interface X3DField {
	X3DFieldDefinition getDefinition();
	boolean isReadable();
	boolean isWritable();
	void addX3DEventListener(X3DFieldEventListener l);
	void removeX3DEventListener(X3DFieldEventListener l);
	/**
	 * This object comes back as getData of each X3DFieldEvent for the field.
	 */
	void setUserData(Object userData);
	Object getUserData();
}
