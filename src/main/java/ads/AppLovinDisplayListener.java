package ads;

import app.task.RewardCallback;

/** Reward listener for AppLovin and ALIEN-V rewarded ads: a reward marks AdManager.rewardPending. */
public class AppLovinDisplayListener extends RewardCallback {
}
