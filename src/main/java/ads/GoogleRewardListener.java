/*
 * All reward behaviour comes from RewardCallback. The constructor body is empty, so its four
 * arguments are not stored.
 */
package ads;

import android.app.Activity;

import app.task.RewardCallback;

/** Reward listener for the GOOGLE-ADS rewarded ad; RewardsFragment readies the next ad with the same arguments. */
public class GoogleRewardListener extends RewardCallback {
    public GoogleRewardListener(Activity activity, String backup, String mainId, String backupId) {
    }
}
