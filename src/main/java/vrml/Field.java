package vrml;

/**
 * Base of the writable field values.
 */
public abstract class Field implements Cloneable {
}
