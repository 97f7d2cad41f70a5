// Stand-in for the AppLovin MAX SDK's MaxInterstitialAd: loaded until shown.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {}
    /**
     * Ready at once, where the MAX SDK loads asynchronously.
     */
    public void loadAd() { ready = true; }
    public boolean isReady() { return ready; }
    public void showAd() { ready = false; }
}
