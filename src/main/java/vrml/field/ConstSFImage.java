package vrml.field;

import vrml.ConstField;

/**
 * Read-only 2D or volumetric image, kept in an SFImage that copies the pixels in and out.
 */
public class ConstSFImage extends ConstField {

    /**
     * Constructor.
     */
    public ConstSFImage(int width, int height, int depth, int components, byte[] pixels) {
	super();
	// The pixels hold width × height × depth × components bytes: 1, 1, 2, 1 takes 2 bytes, as in
	// the tests.
	data_ = new SFImage(width, height, depth, components, pixels);
    }

    /**
     * Get the width.
     */
    public int getWidth() {
	return data_.getWidth();
    }

    /**
     * Get the height.
     */
    public int getHeight() {
	return data_.getHeight();
    }

    /**
     * Get the depth.
     */
    public int getDepth() {
	return data_.getDepth();
    }

    /**
     * Get the number of components.
     */
    public int getComponents() {
	return data_.getComponents();
    }

    /**
     * Get the pixels.
     */
    public void getPixels(byte[] pixels)
	throws ArrayIndexOutOfBoundsException {
	data_.getPixels(pixels);
    }

    /**
     * The data.
     */
    private SFImage data_;
}
