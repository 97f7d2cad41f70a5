// Stand-in for the AdMob SDK's AdLoader: loads a native ad; an empty unit id fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) { this.builder = builder; }

    public void loadAd(AdRequest request) {
        // Answers at once on the calling thread; a unit id without forNativeAd throws, and a
        // failure with no adListener is dropped.
        if (!TextUtils.isEmpty(builder.adUnitId)) builder.nativeListener.onNativeAdLoaded(new NativeAd());
        else if (builder.adListener != null) builder.adListener.onAdFailedToLoad();
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) { this.adUnitId = adUnitId; }
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { nativeListener = listener; return this; }
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }
        public Builder withAdListener(AdListener listener) { adListener = listener; return this; }
        public AdLoader build() { return new AdLoader(this); }
    }
}
