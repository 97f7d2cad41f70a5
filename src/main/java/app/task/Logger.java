/*
 * Writes messages to the Android log under one tag and holds the application context for the
 * reporting classes; getContext returns null until appContext is set.
 */
package app.task;

import android.content.Context;
import android.util.Log;

/** Logs the reporting part's messages at android.util.Log priorities; holds the app context. */
public final class Logger {
    private static final String TAG = "AppTask";
    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    public static void log(int priority, String message) {
        Log.println(priority, TAG, message);
    }

    public static void log(int priority, String message, Throwable throwable) {
        // The stack trace goes on the lines after the message, in the same log entry.
        log(priority, message + Strings.NEWLINE + Log.getStackTraceString(throwable));
    }
}
