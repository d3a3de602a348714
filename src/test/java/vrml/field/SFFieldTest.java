/*
 * Tests the writable single-valued field classes: default values and how they print, setting from
 * other fields, arrays and read-only values, cloning, and how images print their pixels.
 */
package vrml.field;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import vrml.BaseNode;

class SFFieldTest {

    /**
     * A bare BaseNode whose instance initializer sets only the type; ConstMFFieldTest reuses it.
     */
    static final BaseNode transform = new BaseNode() {{ _type = "Transform"; }};

    @Test
    void buildSetPrintAndClone() throws CloneNotSupportedException {
	SFVec3f vec = new SFVec3f();
	// An unset vector prints integer zeros, while set values below print as floats.
	assertEquals("0 0 0", vec.toString());
	vec.setValue(new SFVec3f(1, 2, 3));
	SFVec3f copy = (SFVec3f) vec.clone();
	vec.setValue(new float[] { 4, 5, 6 });
	// The clone was taken before the second set and still holds 1 2 3.
	assertEquals("1.0 2.0 3.0", copy.toString());
	assertEquals(5, vec.getY());

	SFInt32 i = new SFInt32(7);
	i.setValue((SFInt32) new SFInt32(-3).clone());
	assertEquals("-3", i.toString());
	assertEquals("\"a b\"", new SFString("a b").clone().toString());
	assertEquals("\"\"", new SFString().toString());
	assertEquals("1.5", new SFTime(1.5).clone().toString());
	SFNode node = new SFNode();
	assertEquals("NULL", node.toString());
	node.setValue(transform);
	// Cloning keeps the same node object rather than a copy.
	assertSame(transform, ((SFNode) node.clone()).getValue());
	assertEquals("Transform {}", node.toString());
	SFRotation rotation = new SFRotation();
	assertEquals("0 0 1 0", rotation.toString());
	rotation.setValue(0, 1, 0, 3);
	assertEquals("0.0 1.0 0.0 3.0", rotation.clone().toString());
	SFVec2f vec2f = new SFVec2f();
	vec2f.setValue((SFVec2f) new SFVec2f(1, 2).clone());
	assertEquals("1.0 2.0", vec2f.toString());
    }

    @Test
    void setFromConstValues() {
	SFInt32 i = new SFInt32();
	i.setValue(new ConstSFInt32(9));
	SFString s = new SFString();
	s.setValue(new ConstSFString("x"));
	SFTime t = new SFTime();
	t.setValue(new ConstSFTime(2.5));
	SFNode n = new SFNode();
	n.setValue(new ConstSFNode(transform));
	SFRotation r = new SFRotation();
	r.setValue(new ConstSFRotation(1, 0, 0, 2));
	SFVec2f v2 = new SFVec2f();
	v2.setValue(new ConstSFVec2f(3, 4));
	SFVec3f v3 = new SFVec3f();
	v3.setValue(new ConstSFVec3f(5, 6, 7));
	SFImage image = new SFImage();
	image.setValue(new ConstSFImage(1, 1, 2, 1, new byte[] { 1, 2 }));
	// The image prints width, height and components, then one value per pixel across both depth
	// layers; depth is read apart.
	assertEquals("9 \"x\" 2.5 Transform {} 1.0 0.0 0.0 2.0 3.0 4.0 5.0 6.0 7.0 1 1 1 1 2",
		     String.join(" ", i.toString(), s.toString(), t.toString(), n.toString(), r.toString(),
				 v2.toString(), v3.toString(), image.toString()));
	assertEquals(2, image.getDepth());
    }

    @Test
    void imagePacksEachPixelsComponents() throws CloneNotSupportedException {
	SFImage image = new SFImage(2, 1, 3, new byte[] { 0x12, 0x34, 0x56, 0x00, 0x0a, (byte) 0xff });
	// Each pixel's three bytes pack into one hex number: 12 34 56 gives 123456, and 00 0a ff gives
	// aff with no leading zeros.
	assertEquals("2 1 3 123456 aff", image.toString());
	assertEquals("2 1 3 123456 aff", image.clone().toString());
    }

    @Test
    void volumetricImageKeepsEveryLayer() throws CloneNotSupportedException {
	SFImage image = new SFImage(2, 1, 2, 1, new byte[] { 1, 2, 3, 4 });
	SFImage copy = new SFImage();
	copy.setValue((SFImage) image.clone());
	byte[] pixels = new byte[4];
	copy.getPixels(pixels);
	assertArrayEquals(new byte[] { 1, 2, 3, 4 }, pixels);
	assertEquals(2, copy.getDepth());
	assertEquals("2 1 1 1 2 3 4", copy.toString());
	// Width 1, height 1, two components: bytes 9 and 8 pack to hex 0908, printed as 908.
	copy.setValue(1, 1, 2, new byte[] { 9, 8 });
	assertEquals("1 1 2 908", copy.toString());
    }
}
