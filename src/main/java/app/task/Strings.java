/*
 * Holds shared string constants; NEWLINE joins a log message to its stack trace.
 */
package app.task;

public final class Strings {
    public static final String NEWLINE = "\n";
}
