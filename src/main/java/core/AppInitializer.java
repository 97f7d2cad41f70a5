/*
 * Stores the application context, not the activity, in OneSignalSettings, so the stored context
 * outlives the splash activity.
 */
package core;

import android.app.Activity;

import state.OneSignalSettings;

/**
 * Readies the push settings at the start of the splash.
 */
public final class AppInitializer {

    public static void init(Activity activity) {
        OneSignalSettings.context = activity.getApplicationContext();
    }
}
