/*
 * Tests the read-only multiple-valued field classes: building from a flat array, from rows, or
 * from a float count plus an array; reading one item or all of them; printing and cloning;
 * dropping partial items; and the empty case.
 */
package vrml.field;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import vrml.BaseNode;

class ConstMFFieldTest {

	@Test
	void buildReadPrintAndClone() throws CloneNotSupportedException {
		ConstMFVec3f flat = new ConstMFVec3f(new float[] { 1, 2, 3, 4, 5, 6 });
		ConstMFVec3f rows = new ConstMFVec3f(new float[][] { { 1, 2, 3 }, { 4, 5, 6 } });
		// The first argument counts floats, not items: 6 of the 8 floats are kept, so 7 and 8 are
		// dropped and the size is 2.
		ConstMFVec3f sized = new ConstMFVec3f(6, new float[] { 1, 2, 3, 4, 5, 6, 7, 8 });
		for (ConstMFVec3f value : new ConstMFVec3f[] { flat, rows, sized }) {
			assertEquals(2, value.getSize());
			assertEquals("[ 1.0 2.0 3.0 4.0 5.0 6.0 ]", value.clone().toString());
		}
		float[] one = new float[3];
		rows.get1Value(1, one);
		assertArrayEquals(new float[] { 4, 5, 6 }, one);
		float[][] all = new float[2][3];
		flat.getValue(all);
		assertArrayEquals(new float[] { 1, 2, 3 }, all[0]);

		// Here the count keeps two ints, so 9 is dropped.
		ConstMFInt32 ints = new ConstMFInt32(2, new int[] { 7, 8, 9 });
		assertEquals("[ 7 8 ]", ints.clone().toString());
		assertEquals(8, ints.get1Value(1));
		assertEquals("[ \"a\" ]", new ConstMFString(new String[] { "a" }).toString());
		assertEquals("[ 1.5 ]", new ConstMFFloat(new float[] { 1.5f }).toString());
		assertEquals(2.5, new ConstMFTime(new double[] { 2.5 }).get1Value(0));
		BaseNode[] nodes = { SFFieldTest.transform };
		// Each node prints as its type followed by empty braces.
		assertEquals("[ Transform {} ]", new ConstMFNode(nodes).toString());
	}

	@Test
	void constructorsKeepWholeItemsOnly() {
		float[] ten = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
		// Only whole items are kept: ten floats make two rotations of four with the last two
		// floats dropped; a count of 7 gives one rotation, three vec2s, and 8 gives two colors.
		assertEquals("[ 1.0 2.0 3.0 4.0 5.0 6.0 7.0 8.0 ]", new ConstMFRotation(ten).toString());
		assertEquals("[ 1.0 2.0 3.0 4.0 ]", new ConstMFRotation(7, ten).toString());
		assertEquals("[ 1.0 2.0 3.0 4.0 5.0 6.0 ]", new ConstMFVec2f(7, ten).toString());
		assertEquals("[ 1.0 2.0 3.0 4.0 5.0 6.0 7.0 8.0 9.0 ]", new ConstMFVec3f(ten).toString());
		assertEquals("[ 1.0 2.0 3.0 4.0 5.0 6.0 ]", new ConstMFColor(8, ten).toString());
	}

	@Test
	void get1ValueFillsSFObjects() {
		float[] ten = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
		SFColor color = new SFColor();
		// Item 1 is the second row, copied into the SFColor.
		new ConstMFColor(new float[][] { { 0, 0, 0 }, { .5f, .25f, 1 } }).get1Value(1, color);
		float[] rgb = new float[3];
		color.getValue(rgb);
		assertArrayEquals(new float[] { .5f, .25f, 1 }, rgb);
		SFRotation rotation = new SFRotation();
		new ConstMFRotation(ten).get1Value(1, rotation);
		assertEquals("5.0 6.0 7.0 8.0", rotation.toString());
		SFVec2f vec2f = new SFVec2f();
		// Item 3 of a vec2 list starts at float index 6, giving 7 and 8.
		new ConstMFVec2f(ten).get1Value(3, vec2f);
		assertEquals("7.0 8.0", vec2f.toString());
		SFVec3f vec3f = new SFVec3f();
		new ConstMFVec3f(ten).get1Value(2, vec3f);
		assertEquals("7.0 8.0 9.0", vec3f.toString());
	}

	@Test
	void emptyHasSizeZeroAndNoFirstItem() {
		// A single float is less than one color, so the field is empty and prints as [].
		ConstMFColor colors = new ConstMFColor(new float[] { 1 });
		ConstMFVec2f vectors = new ConstMFVec2f(new float[0][]);
		ConstMFInt32 ints = new ConstMFInt32(new int[0]);
		assertEquals(0, colors.getSize() + vectors.getSize() + ints.getSize());
		assertEquals("[]", colors.toString());
		// Reading item 0 of an empty field throws.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> colors.get1Value(0, new SFColor()));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> vectors.get1Value(0, new float[2]));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> ints.get1Value(0));
	}
}
