// Stand-in for the AlienAds library's AlienOpenAds: shows network d's open ad b, then calls back.
package com.aliendroid.alienads;

import android.app.Activity;

public class AlienOpenAds {
    /** The open ad's unit id. */
    public static String b;
    /** The open ad's network. */
    public static String d;

    /** Told when the open ad is done, or could not be shown. */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static class a_2 {
        public static void showAdIfAvailable(Activity activity, OnShowAdCompleteListener callback) { callback.onShowAdComplete(); }
    }
}
