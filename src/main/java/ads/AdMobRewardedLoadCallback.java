/*
 * Puts each loaded rewarded ad into AdManager.admobRewardedAd, replacing any earlier one.
 * AlienMediaListener can then show it as the backup.
 */
package ads;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Keeps the loaded ADMOB / GOOGLE-ADS rewarded ad for RewardsFragment. */
public class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {
    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        AdManager.admobRewardedAd = rewardedAd;
    }
}
