package vrml.eai.field;

/**
 * An eventIn of an EAI node.
 */
public abstract class EventIn {
}
