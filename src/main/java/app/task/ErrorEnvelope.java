/*
 * Works as a SafeRunnable that, when run, turns its ErrorEncoded into JSON and appends it to
 * Core's frames as type 2; the static counter is shared by all envelopes for error ids.
 */
package app.task;

import java.util.concurrent.atomic.AtomicInteger;

/** The frame of one error. */
public final class ErrorEnvelope extends SafeRunnable {
    public static final int TYPE = 2;
    /** The last error id given out. */
    public static final AtomicInteger counter = new AtomicInteger();

    public final ErrorEncoded error;

    public ErrorEnvelope(ErrorEncoded error) {
        this.error = error;
    }

    public void doWork() throws Exception {
        // Calls getInstance, so running an envelope builds Core if it does not exist yet.
        Core.getInstance().addFrame(TYPE, error.toJson());
    }
}
