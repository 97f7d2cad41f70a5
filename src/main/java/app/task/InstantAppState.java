/*
 * Works as an EventSource holding the instant-app flag. The static helpers read and write that
 * flag, and publish sends listeners an AppInfo built from the package name of Logger's context.
 * Logger.appContext must be set before publish is called, or getPackageName throws
 * NullPointerException.
 */
package app.task;

/** Publishes the app's name and whether it runs as an instant app, as an AppInfo. */
public final class InstantAppState extends EventSource {
    public boolean instantApp;

    public static void setInstantApp(InstantAppState state, boolean instantApp) {
        state.instantApp = instantApp;
    }

    public static boolean getInstantAppStatus(InstantAppState state) {
        return state.instantApp;
    }

    public static void publish(InstantAppState state) {
        state.publish(new AppInfo(Logger.getContext().getPackageName(), state.instantApp));
    }
}
