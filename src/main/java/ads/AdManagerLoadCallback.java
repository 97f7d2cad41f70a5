/*
 * Stores each loaded Ad Manager interstitial in AppState.admobInterstitial.
 * AdManagerInterstitialAd is an InterstitialAd, so it fits the field the ADMOB loads use too.
 */
package ads;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/** Keeps the loaded GOOGLE-ADS (Ad Manager) interstitial for InterstitialAds. */
public class AdManagerLoadCallback extends AdManagerInterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
        AppState.admobInterstitial = interstitialAd;
    }
}
