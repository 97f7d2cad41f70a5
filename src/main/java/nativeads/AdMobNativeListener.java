package nativeads;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

/** Puts a loaded AdMob native ad into layAds; AdMobListener handles a failed load. */
public class AdMobNativeListener implements NativeAd.OnNativeAdLoadedListener {
    private final ViewGroup layAds;

    public AdMobNativeListener(Activity activity, ViewGroup layAds, String backup) {
        this.layAds = layAds;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdHelper.addAdView(layAds);
    }
}
