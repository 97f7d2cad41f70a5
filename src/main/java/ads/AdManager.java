/*
 * Loads rewarded ads for one main network and one backup network into static fields, which reward
 * listeners and show code read later. Each public loader makes two calls to loadRewarded: the
 * backup network first, then the main network. loadRewarded switches on the network name. For some
 * networks it starts a load whose callback stores the ad; for others it stores the ad object
 * itself at once. The fields are static and shared, so a later load of the same network replaces
 * the earlier ad object.
 */
package ads;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import alien.AlienInterstitialAds;
import alien.AlienVideoAds;
import app.task.AppConfig;
import app.task.RewardCallback;

/** The rewarded ads: each loadXRewarded readies the backup network's with the backup id, then the main one's with the main id (kept where they share a field). */
public class AdManager {
    /** Set by every reward listener; RewardsFragment.onResume pays it out. */
    public static boolean rewardPending;
    /** ADMOB and GOOGLE-ADS (the main one's where both networks are); the fallback is the backup's when both are ADMOB. */
    public static RewardedAd admobRewardedAd;
    public static RewardedAd admobFallbackAd;
    /** The MAX rewarded ad. */
    public static MaxRewardedAd appLovinInterstitial;
    /**
     * Set by loadRewarded as soon as the APPLOVIN-D load starts, before any ad has arrived.
     * AlienMediaListener shows it when APPLOVIN-D is the backup.
     */
    public static AppLovinIncentivizedInterstitial appLovinIncentivized;
    /**
     * A new StartAppAd is made on every STARTAPP load. It replaces the previous one, and
     * AlienMediaListener shows it as the backup.
     */
    public static StartAppAd startAppAd;

    public static void loadGoogleAdsRewarded(Activity activity, String backup, String mainId, String backupId) {
        loadRewarded(activity, backup, backupId);
        loadRewarded(activity, "GOOGLE-ADS", mainId);
    }

    public static void loadAdmobRewarded(Activity activity, String backup, String mainId, String backupId) {
        // When the backup is also ADMOB, going through loadRewarded would send both ads to
        // admobRewardedAd. This branch sends the backup's ad to admobFallbackAd instead, so the
        // two loads do not share a field.
        if (!"ADMOB".equals(backup)) loadRewarded(activity, backup, backupId);
        else RewardedAd.load(activity, backupId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                admobFallbackAd = rewardedAd;
            }
        });
        // The main network is requested only after the backup request has been started.
        loadRewarded(activity, "ADMOB", mainId);
    }

    public static void loadAppLovinMaxRewarded(Activity activity, String backup, String mainId, String backupId) {
        loadRewarded(activity, backup, backupId);
        loadRewarded(activity, "APPLOVIN-M", mainId);
    }

    public static void loadAppLovinDiscoveryRewarded(Activity activity, String backup, String mainId, String backupId) {
        loadRewarded(activity, backup, backupId);
        loadRewarded(activity, "APPLOVIN-D", mainId);
    }

    /**
     * The IRON case of loadRewarded never reads its id and only registers a listener. The id
     * handed to it therefore has no effect, and this loader takes no mainId.
     */
    public static void loadIronSourceRewarded(Activity activity, String backup, String backupId) {
        loadRewarded(activity, backup, backupId);
        loadRewarded(activity, "IRON", backupId);
    }

    public static void loadStartAppRewarded(Activity activity, String backup, String backupId) {
        loadRewarded(activity, backup, backupId);
        // The STARTAPP case builds its ad from the activity alone and never reads id, so null is
        // accepted here.
        loadRewarded(activity, "STARTAPP", null);
    }

    public static void loadAlienMediationRewarded(Activity activity, String backup, String mainId, String backupId) {
        loadRewarded(activity, backup, backupId);
        loadRewarded(activity, "ALIEN-M", mainId);
    }

    /** Readies one network's rewarded ad, as MainActivity does for the ALIEN-V backup. */
    static void loadRewarded(Activity activity, String network, String id) {
        // String.valueOf turns a null network into "null". That matches no case, so a null name
        // falls to default and loads nothing, instead of throwing a NullPointerException from a
        // switch on a null String.
        switch (String.valueOf(network)) {
            case "GOOGLE-ADS":
            case "ADMOB":
                // Both names use the AdMob rewarded API. AdMobRewardedLoadCallback writes every
                // completed load into admobRewardedAd, so the load that finishes last is the one
                // kept.
                RewardedAd.load(activity, id, new AdRequest.Builder().build(), new AdMobRewardedLoadCallback());
                break;
            case "ALIEN-V":
                AlienInterstitialAds.loadRewarded(activity, id);
                // Each ALIEN-V load installs a fresh RewardCallback, replacing any listener from
                // an earlier load.
                AlienInterstitialAds.rewardedListener = new RewardCallback();
                break;
            case "ALIEN-M":
                AlienVideoAds.loadRewarded(id);
                AlienVideoAds.rewardedListener = new AppConfig();
                break;
            case "IRON":
                // Nothing is loaded for IRON here; only the rewarded video listener is set.
                IronSource.setRewardedVideoListener(new AppConfig());
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                // The -NB name takes the same path. The instance is stored before preload starts,
                // so the field is non-null even if no ad ever arrives.
                appLovinIncentivized = AppLovinIncentivizedInterstitial.create(id, AppLovinSdk.getInstance(activity));
                appLovinIncentivized.preload(new AppLovinPreloadListener());
                break;
            case "STARTAPP":
                // The reward listener is attached before loadAd starts, so it is in place for the
                // video that loadAd brings.
                startAppAd = new StartAppAd(activity);
                startAppAd.setVideoListener(new RewardCallback());
                startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppRewardedListener());
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                // The instance for this unit id is stored first, then loaded.
                appLovinInterstitial = MaxRewardedAd.getInstance(id, activity);
                appLovinInterstitial.loadAd();
                appLovinInterstitial.setListener(new MaxRewardListener());
                break;
            default:
                break;
        }
    }
}
