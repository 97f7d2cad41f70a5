package ads;

import app.task.RewardCallback;

/** Reward listener for AdMob and AppLovin rewarded ads: a reward marks AdManager.rewardPending. */
public class AppLovinRewardCallback extends RewardCallback {
}
