/*
 * Serves as one listener object for the rewarded ads of several networks. Each network's reward
 * callback only sets the shared AdManager.rewardPending flag, so the reward is granted later by
 * whatever reads it. Subclasses such as AppConfig inherit these methods and add further networks.
 */
package app.task;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import ads.AdManager;
import alien.AlienInterstitialAds;

/** Reward listener for every network: a reward marks AdManager.rewardPending. The ads.* reward listeners extend it. */
public class RewardCallback implements OnUserEarnedRewardListener, AppLovinAdRewardListener, AppLovinAdDisplayListener,
        MaxRewardedAdListener, VideoListener, AlienInterstitialAds.Listener {

    @Override
    public void onUserEarnedReward() {
        AdManager.rewardPending = true;
    }

    @Override
    public void userRewardVerified(AppLovinAd ad) {
        AdManager.rewardPending = true;
    }

    @Override
    public void onUserRewarded() {
        AdManager.rewardPending = true;
    }

    /**
     * For this listener, finishing the video counts as earning the reward.
     */
    @Override
    public void onVideoCompleted() {
        AdManager.rewardPending = true;
    }

    @Override
    public void onReward() {
        AdManager.rewardPending = true;
    }
}
