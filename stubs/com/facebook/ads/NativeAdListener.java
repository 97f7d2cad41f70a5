// Stand-in for the Audience Network SDK's NativeAdListener.
package com.facebook.ads;

public interface NativeAdListener {
    /**
     * Takes no arguments, unlike the SDK's onAdLoaded(Ad) and onError(Ad, AdError).
     */
    void onAdLoaded();
    void onError();
}
