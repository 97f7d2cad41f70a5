// Stand-in for the ALIEN-V ad network, which the app names itself: interstitial, rewarded, banner.
package alien;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

public class AlienInterstitialAds {
    /** Told of a shown ad (display, reward, dismiss), or of a failure. */
    public interface Listener {
        default void onShown() {}
        default void onReward() {}
        default void onDismissed() {}
        default void onFailed() {}
    }

    public static String appId;
    public static Listener interstitialListener;
    public static Listener rewardedListener;
    public static Listener listener;
    static boolean interstitialReady;
    static boolean rewardedReady;

    public static void initialize(Activity activity, String id) { appId = id; }
    /** An empty unit id loads nothing. */
    public static void loadInterstitial(Activity activity, String id) { interstitialReady = !TextUtils.isEmpty(id); }
    public static void loadRewarded(Activity activity, String id) { rewardedReady = !TextUtils.isEmpty(id); }

    /** Shows the loaded rewarded ad. Shows call back after the call, so listeners set just after it are told. */
    public static void showRewarded() {
        if (!rewardedReady) return;
        rewardedReady = false;
        post(() -> show(true, rewardedListener, listener));
    }

    public static void showInterstitial() {
        if (!interstitialReady) return;
        interstitialReady = false;
        post(() -> show(false, interstitialListener));
    }

    public static void showBanner(Activity activity, ViewGroup layout, String id) { addAdView(layout); }

    static void show(boolean reward, Listener... listeners) {
        for (Listener l : listeners) {
            if (l == null) continue;
            l.onShown();
            if (reward) l.onReward();
            l.onDismissed();
        }
    }

    static void addAdView(ViewGroup container) {
        TextView view = new TextView(container.getContext());
        view.setText("Ad");
        container.addView(view);
    }

    static void post(Runnable callback) { new Handler(Looper.getMainLooper()).post(callback); }
}
