/*
 * Immutable list of 3D vectors stored in one flat float array, three floats per vector.
 * Constructors take nested arrays, flat arrays, or a flat array with a float count, and copy the
 * data. A null array stands for an empty list, so getSize reports 0 and the single-value getters
 * throw. clone returns a new object that shares the same array rather than a copy.
 */
package vrml.field;

import vrml.ConstMField;

public class ConstMFVec3f extends ConstMField {
    
    private float[] data_;
    
    ConstMFVec3f() {}
    
    public ConstMFVec3f(float[] value) {
        // Trailing floats that do not complete a vector are dropped: 7 floats give count 2, so 6
        // floats are copied, and 2 floats give an empty list.
        final int count = value.length / 3;
        if (count > 0) {
            final int floats = count * 3;
            data_ = new float[floats];
            System.arraycopy(value, 0, data_, 0, floats);
        }
    }
    
    public ConstMFVec3f(float value[][]) throws ArrayIndexOutOfBoundsException {
        if (value.length > 0) {
            // Three floats are allocated per inner array, so 4 vectors take 12 floats; each inner
            // array needs at least three entries or the read throws.
            data_ = new float[value.length * 3];
            int dataIndex = 0;
            for (int index = 0; index < value.length; ++index) {
            	data_[dataIndex++] = value[index][0];
            	data_[dataIndex++] = value[index][1];
            	data_[dataIndex++] = value[index][2];
            }
        }
    }
    
    public ConstMFVec3f(int size, float[] value) throws ArrayIndexOutOfBoundsException {
        // size counts floats, not vectors, and is rounded down the same way; a size above
        // value.length makes the copy throw.
        final int count = size / 3;
        if (count > 0) {
            final int floats = count * 3;
            data_ = new float[floats];
            System.arraycopy(value, 0, data_, 0, floats);
        }
    }
    
    public int getSize() {
        return (data_ == null) ? 0 : data_.length / 3;
    }
    
    public void get1Value(int index, float[] vec3f) throws ArrayIndexOutOfBoundsException {
        if (data_ == null) {
        	throw new ArrayIndexOutOfBoundsException();
        }
        // Vector index 2 reads floats 6, 7 and 8; an index at or beyond getSize() throws from the
        // array access.
        int dataIndex = index * 3;
        vec3f[0] = data_[dataIndex++];
        vec3f[1] = data_[dataIndex++];
        vec3f[2] = data_[dataIndex];
    }
    
    public void get1Value(int index, SFVec3f vec3f) throws ArrayIndexOutOfBoundsException {
        if (data_ == null) {
        	throw new ArrayIndexOutOfBoundsException();
        }
        int dataIndex = index * 3;
        vec3f.setValue(data_[dataIndex], data_[dataIndex + 1], data_[dataIndex + 2]);
    }
    
    public void getValue(float[] vec3f) throws ArrayIndexOutOfBoundsException {
        // The vec3f array must hold at least 3 * getSize() floats; nothing is written when the
        // list is empty.
        if (data_ != null) {
            System.arraycopy(data_, 0, vec3f, 0, data_.length);
        }
    }
    
    public void getValue(float[][] vec3f) throws ArrayIndexOutOfBoundsException {
        // The vec3f array needs getSize() inner arrays, each with at least three floats.
        if (data_ != null) {
            int dataIndex = 0;
            final int count = data_.length / 3;
            for (int index = 0; index < count; ++index) {
            	vec3f[index][0] = data_[dataIndex++];
            	vec3f[index][1] = data_[dataIndex++];
            	vec3f[index][2] = data_[dataIndex++];
            }
        }
    }
    
    /**
     * Prints the flat floats without grouping, so one vector (1,2,3) gives "[ 1.0 2.0 3.0 ]".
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
    	ConstMFVec3f cmfv3f = new ConstMFVec3f();
    	cmfv3f.data_ = data_;
    	return cmfv3f;
    }
}
