/*
 * Adds nothing to GoogleRewardListener; its constructor only forwards the four load arguments to
 * the parent.
 */
package ads;

import android.app.Activity;

/** Reward listener for the ADMOB rewarded ad, like GoogleRewardListener. */
public class AdmobRewardListener extends GoogleRewardListener {
    public AdmobRewardListener(Activity activity, String backup, String mainId, String backupId) {
        super(activity, backup, mainId, backupId);
    }
}
