// Stand-in for the AdMob SDK's InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Always succeeds at once on the calling thread, with no request made.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) { shown = true; }
}
