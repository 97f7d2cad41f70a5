/*
 * Holds an immutable user property name for the user property limiter.
 */
package app.task;

/** A user property, counted by name in UserPropertyLimiter. */
public final class UserPropertyEvent {
    public final String name;

    public UserPropertyEvent(String name) {
        this.name = name;
    }
}
