// Stand-in for the AdMob SDK's AdManagerInterstitialAd.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        // Always succeeds at once on the calling thread.
        callback.onAdLoaded(new AdManagerInterstitialAd());
    }
}
