/*
 * Connects the open ad to the splash screen. On completion it calls startCountdown on the
 * SplashActivity given at construction, so the splash moves on whether or not the ad was shown.
 */
package app.json.callback;

import com.aliendroid.alienads.AlienOpenAds;
import com.lanvalin.walljson.ui.SplashActivity;

/** When the AdMob open ad is done, or could not be shown, starts the splash countdown. */
public class AdmobOpenAdCallback implements AlienOpenAds.OnShowAdCompleteListener {
    private final SplashActivity activity;

    public AdmobOpenAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowAdComplete() {
        activity.startCountdown();
    }
}
