package nativeads;

import android.app.Activity;
import android.view.ViewGroup;

import alien.AlienInterstitialAds;

/** When the ALIEN-M native ad fails to load, tries the backup network's native ad. */
public class AlienVideoListener implements AlienInterstitialAds.Listener {
    private final Runnable tryBackup;

    public AlienVideoListener(Activity activity, ViewGroup layAds, String backup, String backupId) {
        tryBackup = () -> NativeAdHelper.showBackup(activity, layAds, backup, backupId);
    }

    @Override
    public void onFailed() {
        tryBackup.run();
    }
}
