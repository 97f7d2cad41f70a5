// Stand-in for the Audience Network SDK's InterstitialAd: loaded until shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {}
    /**
     * Loaded at once, with no network request.
     */
    public void loadAd() { loaded = true; }
    public void show() { loaded = false; }
}
