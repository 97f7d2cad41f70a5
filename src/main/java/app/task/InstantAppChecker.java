/*
 * Background job that determines whether the app runs as an instant app and publishes the result
 * on the shared InstantAppState. It probes for the Instant Apps library by class name first, so a
 * missing library leaves the flag unset but still publishes. A missing context returns without
 * publishing.
 */
package app.task;

import android.content.Context;

import com.google.android.instantapps.InstantApps;

public final class InstantAppChecker extends SafeRunnable {
    public final InstantAppState instantAppState;

    public InstantAppChecker(InstantAppState instantAppState) {
        this.instantAppState = instantAppState;
    }

    public final void doWork() throws Exception {
        InstantAppState instantAppState = this.instantAppState;
        Context context = Logger.getContext();
        boolean instantApp = false;
        if (context == null) {
            return;
        }

        try {
            Class.forName("com.google.android.instantapps.InstantApps");
            instantApp = InstantApps.isInstantApp(context);
            InstantAppState.setInstantApp(instantAppState, instantApp);
            String.valueOf(InstantAppState.getInstantAppStatus(instantAppState));
        } catch (ClassNotFoundException e) {
            // Instant Apps library is not on the classpath
        }

        InstantAppState.publish(instantAppState);

    }
}
