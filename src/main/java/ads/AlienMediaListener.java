/*
 * Falls back to the backup network when the ALIEN-M rewarded ad fails. onFailed picks the backup
 * by the name given at construction and shows the ad that AdManager loaded earlier for it. Each
 * case reads the static field filled by AdManager's matching load. A field that is still null
 * shows nothing, because that load has not finished or never started.
 */
package ads;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

import alien.AlienInterstitialAds;
import app.task.RewardCallback;

/** Reward listener for the ALIEN-M rewarded ad; when ALIEN-M has none to show, the backup network's rewarded ad is shown. */
public class AlienMediaListener extends RewardCallback {
    private final Activity activity;
    private final String backup;
    private final String backupId;

    public AlienMediaListener(Activity activity, String backup, String backupId) {
        this.activity = activity;
        this.backup = backup;
        this.backupId = backupId;
    }

    @Override
    public void onFailed() {
        // A null backup becomes "null" and reaches default. The -NB names that loadRewarded
        // accepts are not listed here, so they also reach default and show nothing.
        switch (String.valueOf(backup)) {
            case "GOOGLE-ADS":
            case "ADMOB":
                if (AdManager.admobRewardedAd != null) AdManager.admobRewardedAd.show(activity, new RewardCallback());
                break;
            case "APPLOVIN-M":
                if (AdManager.appLovinInterstitial != null) AdManager.appLovinInterstitial.showAd();
                break;
            case "APPLOVIN-D":
                if (AdManager.appLovinIncentivized != null) AdManager.appLovinIncentivized.show(activity, new RewardCallback(), null, new RewardCallback());
                break;
            case "IRON":
                // IRON has no stored field to check; it is shown by name, using backupId.
                IronSource.showRewardedVideo(backupId);
                break;
            case "STARTAPP":
                if (AdManager.startAppAd != null) AdManager.startAppAd.showAd();
                break;
            case "ALIEN-V":
                // ALIEN-V keeps its ad inside AlienInterstitialAds, so there is no field to test
                // first.
                AlienInterstitialAds.showRewarded();
                break;
            default:
                break;
        }
    }
}
