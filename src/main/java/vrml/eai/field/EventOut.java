package vrml.eai.field;

/**
 * An eventOut of an EAI node.
 */
public abstract class EventOut {
}
