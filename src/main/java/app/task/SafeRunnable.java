/*
 * Base for background jobs: run calls doWork and catches any Throwable. Failures are logged as
 * warnings and reported under SafeRunnableException, so they do not escape run.
 */
package app.task;

import android.util.Log;

public abstract class SafeRunnable implements Runnable {

    public abstract void doWork() throws Exception;

    public final void run() {
        try {
            doWork();
        } catch (Throwable throwable) {
            String msg = "Internal exception caught and handled by SafeRunnable.";
            Logger.log(Log.WARN, msg, throwable);
            Log.getStackTraceString(throwable);
            Reporter.report("SafeRunnableException", msg, throwable);
        }
    }
}
