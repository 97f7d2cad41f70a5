package ads;

import app.task.RewardCallback;

/** Reward listener for the AdMob rewarded ad: a reward marks AdManager.rewardPending. */
public class StartAppRewardListener extends RewardCallback {
}
