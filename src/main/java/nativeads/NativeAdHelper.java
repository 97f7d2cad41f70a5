package nativeads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andilantech.superherowallpapershd4k.R;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import alien.AlienVideoAds;

/** Native ads in a list row's layAds: a loaded ad's view goes in; when the main network's fails, the backup's is tried. */
public class NativeAdHelper {
    public static NativeAd nativeAd;
    public static StartAppNativeAd startAppNativeAd;

    /** The MAX native ad adUnitId; on failure, the backup network's native ad with backupId. */
    public static void showNativeAd(Activity activity, ViewGroup layAds, String backup, String adUnitId, String backupId) {
        MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, activity);
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(View nativeAdView) {
                layAds.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed() {
                showBackup(activity, layAds, backup, backupId);
            }
        });
        loader.loadAd();
    }

    /** The backup network's native ad with id, tried once: its own failure tries nothing further. */
    public static void showBackup(Activity activity, ViewGroup layAds, String network, String id) {
        switch (String.valueOf(network)) {
            case "ADMOB":
                new AdLoader.Builder(activity, id).forNativeAd(new AdMobNativeListener(activity, layAds, null))
                        .build().loadAd(new AdRequest.Builder().build());
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                showNativeAd(activity, layAds, null, id, null);
                break;
            case "ALIEN-M":
                AlienVideoAds.nativeListener = null;
                AlienVideoAds.load(activity, layAds, id);
                break;
            case "FACEBOOK":
                nativeAd = new NativeAd(activity, id);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeListener(activity, layAds, null, null)).build());
                break;
            case "STARTAPP":
                View startAppView = activity.getLayoutInflater().inflate(R.layout.startapp_small_rectangle_native, null);
                startAppNativeAd = new StartAppNativeAd(activity);
                startAppNativeAd.loadAd(new StartAppNativeListener(startAppView, activity, null, null, layAds));
                layAds.addView(startAppView);
                break;
            default:
                break;
        }
    }

    /** Shows a loaded native ad as one plain view with its "Ad" label. */
    static void addAdView(ViewGroup container) {
        TextView label = new TextView(container.getContext());
        label.setText("Ad");
        container.addView(label);
    }
}
