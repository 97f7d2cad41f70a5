/*
 * Describes one error for the exception pipeline. The time is taken when the event is built, not
 * when it is handled. tags and extras start empty and can be changed, so callers can fill them
 * before publishing. Reporter builds the caught kind with no thread dumps.
 */
package app.task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An error for EventHandler's type 1: type is "uncaught", "native" or "caught". */
public final class ExceptionEvent {
    public final String type;
    public final String name;
    public final String message;
    public final Throwable throwable;
    /** Thread dumps, one string each. */
    public final List<String> threads;
    public final long timestamp = System.currentTimeMillis();
    public final Map<String, String> tags = new HashMap<>();
    public final Map<String, String> extras = new HashMap<>();

    public ExceptionEvent(String type, String name, String message, Throwable throwable, List<String> threads) {
        this.type = type;
        this.name = name;
        this.message = message;
        this.throwable = throwable;
        this.threads = threads;
    }
}
