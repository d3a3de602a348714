package org.web3d.x3d.sai;

/**
 * Told of each change of the readable fields it listens to.
 */
public interface X3DFieldEventListener {
	/**
	 * A listener that throws must not keep later listeners from hearing the change.
	 */
	void readableFieldChanged(X3DFieldEvent evt);
}
