package ads;

import alien.AlienInterstitialAds;

/** Listener of the ALIEN-V interstitial, which closes with no follow-up. */
public class AlienInterstitialListener implements AlienInterstitialAds.Listener {
}
