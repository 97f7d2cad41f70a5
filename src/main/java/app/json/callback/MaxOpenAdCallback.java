/*
 * Behaves exactly like AdmobOpenAdCallback; it only passes the activity to the parent constructor.
 */
package app.json.callback;

import com.lanvalin.walljson.ui.SplashActivity;

/** When the AppLovin MAX open ad is done, or could not be shown, starts the splash countdown. */
public class MaxOpenAdCallback extends AdmobOpenAdCallback {
    public MaxOpenAdCallback(SplashActivity activity) {
        super(activity);
    }
}
