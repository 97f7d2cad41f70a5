package nativeads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** Fills the StartApp native view put in layAds; on a failed load, removes it and tries the backup network's native ad. */
public class StartAppNativeListener implements AdEventListener {
    private final View startAppView;
    private final Runnable tryBackup;

    public StartAppNativeListener(View startAppView, Activity activity, String backup, String backupId, ViewGroup layAds) {
        this.startAppView = startAppView;
        tryBackup = () -> {
            layAds.removeView(startAppView);
            NativeAdHelper.showBackup(activity, layAds, backup, backupId);
        };
    }

    @Override
    public void onReceiveAd() {
        NativeAdHelper.addAdView((ViewGroup) startAppView);
    }

    @Override
    public void onFailedToReceiveAd() {
        tryBackup.run();
    }
}
