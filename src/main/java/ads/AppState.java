/*
 * Loads interstitial ads for a main network and a backup network into static fields, which
 * InterstitialAds.show reads later. Each public loader calls loadInterstitial for the backup
 * first, then for the main network. The exception is loadAdmobInterstitial, which loads its main
 * ad directly with a keyword request. loadInterstitial switches on the network name. Some cases
 * store an object here at once; others store the ad in a load callback. IRON, ALIEN-V and ALIEN-M
 * keep their ad inside their own SDK classes.
 */
package ads;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import alien.AlienInterstitialAds;
import alien.AlienVideoAds;

/** The interstitials: each loadXInterstitial loads the backup network's with the backup id, then the main one's with the main id (kept where they share a field). */
public class AppState {
    /** Set when openPage has loaded an interstitial; the next screen shows it and clears the flag. */
    public static boolean pendingInterstitial;
    /** The ADMOB and GOOGLE-ADS interstitial: the main one's where both networks are. */
    public static InterstitialAd admobInterstitial;
    /**
     * This field and the dialog, Facebook and StartApp fields below are set when a load starts,
     * not when an ad arrives. A non-null value only means a load was started.
     */
    public static MaxInterstitialAd maxInterstitialAd;
    public static AppLovinInterstitialAd appLovinInterstitialDialog;
    /**
     * Filled later by AppLovinAdLoadListener. Until then it is null, even though
     * appLovinInterstitialDialog already exists.
     */
    public static AppLovinAd appLovinAd;
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public static StartAppAd startAppInterstitial;

    public static void loadGoogleAdsInterstitial(Activity activity, String backup, String mainId, String backupId) {
        loadInterstitial(activity, backup, backupId);
        loadInterstitial(activity, "GOOGLE-ADS", mainId);
    }

    public static void loadAlienViewInterstitial(Activity activity, String backup, String mainId, String backupId) {
        loadInterstitial(activity, backup, backupId);
        loadInterstitial(activity, "ALIEN-V", mainId);
    }

    public static void loadIronSourceInterstitial(Activity activity, String backup, String mainId, String backupId) {
        loadInterstitial(activity, backup, backupId);
        loadInterstitial(activity, "IRON", mainId);
    }

    public static void loadAdmobInterstitial(Activity activity, String backup, String mainId, String backupId,
                                             String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        // The five keywords go only into the main ad's request. The backup, loaded through
        // loadInterstitial, gets a plain request.
        AdRequest request = new AdRequest.Builder().addKeyword(keyword1).addKeyword(keyword2).addKeyword(keyword3)
                .addKeyword(keyword4).addKeyword(keyword5).build();
        loadInterstitial(activity, backup, backupId);
        // The ADMOB case of loadInterstitial has no keywords, so the main ad is loaded here
        // directly with the keyword request.
        InterstitialAd.load(activity, mainId, request, new AdMobInterstitialCallback());
    }

    public static void loadAppLovinDiscoveryInterstitial(Activity activity, String backup, String mainId, String backupId) {
        loadInterstitial(activity, backup, backupId);
        loadInterstitial(activity, "APPLOVIN-D", mainId);
    }

    public static void loadAppLovinMaxInterstitial(Activity activity, String backup, String mainId, String backupId) {
        loadInterstitial(activity, backup, backupId);
        loadInterstitial(activity, "APPLOVIN-M", mainId);
    }

    public static void loadFacebookInterstitial(Activity activity, String backup, String mainId, String backupId) {
        loadInterstitial(activity, backup, backupId);
        loadInterstitial(activity, "FACEBOOK", mainId);
    }

    public static void loadStartAppInterstitial(Activity activity, String backup, String backupId) {
        loadInterstitial(activity, backup, backupId);
        // The STARTAPP case never reads id, so null is accepted.
        loadInterstitial(activity, "STARTAPP", null);
    }

    /** Loads one network's interstitial, as MainActivity does for the ALIEN-M backup. */
    public static void loadInterstitial(Activity activity, String network, String id) {
        // A null network becomes "null", matches no case and loads nothing instead of throwing.
        switch (String.valueOf(network)) {
            case "GOOGLE-ADS":
                // GOOGLE-ADS uses the Ad Manager API and ADMOB the AdMob API. Both callbacks write
                // admobInterstitial, so when both networks are in use, the load that finishes last
                // is the ad kept.
                AdManagerInterstitialAd.load(activity, id, new AdManagerAdRequest.Builder().build(), new AdManagerLoadCallback());
                break;
            case "ADMOB":
                InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new AdMobInterstitialCallback());
                break;
            case "ALIEN-V":
                AlienInterstitialAds.loadInterstitial(activity, id);
                // Each ALIEN-V load replaces any earlier listener with a new one.
                AlienInterstitialAds.interstitialListener = new AlienInterstitialListener();
                break;
            case "ALIEN-M":
                // No listener is set for ALIEN-M; AlienVideoAds holds the ad.
                AlienVideoAds.loadInterstitial(id);
                break;
            case "IRON":
                // IronSource loads with no id, so the id argument is ignored for IRON.
                IronSource.loadInterstitial();
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                // loadNextAd asks for an interstitial-size ad in the background. The dialog
                // created next is what InterstitialAds later shows with that ad.
                AppLovinSdk.getInstance(activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener());
                appLovinInterstitialDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                // A new MaxInterstitialAd on each call replaces the previous one.
                maxInterstitialAd = new MaxInterstitialAd(id, activity);
                maxInterstitialAd.loadAd();
                break;
            case "FACEBOOK":
                facebookInterstitialAd = new com.facebook.ads.InterstitialAd(activity, id);
                facebookInterstitialAd.loadAd();
                break;
            case "STARTAPP":
                startAppInterstitial = new StartAppAd(activity);
                // The listener only receives load events; the ad stays in startAppInterstitial.
                startAppInterstitial.loadAd(new StartAppInterstitialListener());
                break;
            default:
                break;
        }
    }
}
