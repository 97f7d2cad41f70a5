package ads;

import app.task.RewardCallback;

/** Reward listener for the ALIEN-V rewarded ad: a reward marks AdManager.rewardPending. */
public class AlienVideoListener extends RewardCallback {
}
