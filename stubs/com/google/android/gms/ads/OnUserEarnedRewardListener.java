// Stand-in for the AdMob SDK's OnUserEarnedRewardListener: told of a rewarded ad's reward.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    /**
     * No RewardItem is passed, unlike the SDK.
     */
    void onUserEarnedReward();
}
