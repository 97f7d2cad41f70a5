// Stand-in for the ironSource SDK's IronSource: settings, interstitial, rewarded video, banner.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.HashMap;
import java.util.Map;

public class IronSource {
    public static String appKey;
    public static boolean consent;
    public static final Map<String, String> metaData = new HashMap<>();
    public static boolean interstitialReady;
    private static RewardedVideoListener rewardedVideoListener;

    public static void init(Activity activity, String key) { appKey = key; }
    public static void setConsent(boolean given) { consent = given; }
    public static void setMetaData(String key, String value) { metaData.put(key, value); }
    /**
     * Always false here; ironSource reports whether the placement hit its cap.
     */
    public static boolean isInterstitialPlacementCapped(String placementName) { return false; }
    public static void loadInterstitial() { interstitialReady = true; }
    public static void showInterstitial() { interstitialReady = false; }
    public static void setRewardedVideoListener(RewardedVideoListener listener) { rewardedVideoListener = listener; }

    /** Rewarded videos load on their own. */
    public static void showRewardedVideo(String placementName) {
        // Rewards at once with no video, whereas ironSource rewards after playback.
        if (rewardedVideoListener != null) rewardedVideoListener.onRewardedVideoAdRewarded();
    }

    public static IronSourceBannerLayout createBanner(Activity activity) { return new IronSourceBannerLayout(activity); }
    public static void loadBanner(IronSourceBannerLayout banner, String placementName) { banner.setText("Ad"); }
}
