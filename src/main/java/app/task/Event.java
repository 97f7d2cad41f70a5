/*
 * Holds an immutable pairing of an EventType with its payload, which LimitRule.check inspects.
 * data is an untyped Object, so a rule casts it according to getType.
 */
package app.task;

/** An event for the limiters: its type and the object that type stands for. */
public final class Event {
    private final EventType type;
    private final Object data;

    public Event(EventType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public EventType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
