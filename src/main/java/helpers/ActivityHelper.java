/*
 * Holds the data URL and package settings and drives the ad SDKs. initialize starts the main and
 * backup networks once, showBanner adds the main network's banner to a layout, refresh replaces
 * that banner, and openPage counts page opens to schedule interstitials. Every method reads the
 * static AppConfig values, so it needs SplashResponseHandler to have filled them first; an unset
 * network makes each switch fall through to default and do nothing. All state lives in
 * unsynchronised statics.
 */
package helpers;

import android.app.Activity;
import android.view.ViewGroup;

import com.andilantech.superherowallpapershd4k.R;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppSDK;

import ads.AppState;
import ads.InterstitialAds;
import alien.AlienInterstitialAds;
import alien.AlienVideoAds;
import app.task.AppConfig;

/** The data settings; the ad SDKs' start, the banners and the opened-page count for interstitials. */
public class ActivityHelper {
    /** Setting: where the data document is fetched (system property data.url, else the local data server). */
    public static String encodedDataUrl = System.getProperty("data.url", "http://127.0.0.1:8099/data.json");
    /** Setting: the package name the splash check expects. */
    public static String encodedPackageName = "com.example.superherowallpapershd4k";
    /** The decoded settings, set by SplashActivity. */
    public static String dataUrl;
    public static String packageName;

    /**
     * Prevents a second SDK start for the life of the process; it is set before the calls, so an
     * SDK start that throws is not tried again.
     */
    private static boolean initialized;
    /**
     * Counts openPage calls for the whole process; nothing in this class resets it.
     */
    private static int openedPages;

    /** Starts the main network's SDK with initializeSdk and the backup's with initializeSdkBackupAds, once. */
    public static void initialize(Activity activity) {
        if (initialized) return;
        initialized = true;
        // Starts the main network first, then the backup; each picks its SDK by its own network
        // name and uses its own key.
        initializeSdk(activity, AppConfig.selectMainAds, AppConfig.initializeSdk);
        initializeSdk(activity, AppConfig.selectBackupAds, AppConfig.initializeSdkBackupAds);
    }

    /** AdMob, Ad Manager and Facebook need no key: they start with their first request. */
    private static void initializeSdk(Activity activity, String network, String key) {
        // String.valueOf turns a null network into the text "null", which matches no case, so an
        // unset setting starts nothing instead of throwing.
        switch (String.valueOf(network)) {
            // All four AppLovin names share one SDK start; the -NB forms differ only in
            // showBanner, where they add no banner.
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AppLovinSdk.getInstance(activity).initializeSdk(key);
                break;
            case "IRON":
                IronSource.init(activity, key);
                break;
            case "STARTAPP":
                // The third argument turns off StartApp's return ads.
                StartAppSDK.init(activity, key, false);
                break;
            // ALIEN-V starts AlienInterstitialAds with the activity and key, while ALIEN-M starts
            // AlienVideoAds with the key alone.
            case "ALIEN-V":
                AlienInterstitialAds.initialize(activity, key);
                break;
            case "ALIEN-M":
                AlienVideoAds.initialize(key);
                break;
            default:
                break;
        }
    }

    /** Places the main network's banner (AppConfig.mainAdsBanner) in layout; the "-NB" networks show none. */
    public static void showBanner(Activity activity, ViewGroup layout) {
        String id = AppConfig.mainAdsBanner;
        // As in initializeSdk, a null network matches no case, and no banner is added.
        switch (String.valueOf(AppConfig.selectMainAds)) {
            case "ADMOB":
            case "GOOGLE-ADS":
                // Both names build the same AdView. Every branch adds its view to layout before
                // loading, so the ad appears in place when it arrives.
                AdView adView = new AdView(activity);
                adView.setAdUnitId(id);
                layout.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
                break;
            case "APPLOVIN-M":
                MaxAdView maxAdView = new MaxAdView(id, activity);
                layout.addView(maxAdView);
                maxAdView.loadAd();
                break;
            case "APPLOVIN-D":
                AppLovinAdView appLovinAdView = new AppLovinAdView(AppLovinAdSize.BANNER, id, activity);
                layout.addView(appLovinAdView);
                appLovinAdView.loadNextAd();
                break;
            case "IRON":
                IronSourceBannerLayout banner = IronSource.createBanner(activity);
                layout.addView(banner);
                // IronSource takes id here as the placement name.
                IronSource.loadBanner(banner, id);
                break;
            case "STARTAPP":
                // The unit id is not used here; this banner relies on the app id given to
                // StartAppSDK.init.
                Banner startAppBanner = new Banner(activity);
                layout.addView(startAppBanner);
                startAppBanner.loadAd();
                break;
            case "FACEBOOK":
                com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(activity, id);
                layout.addView(facebookAdView);
                facebookAdView.loadAd();
                break;
            case "ALIEN-V":
                AlienInterstitialAds.showBanner(activity, layout, id);
                break;
            case "ALIEN-M":
                AlienVideoAds.showBanner(activity, layout, id);
                break;
            default:
                break;
        }
    }

    /** Every intervalInterstitial-th opened page loads the interstitial for the next screen to show. */
    public static void openPage(Activity activity, String unitId) {
        // For example, with intervalInterstitial 3, calls 3, 6 and 9 load an ad and set
        // AppState.pendingInterstitial, while calls 1, 2, 4 and 5 only count. With 0, the first
        // test fails first, so the modulo never divides by zero.
        openedPages++;
        if (AppConfig.intervalInterstitial > 0 && openedPages % AppConfig.intervalInterstitial == 0) {
            InterstitialAds.load(activity, unitId);
            // Set right after the ad is requested, before it has loaded.
            AppState.pendingInterstitial = true;
        }
    }

    /** Reloads the banner in the activity's layAds. */
    public static void refresh(Activity activity) {
        // An activity without a layAds view is skipped with no error.
        ViewGroup layAds = activity.findViewById(R.id.layAds);
        if (layAds == null) return;
        // Old banner views are removed first, so repeated refreshes do not stack banners.
        layAds.removeAllViews();
        showBanner(activity, layAds);
    }
}
