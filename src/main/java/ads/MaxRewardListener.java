package ads;

import app.task.RewardCallback;

/** Reward listener for the MAX rewarded ad: a reward marks AdManager.rewardPending. */
public class MaxRewardListener extends RewardCallback {
}
