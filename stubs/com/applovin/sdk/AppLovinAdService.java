// Stand-in for the AppLovin SDK's AppLovinAdService: loads an ad.
package com.applovin.sdk;

public class AppLovinAdService {
    /**
     * Answers at once; no request is made and no failure is ever reported.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) { listener.adReceived(new AppLovinAd()); }
}
