package nativeads;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.NativeAdListener;

/** Puts a loaded Facebook native ad into layAds; on an error, tries the backup network's native ad. */
public class FacebookNativeListener implements NativeAdListener {
    private final ViewGroup layAds;
    private final Runnable tryBackup;

    public FacebookNativeListener(Activity activity, ViewGroup layAds, String backup, String backupId) {
        this.layAds = layAds;
        tryBackup = () -> NativeAdHelper.showBackup(activity, layAds, backup, backupId);
    }

    @Override
    public void onAdLoaded() {
        NativeAdHelper.addAdView(layAds);
    }

    @Override
    public void onError() {
        tryBackup.run();
    }
}
