// Stand-in for the AdMob SDK's AdManagerInterstitialAdLoadCallback.
package com.google.android.gms.ads.admanager;

public abstract class AdManagerInterstitialAdLoadCallback {
    public abstract void onAdLoaded(AdManagerInterstitialAd interstitialAd);
}
