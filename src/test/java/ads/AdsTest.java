package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.andilantech.superherowallpapershd4k.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.task.AppConfig;
import helpers.ActivityHelper;
import wallpaper.adapters.AdAdapter;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.rewardPending = false;
    }

    /** ALIEN-M with no unit id loads nothing: its listener shows the StartApp backup's video. */
    @Test
    public void failedAlienMediationShowsTheBackupsRewardedAd() {
        AdManager.loadAlienMediationRewarded(activity, "STARTAPP", "", "");
        new AlienMediaListener(activity, "STARTAPP", "").onFailed();
        assertTrue(AdManager.rewardPending);
    }

    /** Wallpaper clicks open pages; every intervalInterstitial-th one loads the interstitial. */
    @Test
    public void openPageLoadsTheInterstitialOnTheInterval() {
        AppConfig.selectMainAds = "APPLOVIN-M";
        AppConfig.intervalInterstitial = 3;
        int pending = 0;
        for (int page = 0; page < 3; page++) {
            AppState.pendingInterstitial = false;
            ActivityHelper.openPage(activity, "max-interstitial");
            if (AppState.pendingInterstitial) pending++;
        }
        assertEquals(1, pending);
    }

    @Test
    public void showBannerPlacesTheMainNetworksBannerButNoneForNoBanner() {
        AppConfig.selectMainAds = "ADMOB";
        FrameLayout layAds = new FrameLayout(activity);
        ActivityHelper.showBanner(activity, layAds);
        assertEquals("Ad", ((TextView) layAds.getChildAt(0)).getText().toString());

        AppConfig.selectMainAds = "APPLOVIN-M-NB";
        FrameLayout none = new FrameLayout(activity);
        ActivityHelper.showBanner(activity, none);
        assertEquals(0, none.getChildCount());
    }

    /** AdAdapter's ADMOB row with no native unit id: the FACEBOOK backup's native ad fills layAds. */
    @Test
    public void failedNativeAdTriesTheBackupNetwork() {
        AppConfig.selectMainAds = "ADMOB";
        AppConfig.mainAdsNatives = "";
        AppConfig.selectBackupAds = "FACEBOOK";
        AppConfig.backupAdsNatives = "facebook-native";
        View row = LayoutInflater.from(activity).inflate(R.layout.item_admob_native_ad, null);
        new AdAdapter.AdViewHolder(row);
        ViewGroup layAds = row.findViewById(R.id.layAds);
        assertEquals(1, layAds.getChildCount());
        assertEquals("Ad", ((TextView) layAds.getChildAt(0)).getText().toString());
    }
}
