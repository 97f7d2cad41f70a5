/*
 * Each received AppLovin ad replaces AppState.appLovinAd. InterstitialAds passes that field to
 * showAndRender.
 */
package ads;

import com.applovin.sdk.AppLovinAd;

/** Keeps the loaded AppLovin interstitial ad for AppState.appLovinInterstitialDialog to show. */
public class AppLovinAdLoadListener implements com.applovin.sdk.AppLovinAdLoadListener {
    @Override
    public void adReceived(AppLovinAd ad) {
        AppState.appLovinAd = ad;
    }
}
