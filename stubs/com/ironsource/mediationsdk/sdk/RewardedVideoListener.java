// Stand-in for the ironSource SDK's RewardedVideoListener.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoListener {
    void onRewardedVideoAdRewarded();
}
