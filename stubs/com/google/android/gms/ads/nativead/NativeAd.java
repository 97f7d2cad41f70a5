// Stand-in for the AdMob SDK's NativeAd: a loaded native ad, handed to its listener.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
