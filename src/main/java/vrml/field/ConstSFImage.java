package vrml.field;

import vrml.ConstField;

/**
 * Read-only 2D or volumetric image: dimensions plus a packed copy of
 * width*height*depth*components bytes.
 */
public class ConstSFImage extends ConstField {

    /**
     * Constructor.
     */
    public ConstSFImage(int width, int height, int depth, int components, byte[] pixels) {
	super();
	width_ = width;
	height_ = height;
	depth_ = depth;
	components_ = components;
	pixelSize_ = width_ * height_ * depth_ * components_;
	if (pixelSize_ > 0) {
	    pixels_ = new byte[pixelSize_];
	    System.arraycopy(pixels, 0, pixels_, 0, pixelSize_);
	}
    }

    /**
     * Get the width.
     */
    public int getWidth() {
	return width_;
    }

    /**
     * Get the height.
     */
    public int getHeight() {
	return height_;
    }

    /**
     * Get the depth.
     */
    public int getDepth() {
	return depth_;
    }

    /**
     * Get the number of components.
     */
    public int getComponents() {
	return components_;
    }

    /**
     * Get the pixels.
     */
    public void getPixels(byte[] pixels)
	throws ArrayIndexOutOfBoundsException {
	if (pixelSize_ > 0) {
	    System.arraycopy(pixels_, 0, pixels, 0, pixelSize_);
	}
    }

    /**
     * The width.
     */
    private int width_;

    /**
     * The height.
     */
    private int height_;

    /**
     * The depth.
     */
    private int depth_;

    /**
     * The number of components.
     */
    private int components_;

    /**
     * The pixel data.
     */
    private byte[] pixels_;

    /**
     * The size of the pixel data.
     */
    private int pixelSize_;
}
