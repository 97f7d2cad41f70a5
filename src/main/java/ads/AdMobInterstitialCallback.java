/*
 * Stores each loaded AdMob interstitial in AppState.admobInterstitial, overwriting any earlier ad.
 * InterstitialAds.show reads that field and then clears it.
 */
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps the loaded ADMOB interstitial for InterstitialAds. */
public class AdMobInterstitialCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AppState.admobInterstitial = interstitialAd;
    }
}
