// Stand-in for the ALIEN-M ad network, which the app names itself: rewarded, interstitial, native, banner.
package alien;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

public class AlienVideoAds {
    public static String appId;
    public static AlienInterstitialAds.Listener rewardedListener;
    public static AlienInterstitialAds.Listener mediaListener;
    public static AlienInterstitialAds.Listener nativeListener;
    static boolean rewardedReady;
    static boolean interstitialReady;

    public static void initialize(String id) { appId = id; }
    /** An empty unit id loads nothing. */
    public static void loadRewarded(String id) { rewardedReady = !TextUtils.isEmpty(id); }
    public static void loadInterstitial(String id) { interstitialReady = !TextUtils.isEmpty(id); }

    /** Shows the loaded rewarded ad, else tells mediaListener it failed. */
    public static void show() {
        boolean ready = rewardedReady;
        rewardedReady = false;
        AlienInterstitialAds.post(() -> {
            if (ready) AlienInterstitialAds.show(true, rewardedListener, mediaListener);
            else if (mediaListener != null) mediaListener.onFailed();
        });
    }

    public static void showInterstitial() { interstitialReady = false; }

    /** Loads a native ad into the container; an empty unit id fails. */
    public static void load(Activity activity, ViewGroup container, String id) {
        AlienInterstitialAds.post(() -> {
            if (!TextUtils.isEmpty(id)) AlienInterstitialAds.addAdView(container);
            else if (nativeListener != null) nativeListener.onFailed();
        });
    }

    public static void showBanner(Activity activity, ViewGroup layout, String id) { AlienInterstitialAds.addAdView(layout); }
}
