/*
 * Defines a one-method callback that receives an uncaught error's envelope; AppInfo's default runs
 * it at once.
 */
package app.task;

/** Takes the envelope of an uncaught error. */
public interface ErrorSink {
    void accept(ErrorEnvelope envelope);
}
