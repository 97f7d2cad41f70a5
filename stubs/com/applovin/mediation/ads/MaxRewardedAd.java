// Stand-in for the AppLovin MAX SDK's MaxRewardedAd: loaded until shown once.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private boolean ready;
    private MaxRewardedAdListener listener;

    /**
     * Makes a new object on every call, where the MAX SDK reuses one per ad unit id.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) { return new MaxRewardedAd(); }
    public void setListener(MaxRewardedAdListener listener) { this.listener = listener; }
    public void loadAd() { ready = true; }
    public boolean isReady() { return ready; }

    public void showAd() {
        if (!ready) return;
        ready = false;
        if (listener != null) listener.onUserRewarded();
    }
}
