/*
 * Holds one reporting switch, volatile so that a change made on one thread is seen by the others.
 */
package app.task;

public final class Config {
    /** Whether reporting is on. */
    public volatile boolean enabled = true;
}
