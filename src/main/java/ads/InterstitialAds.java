/*
 * Loads and shows one interstitial for whichever network AppConfig.selectMainAds names at the
 * moment each method runs. load records the activity and hands the work to
 * AppState.loadInterstitial. show switches on the same name and reads the field AppState filled,
 * or calls the network SDK directly. If selectMainAds changes between load and show, show looks at
 * a different network's field.
 */
package ads;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

import alien.AlienInterstitialAds;
import alien.AlienVideoAds;
import app.task.AppConfig;

/** Loads and shows the interstitial of the main network (AppConfig.selectMainAds). */
public class InterstitialAds {
    /** The last load's activity, which the show runs on. */
    private static Activity activity;

    public static void load(Activity activity, String id) {
        // show uses the activity from the most recent load; before any load it is null.
        InterstitialAds.activity = activity;
        AppState.loadInterstitial(activity, AppConfig.selectMainAds, id);
    }

    public static void show() {
        switch (String.valueOf(AppConfig.selectMainAds)) {
            case "GOOGLE-ADS":
            case "ADMOB":
                if (AppState.admobInterstitial != null) AppState.admobInterstitial.show(activity);
                // Cleared whether or not an ad was there, so each loaded ad is shown at most once
                // and the next show needs a new load. The other networks' fields are not cleared.
                AppState.admobInterstitial = null;
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                if (AppState.maxInterstitialAd != null) AppState.maxInterstitialAd.showAd();
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                // appLovinAd stays null until AppLovinAdLoadListener receives an ad, so the dialog
                // may exist while there is still nothing to render.
                if (AppState.appLovinInterstitialDialog != null) AppState.appLovinInterstitialDialog.showAndRender(AppState.appLovinAd);
                break;
            case "IRON":
                IronSource.showInterstitial();
                break;
            case "FACEBOOK":
                if (AppState.facebookInterstitialAd != null) AppState.facebookInterstitialAd.show();
                break;
            case "STARTAPP":
                if (AppState.startAppInterstitial != null) AppState.startAppInterstitial.showAd();
                break;
            case "ALIEN-V":
                AlienInterstitialAds.showInterstitial();
                break;
            case "ALIEN-M":
                AlienVideoAds.showInterstitial();
                break;
            default:
                break;
        }
    }
}
