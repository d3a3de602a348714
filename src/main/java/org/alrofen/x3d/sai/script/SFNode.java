package org.alrofen.x3d.sai.script;

/**
 * An SFNode field of a native node; its value is read and written natively.
 */
public class SFNode extends X3DField {
	
	/**
	 * Protected, so only subclasses or code in this package can construct one.
	 */
	protected SFNode(int scriptHandle, int fieldHandle) {
		super(scriptHandle, fieldHandle);
	}
	
	public native org.web3d.x3d.sai.X3DNode getValue();
	
	public native void setValue(org.web3d.x3d.sai.X3DNode value);
}
