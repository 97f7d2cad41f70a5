package nativeads;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

/** When the AdMob native ad fails to load, tries the backup network's native ad. */
public class AdMobListener extends AdListener {
    private final Runnable tryBackup;

    public AdMobListener(Activity activity, ViewGroup layAds, String backup, String backupId) {
        tryBackup = () -> NativeAdHelper.showBackup(activity, layAds, backup, backupId);
    }

    @Override
    public void onAdFailedToLoad() {
        tryBackup.run();
    }
}
