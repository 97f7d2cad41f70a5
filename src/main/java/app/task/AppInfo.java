/*
 * Holds an immutable snapshot of the app's package name and instant-app flag, plus a replaceable
 * sink for error envelopes.
 */
package app.task;

/** The app state InstantAppState publishes; sink takes uncaught errors. */
public final class AppInfo {
    public final String name;
    public final boolean instantApp;
    /** Runs an uncaught error's frame at once, on the failing thread. */
    public ErrorSink sink = ErrorEnvelope::run;

    public AppInfo(String name, boolean instantApp) {
        this.name = name;
        this.instantApp = instantApp;
    }
}
