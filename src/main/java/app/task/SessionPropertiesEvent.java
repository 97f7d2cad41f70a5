/*
 * Holds an immutable session property name, the only field the limiter counts.
 */
package app.task;

/** A session property, counted by name in SessionPropertiesLimiter. */
public final class SessionPropertiesEvent {
    public final String name;

    public SessionPropertiesEvent(String name) {
        this.name = name;
    }
}
