/*
 * Holds an image as width, height, depth, component count and a flat byte array of
 * width*height*depth*components bytes. The constructors and every setValue overload recompute
 * pixelSize_ from the four dimensions and copy that many bytes in, and getPixels copies the same
 * count out into a caller's array. setValue keeps the existing buffer when it is large enough, so
 * only the first pixelSize_ bytes of pixels_ are meaningful. toString prints a header followed by
 * one hex number per pixel.
 */
package vrml.field;

import vrml.Field;

public class SFImage extends Field {

    /**
     * Null constructor.
     */
    public SFImage() {
	super();
    }

    /**
     * Constructor.
     */
    public SFImage(int width, int height, int components, byte[] pixels) {
	this(width, height, 1, components, pixels);
    }

    /**
     * Constructor for a volumetric (3D) image.
     */
    public SFImage(int width, int height, int depth, int components, byte[] pixels) {
	super();
	width_ = width;
	height_ = height;
	depth_ = depth;
	components_ = components;
	// Example: a 4x2 image with depth 1 and 3 components needs 24 bytes, and the source array must
	// hold at least that many or arraycopy throws ArrayIndexOutOfBoundsException.
	pixelSize_ = width_ * height_ * depth_ * components_;
	// When any dimension is zero the product is zero, so no buffer is allocated and pixels_ stays
	// null.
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
	    // Copies exactly pixelSize_ bytes, so the destination must be at least that long.
	    System.arraycopy(pixels_, 0, pixels, 0, pixelSize_);
	}
    }

    /**
     * Set the value of the field.
     */
    public void setValue(int width, int height, int depth, int components, byte[] pixels) {
	width_ = width;
	height_ = height;
	depth_ = depth;
	components_ = components;
	pixelSize_ = width_ * height_ * depth_ * components_;
	if (pixelSize_ > 0) {
	    // Reallocates only when the buffer is missing or too short, so a larger buffer is reused
	    // and its length can exceed pixelSize_.
	    if (pixels_ == null || pixels_.length < pixelSize_) {
		pixels_ = new byte[pixelSize_];
	    }
	    System.arraycopy(pixels, 0, pixels_, 0, pixelSize_);
	}
    }

    /**
     * Set the value of the field.
     */
    public void setValue(int width, int height, int components, byte[] pixels) {
	// A two-dimensional image is stored as a volume of depth 1.
	setValue(width, height, 1, components, pixels);
    }

    /**
     * Set the value of the field.
     */
    public void setValue(ConstSFImage image) {
	width_ = image.getWidth();
	height_ = image.getHeight();
	depth_ = image.getDepth();
	components_ = image.getComponents();
	pixelSize_ = width_ * height_ * depth_ * components_;
	if (pixelSize_ > 0) {
	    if (pixels_ == null || pixels_.length < pixelSize_) {
		pixels_ = new byte[pixelSize_];
	    }
	    // The source writes its pixelSize_ bytes straight into this field's buffer.
	    image.getPixels(pixels_);
	}
    }

    /**
     * Set the value of the field.
     */
    public void setValue(SFImage image) {
	width_ = image.getWidth();
	height_ = image.getHeight();
	depth_ = image.getDepth();
	components_ = image.getComponents();
	pixelSize_ = width_ * height_ * depth_ * components_;
	if (pixelSize_ > 0) {
	    if (pixels_ == null || pixels_.length < pixelSize_) {
		pixels_ = new byte[pixelSize_];
	    }
	    image.getPixels(pixels_);
	}
    }

    /**
     * To string.
     */
    public String toString() {
	int value;
	int count, component_count;

	StringBuffer buffer = new StringBuffer();
	buffer.append(width_);
	buffer.append(' ');
	buffer.append(height_);
	buffer.append(' ');
	buffer.append(components_);

	int index = 0;
	// One hex value is printed for each of the width*height*depth pixels.
	for (count = width_ * height_ * depth_; count > 0; count--) {
	    value = 0;
	    for (component_count = components_; component_count > 0; component_count--) {
		// Components are packed most significant first, so RGB bytes 0xFF, 0x80, 0x00 become
		// 0xff8000 and print as ff8000, and the mask stops bytes above 127 from sign-extending.
		value = (value << 8) | (pixels_[index++] & 0xff);
	    }
	    buffer.append(' ');
	    buffer.append(Integer.toHexString(value));
	}

	return buffer.toString();
    }

    /**
     * Clone.
     */
    public Object clone()
	throws CloneNotSupportedException {
	// The constructor copies the pixel bytes, so the clone does not share the buffer.
	return new SFImage(width_, height_, depth_, components_, pixels_);
    }

    /**
     * The width.
     */
    int width_;

    /**
     * The height.
     */
    int height_;

    /**
     * The depth.
     */
    int depth_;

    /**
     * The number of components.
     */
    int components_;

    /**
     * The pixel data.
     */
    byte[] pixels_;

    /**
     * The size of the pixel data.
     */
    int pixelSize_;
}
