package ads;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** Load listener of the StartApp rewarded video, which AdManager.startAppAd holds; its video listener rewards. */
public class StartAppRewardedListener implements AdEventListener {
}
