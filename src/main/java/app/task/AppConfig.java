/*
 * Holds the app's ad and feature settings as static fields that any class reads directly, and also
 * acts as a reward listener. onRewardedVideoAdRewarded, like the inherited RewardCallback methods,
 * only sets AdManager.rewardPending, so the reward is granted later by whatever reads that flag.
 * Because the fields are static and start out null or zero, any read before SplashResponseHandler
 * fills them gets those defaults.
 */
package app.task;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import ads.AdManager;

/** The app's settings, read from the data document's "Ads" entry by SplashResponseHandler. */
public class AppConfig extends RewardCallback implements RewardedVideoListener {
    public static String statusApp;
    public static String linkRedirect;
    public static String selectMainAds;
    public static String selectBackupAds;
    public static String mainAdsBanner;
    public static String mainAdsInterstitial;
    public static String mainAdsRewards;
    public static String mainAdsNatives;
    public static String backupAdsBanner;
    public static String backupAdsInterstitial;
    public static String backupAdsNatives;
    public static String backupAdsRewards;
    public static String openAdsAdmob;
    public static String openAdsAlien;
    public static String openAdsMax;
    public static String onOffNativeListview;
    public static int intervalNative;
    public static String initializeSdk;
    public static String initializeSdkBackupAds;
    /**
     * Read by ActivityHelper.openPage: a value of 3 loads an interstitial on every third opened
     * page, and zero or less turns that loading off.
     */
    public static int intervalInterstitial;
    public static String highPayingKeyword1;
    public static String highPayingKeyword2;
    public static String highPayingKeyword3;
    public static String highPayingKeyword4;
    public static String highPayingKeyword5;
    public static String onOffCategory;
    public static boolean protectApp;
    public static String base64LicenseKey;
    public static String oneSignalApiKey;
    /** The coin balance, kept in prefs "Settings" under "id". */
    public static int coins;

    // Handed in as a reward listener: a reward marks AdManager.rewardPending.
    @Override
    public void onRewardedVideoAdRewarded() {
        // Only the flag is set here; coins is left unchanged.
        AdManager.rewardPending = true;
    }
}
