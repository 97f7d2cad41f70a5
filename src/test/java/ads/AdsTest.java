package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import alien.AlienVideoAds;
import app.task.AppConfig;
import helpers.ActivityHelper;
import nativeads.AdMobListener;
import nativeads.AdMobNativeListener;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.rewardPending = false;
    }

    /** RewardsFragment's ALIEN-M click. */
    private void clickAlienMediation(String mainId) {
        AlienVideoAds.show();
        AlienVideoAds.mediaListener = new AlienMediaListener(activity, "STARTAPP", "");
        AdManager.loadAlienMediationRewarded(activity, "STARTAPP", mainId, "");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedShowOfMainAndOfBackupSetsRewardPending() {
        AdManager.loadAlienMediationRewarded(activity, "STARTAPP", "alien-rewarded", "");
        clickAlienMediation("alien-rewarded");
        assertTrue(AdManager.rewardPending);

        // Without an ALIEN-M unit id nothing loads: its listener shows the StartApp backup's video.
        AdManager.rewardPending = false;
        AdManager.loadAlienMediationRewarded(activity, "STARTAPP", "", "");
        assertTrue(AdManager.startAppAd.isReady());
        clickAlienMediation("");
        assertTrue(AdManager.rewardPending);
        assertFalse(AdManager.startAppAd.isReady());
    }

    /** Wallpaper clicks open pages; CategoryActivity.onBackPressed shows the pending interstitial. */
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
        assertTrue(AppState.maxInterstitialAd.isReady());
        InterstitialAds.show();
        assertFalse(AppState.maxInterstitialAd.isReady());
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
        FrameLayout layAds = new FrameLayout(activity);
        new AdLoader.Builder(activity, "")
                .forNativeAd(new AdMobNativeListener(activity, layAds, "FACEBOOK"))
                .withAdListener(new AdMobListener(activity, layAds, "FACEBOOK", "facebook-native"))
                .build()
                .loadAd(new AdRequest.Builder().build());
        assertEquals(1, layAds.getChildCount());
        assertEquals("Ad", ((TextView) layAds.getChildAt(0)).getText().toString());
    }
}
