package ads;

/** Load listener of the AppLovin rewarded ad, which AdManager.appLovinIncentivized holds. */
public class AppLovinPreloadListener implements com.applovin.sdk.AppLovinAdLoadListener {
}
