/*
 * Immutable list of 2D vectors stored in one flat float array, two floats per vector. Shifting
 * left by 1 doubles a value and shifting right by 1 halves it. A null array stands for an empty
 * list, and every getter checks for it. Constructors copy their input, while clone shares the
 * array with the new object.
 */
package vrml.field;

import vrml.ConstMField;

public class ConstMFVec2f extends ConstMField {
    
    private float[] data_;
    
    ConstMFVec2f() {}
    
    public ConstMFVec2f(float[] value) {
        // Clearing the low bit rounds the length down to an even number: 5 floats give 4, which is
        // two vectors, and 1 float gives 0, an empty list.
        final int count = value.length & ~1;
        if (count > 0) {
            data_ = new float[count];
            System.arraycopy(value, 0, data_, 0, count);
        }
    }
    
    public ConstMFVec2f(float value[][]) throws ArrayIndexOutOfBoundsException {
        if (value.length > 0) {
            // Two floats are allocated per inner array, so 3 vectors take 6 floats; each inner
            // array needs at least two entries or the read throws.
            data_ = new float[value.length << 1];
            int dataIndex = 0;
            for (int index = 0; index < value.length; ++index) {
            	data_[dataIndex++] = value[index][0];
            	data_[dataIndex++] = value[index][1];
            }
        }
    }
    
    public ConstMFVec2f(int size, float[] value) throws ArrayIndexOutOfBoundsException {
        // size counts floats and is rounded down to an even number the same way; a size above
        // value.length makes the copy throw.
        final int count = size & ~1;
        if (count > 0) {
            data_ = new float[count];
            System.arraycopy(value, 0, data_, 0, count);
        }
    }
    
    public int getSize() {
        return (data_ == null) ? 0 : data_.length >> 1;
    }
    
    public void get1Value(int index, float[] vec2f) throws ArrayIndexOutOfBoundsException {
        if (data_ == null) {
        	throw new ArrayIndexOutOfBoundsException();
        }
        // Vector index 3 reads floats 6 and 7; an index at or beyond getSize() throws from the
        // array access.
        int dataIndex = index << 1;
        vec2f[0] = data_[dataIndex++];
        vec2f[1] = data_[dataIndex];
    }
    
    public void get1Value(int index, SFVec2f vec2f) throws ArrayIndexOutOfBoundsException {
        if (data_ == null) {
        	throw new ArrayIndexOutOfBoundsException();
        }
        int dataIndex = index << 1;
        // Java evaluates arguments left to right, so after the post-increment the second argument
        // reads the next float, dataIndex + 1.
        vec2f.setValue(data_[dataIndex++], data_[dataIndex]);
    }
    
    public void getValue(float[] vec2f) throws ArrayIndexOutOfBoundsException {
        // The vec2f array must hold at least 2 * getSize() floats.
        if (data_ != null) {
            System.arraycopy(data_, 0, vec2f, 0, data_.length);
        }
    }
    
    public void getValue(float[][] vec2f) throws ArrayIndexOutOfBoundsException {
        // The vec2f array needs getSize() inner arrays, each with at least two floats.
        if (data_ != null) {
            int dataIndex = 0;
            final int count = data_.length >> 1;
            for (int index = 0; index < count; ++index) {
            	vec2f[index][0] = data_[dataIndex++];
            	vec2f[index][1] = data_[dataIndex++];
            }
        }
    }
    
    /**
     * Prints the flat floats without grouping, so vectors (1,2) and (3,4) give "[ 1.0 2.0 3.0 4.0
     * ]".
     */
    public String toString() {
    	if (data_ == null) {
    		return "[]";
		}
		StringBuffer buffer = new StringBuffer("[");
		for (int index = 0; index < data_.length; ++index) {
			buffer.append(' ');
			buffer.append(data_[index]);
		}
		buffer.append(" ]");
		return buffer.toString();
    }
    
    public Object clone() throws CloneNotSupportedException {
    	ConstMFVec2f cmfv2f = new ConstMFVec2f();
    	cmfv2f.data_ = data_;
    	return cmfv2f;
    }
}
