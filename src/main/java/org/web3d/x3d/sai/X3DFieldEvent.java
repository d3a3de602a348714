package org.web3d.x3d.sai;

import java.util.EventObject;

/**
 * A change of a field: the field, the time stamp of the change and the field's user data.
 */
public class X3DFieldEvent extends EventObject {
	
	private double time_;
	private Object data_;
	
	/**
	 * EventObject throws IllegalArgumentException for a null source; time and data are kept
	 * unchecked.
	 */
	public X3DFieldEvent(Object source, double time, Object data) {
		super(source);
		time_ = time;
		data_ = data;
	}
	
	public double getTime() {
		return time_;
	}
	
	public Object getData() {
		return data_;
	}
}
