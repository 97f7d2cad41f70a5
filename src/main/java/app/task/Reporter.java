/*
 * Takes handled errors: report wraps them as a caught ExceptionEvent and publishes it on Core's
 * exceptions source, building Core if needed.
 */
package app.task;

/** Puts caught throwables on Core's error pipeline. */
public final class Reporter {
    public static void report(String name, String message, Throwable throwable) {
        Core.getInstance().exceptions.publish(new ExceptionEvent("caught", name, message, throwable, null));
    }
}
