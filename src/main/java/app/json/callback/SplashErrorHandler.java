package app.json.callback;

import com.lanvalin.walljson.ui.SplashActivity;

import network.RequestTask;

/**
 * A failed fetch of the data document moves the splash on, as a parse failure does.
 */
public final class SplashErrorHandler implements RequestTask.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(Exception error) {
        activity.startCountdown();
    }
}
