/*
 * Any Volley error on the splash fetch calls startCountdown, so the splash moves on without the
 * document instead of waiting. The error itself is not shown.
 */
package app.json.callback;

import com.lanvalin.walljson.ui.SplashActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed fetch of the data document moves the splash on, as a parse failure does.
 */
public final class SplashErrorHandler implements Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.startCountdown();
    }
}
