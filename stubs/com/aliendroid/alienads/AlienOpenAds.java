// Stand-in for the AlienAds library's AlienOpenAds: shows the network's open ad, then calls back.
package com.aliendroid.alienads;

import android.app.Activity;

public class AlienOpenAds {
    /** The open ad's unit id. */
    public static String adUnitId;
    /** The open ad's network. */
    public static String network;

    /** Told when the open ad is done, or could not be shown. */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static class a_2 {
        public static void showAdIfAvailable(Activity activity, OnShowAdCompleteListener callback) { callback.onShowAdComplete(); }
    }
}
