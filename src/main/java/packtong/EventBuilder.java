package packtong;

/**
 * One analytics event, built up field by field.
 */
public class EventBuilder {
    public String event;
    public String name;
    /**
     * Boxed types, so an unset field stays null and differs from zero.
     */
    public Integer code;
    public String message;
    public String source;
    public Double revenue;
    public Integer index;
    public String param;

    /**
     * Every factory starts here, so event is always set; the other fields stay null until a setter
     * runs.
     */
    public static EventBuilder of(String event) {
        EventBuilder builder = new EventBuilder();
        builder.event = event;
        return builder;
    }

    public static EventBuilder withName(String event, String name) {
        EventBuilder builder = of(event);
        builder.name = name;
        return builder;
    }

    public static EventBuilder withCode(String event, int code) {
        EventBuilder builder = of(event);
        builder.code = code;
        return builder;
    }

    /**
     * Setters return this for chaining and overwrite any earlier value.
     */
    public EventBuilder message(String message) {
        this.message = message;
        return this;
    }

    public EventBuilder source(String source) {
        this.source = source;
        return this;
    }

    public EventBuilder revenue(double revenue) {
        this.revenue = revenue;
        return this;
    }

    public EventBuilder index(int index) {
        this.index = index;
        return this;
    }

    public EventBuilder withParam(String param) {
        this.param = param;
        return this;
    }
}
