/*
 * Wraps another list adapter and inserts a native ad row after every spanCount content rows,
 * mapping each list position back to the wrapped adapter's index before it delegates type lookup
 * and binding. AdConfigBuilder.forAdapter fills an AdConfig with defaults, and AdAdapter reads
 * that config on every count, type and create call. Ad rows are inflated from config.layoutRes.
 * The AdViewHolder constructor reads the ad network and unit ids from AppConfig statics and starts
 * one load into the row's layAds view, so each ad holder requests its ad once, when RecyclerView
 * creates it.
 */
package wallpaper.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.andilantech.superherowallpapershd4k.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import nativeads.AdMobListener;
import nativeads.AdMobNativeListener;
import nativeads.AlienVideoListener;
import nativeads.FacebookNativeListener;
import nativeads.NativeAdHelper;
import nativeads.StartAppNativeListener;

import alien.AlienVideoAds;
import app.task.AppConfig;

@SuppressWarnings("DuplicatedCode")
public final class AdAdapter
    extends BaseListAdapter {

    /**
     * Settings that AdAdapter reads on every call; spanCount must not be zero, because
     * getItemCount divides by it.
     */
    public static final class AdConfig {

        public int spanCount;
        public int layoutRes;
        public int containerId;
        public boolean enabled;
        public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    }

    public static final class AdConfigBuilder {

        public final AdConfig config;

        public AdConfigBuilder(AdConfig config) {
            this.config = config;
        }

        /**
         * The defaults give one ad row after every four wrapped rows, use item_admob_native_ad as
         * the row layout and use native_ad_container as the slot that receives the inner ad view.
         */
        public static AdConfigBuilder forAdapter(WallpaperListAdapter adapter) {

            AdConfig config = new AdConfig();

            config.adapter = adapter;
            config.spanCount = 4;
            config.layoutRes = R.layout.item_admob_native_ad;
            config.containerId = R.id.native_ad_container;
            config.enabled = true;

            return new AdConfigBuilder(config);
        }
    }

    public final AdConfig config;

    public AdAdapter(AdConfig config) {
        // The wrapped adapter goes to the base class, and the overrides below reach its count,
        // types, binding and view creation through super.
        super(config.adapter);
        this.config = config;
    }

    @Override
    public int getItemCount() {
        // Adds one ad row for each full group of spanCount wrapped rows. With spanCount 4 and 10
        // base rows the list has 10 + 10 / 4 = 12 rows, with ads at positions 4 and 9, and a
        // trailing partial group gets no ad.
        return super.getItemCount() + super.getItemCount() / config.spanCount;
    }

    // Every (spanCount + 1)-th position holds a native ad; the others map back to the wrapped adapter.
    @Override
    public int getItemViewType(int position) {
        // With spanCount 4 the divisor is 5, so positions 4, 9 and 14 match. 900 is the view type
        // reserved for ad rows, so the wrapped adapter's own types must differ from it.
        if ((position + 1) % (config.spanCount + 1) == 0) {
            return 900;
        }
        // (position + 1) / (spanCount + 1) counts the ad rows before this position. For position 6
        // with spanCount 4 that is 7 / 5 = 1, which gives wrapped index 5.
        return super.getItemViewType(position - (position + 1) / (config.spanCount + 1));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows get no per-position binding, because their ad was requested in the AdViewHolder
        // constructor, so a recycled ad holder keeps showing what it loaded.
        if (getItemViewType(position) == 900) {
            AdViewHolder adHolder = (AdViewHolder) holder;
        } else {
            // Uses the same position mapping as getItemViewType, so type and binding always refer
            // to the same wrapped row.
            super.onBindViewHolder(holder, position - (position + 1) / (config.spanCount + 1));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 900) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The inner ad layout is added to the container found in the outer row. containerId
            // must exist in layoutRes, or addView is called on null, and the inner layout's root
            // must be a LinearLayout, or the cast throws ClassCastException.
            View itemRoot = inflater.inflate(config.layoutRes, parent, false);
            ViewGroup container = itemRoot.findViewById(config.containerId);
            LinearLayout child = (LinearLayout) inflater.inflate(R.layout.item_admob_native_ad, parent, false);
            container.addView(child);
            // Constructing the holder starts the ad load, so every ad row created here sends one
            // request.
            return new AdViewHolder(itemRoot);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public static final class AdViewHolder
        extends RecyclerView.ViewHolder {

        /**
         * The constructor alone picks an ad network from AppConfig and starts loading a native ad
         * into the row's layAds view.
         */
        public AdViewHolder(View itemView) {
            super(itemView);

            LinearLayout native_ad_container = itemView.findViewById(R.id.native_ad_container);
            RelativeLayout layAds = itemView.findViewById(R.id.layAds);

            // The view's context must be an Activity; every ad SDK builder and helper below
            // receives this Activity.
            Activity activity = (Activity) native_ad_container.getContext();
            // Network names and unit ids are read when the holder is created, so later changes to
            // AppConfig reach only holders created afterwards.
            String adNetwork = AppConfig.selectMainAds;
            String backup = AppConfig.selectBackupAds;
            String adUnitId = AppConfig.mainAdsNatives;
            String backupId = AppConfig.backupAdsNatives;

            String keyword1 = AppConfig.highPayingKeyword1;
            String keyword2 = AppConfig.highPayingKeyword2;
            String keyword3 = AppConfig.highPayingKeyword3;
            String keyword4 = AppConfig.highPayingKeyword4;
            String keyword5 = AppConfig.highPayingKeyword5;

            // The main network name picks one branch. An unlisted name adds nothing to layAds, and
            // a null name makes the string switch throw NullPointerException.
            switch (adNetwork) {
                case "ADMOB":
                    AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
                    AdLoader adLoader;

                    // AdMobNativeListener receives the loaded ad along with layAds and the backup
                    // network name. AdMobListener, attached as the load listener, also receives
                    // the backup unit id.
                    builder.forNativeAd(new AdMobNativeListener(activity, layAds, backup));
                    VideoOptions videoOptions = new VideoOptions.Builder().build();
                    NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                    builder.withNativeAdOptions(adOptions);

                    // The request is built with the five AppConfig keywords before the loader
                    // exists, and it is only sent by loadAd below.
                    AdRequest request = new AdRequest.Builder()
                        .addKeyword(keyword1)
                        .addKeyword(keyword2)
                        .addKeyword(keyword3)
                        .addKeyword(keyword4)
                        .addKeyword(keyword5)
                        .build();

                    adLoader = builder
                        .withAdListener(new AdMobListener(activity, layAds, backup, backupId))
                        .build();

                    adLoader.loadAd(request);
                    break;
                // Both AppLovin names fall through to one helper call, which receives the
                // container, the backup network and both unit ids.
                case "APPLOVIN-M":
                case "APPLOVIN-M-NB":
                    NativeAdHelper.showNativeAd(activity, layAds, backup, adUnitId, backupId);
                    break;
                case "ALIEN-M":
                    AlienVideoAds.load(activity, layAds, adUnitId);
                    // The listener is stored in a static field after the load call, so each new ad
                    // holder replaces the listener left by the previous one.
                    AlienVideoAds.nativeListener = new AlienVideoListener(activity, layAds, backup, backupId);
                    break;

                case "FACEBOOK":
                    NativeAd nativeAd = new NativeAd(activity, adUnitId);
                    // The ad object is also kept in a static field on NativeAdHelper, which holds
                    // only the most recently created Facebook ad.
                    NativeAdHelper.nativeAd = nativeAd;

                    NativeAdListener nativeAdListener = new FacebookNativeListener(activity, layAds, backup, backupId);
                    NativeAd.NativeAdLoadConfig nativeAdLoadConfig = nativeAd
                        .buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build();
                    nativeAd.loadAd(nativeAdLoadConfig);
                    break;

                case "STARTAPP":
                    // As in the Facebook branch, the StartApp ad is kept in a static helper field
                    // that each new holder overwrites.
                    NativeAdHelper.startAppNativeAd = new StartAppNativeAd(activity);
                    View startAppView = activity.getLayoutInflater().inflate(R.layout.startapp_small_rectangle_native, null);
                    StartAppNativeListener nativeListener = new StartAppNativeListener(startAppView, activity, backup, backupId, layAds);
                    NativeAdHelper.startAppNativeAd.loadAd(nativeListener);
                    // The inflated StartApp view is added to layAds right after loadAd is called,
                    // before any result arrives; the listener receives the same view to fill.
                    layAds.addView(startAppView);
                    break;
            }

        }
    }

}
