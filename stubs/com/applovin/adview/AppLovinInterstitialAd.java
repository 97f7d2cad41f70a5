// Stand-in for the AppLovin SDK's AppLovinInterstitialAd and its dialog: shows a loaded ad.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public AppLovinAd shownAd;

    public static AppLovinInterstitialAd create(AppLovinSdk sdk, Context context) { return new AppLovinInterstitialAd(); }
    /**
     * Only records the ad; nothing is displayed.
     */
    public void showAndRender(AppLovinAd ad) { shownAd = ad; }
}
