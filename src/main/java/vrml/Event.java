package vrml;

/**
 * An event the browser hands to a script: the eventIn's name, its time stamp and its value.
 */
public class Event {

    /**
     * Constructor.
     */
    public Event(String name, double timeStamp, ConstField value) {
	// Nothing is checked: name and value may be null, and any double serves as time stamp.
	name_ = name;
	timeStamp_ = timeStamp;
	value_ = value;
    }

    /**
     * Get the name of the eventIn.
     */
    public String getName() {
	return name_;
    }

    /**
     * Get the time stamp.
     */
    public double getTimeStamp() {
	return timeStamp_;
    }

    /**
     * Get the value.
     */
    public ConstField getValue() {
	return value_;
    }

    /**
     * The name of the eventIn.
     */
    private String name_;

    /**
     * The time stamp.
     */
    private double timeStamp_;

    /**
     * The value.
     */
    private ConstField value_;
}
