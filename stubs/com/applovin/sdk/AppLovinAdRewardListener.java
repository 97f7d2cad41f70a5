// Stand-in for the AppLovin SDK's AppLovinAdRewardListener.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad);
}
