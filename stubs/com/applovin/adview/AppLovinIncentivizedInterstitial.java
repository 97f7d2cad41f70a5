// Stand-in for the AppLovin SDK's AppLovinIncentivizedInterstitial: preloaded until shown once.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinIncentivizedInterstitial {
    private AppLovinAd ad;

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) { return new AppLovinIncentivizedInterstitial(); }

    /**
     * Hands over a new ad at once, on the calling thread, where the AppLovin SDK loads one over
     * the network and calls back later.
     */
    public void preload(AppLovinAdLoadListener listener) {
        ad = new AppLovinAd();
        listener.adReceived(ad);
    }

    /** playbackListener: the SDK's video playback listener, unused here. */
    public void show(Context context, AppLovinAdRewardListener rewardListener, Object playbackListener, AppLovinAdDisplayListener displayListener) {
        AppLovinAd shown = ad;
        if (shown == null) return;
        ad = null;
        if (displayListener != null) displayListener.adDisplayed(shown);
        if (rewardListener != null) rewardListener.userRewardVerified(shown);
        if (displayListener != null) displayListener.adHidden(shown);
    }
}
