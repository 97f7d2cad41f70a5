// Stand-in for the AppLovin SDK's AppLovinAdDisplayListener.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    default void adDisplayed(AppLovinAd ad) {}
    default void adHidden(AppLovinAd ad) {}
}
