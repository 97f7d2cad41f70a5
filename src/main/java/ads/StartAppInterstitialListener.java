package ads;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** Load listener of the StartApp interstitial, which AppState.startAppInterstitial holds. */
public class StartAppInterstitialListener implements AdEventListener {
}
