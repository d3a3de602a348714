package vrml;

/**
 * Base of the read-only multiple-valued fields.
 */
public abstract class ConstMField extends ConstField {
}
