/*
 * Holds an immutable pair of a level and a message; Core publishes it on errorLevels and messages.
 */
package app.task;

/** A level (1 starts a session, anything else ends it) with a message. */
public final class ErrorEvent {
    public final int level;
    public final String message;

    public ErrorEvent(int level, String message) {
        this.level = level;
        this.message = message;
    }
}
