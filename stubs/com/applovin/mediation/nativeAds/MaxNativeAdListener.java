// Stand-in for the AppLovin MAX SDK's MaxNativeAdListener.
package com.applovin.mediation.nativeAds;

import android.view.View;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(View nativeAdView) {}
    public void onNativeAdLoadFailed() {}
}
