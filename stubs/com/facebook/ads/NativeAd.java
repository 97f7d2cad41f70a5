// Stand-in for the Audience Network SDK's NativeAd: an empty placement id fails.
package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;

public class NativeAd {
    private final String placementId;

    public NativeAd(Context context, String placementId) { this.placementId = placementId; }
    public NativeAdLoadConfig buildLoadAdConfig() { return new NativeAdLoadConfig(); }

    /**
     * Answers at once on the calling thread; a config built without withAdListener makes this
     * throw.
     */
    public void loadAd(NativeAdLoadConfig config) {
        if (TextUtils.isEmpty(placementId)) config.listener.onError();
        else config.listener.onAdLoaded();
    }

    /** The load config, and its own builder. */
    public static class NativeAdLoadConfig {
        NativeAdListener listener;

        public NativeAdLoadConfig withAdListener(NativeAdListener listener) { this.listener = listener; return this; }
        public NativeAdLoadConfig build() { return this; }
    }
}
