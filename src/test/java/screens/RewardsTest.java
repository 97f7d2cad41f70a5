/*
 * Opens Get Coins through a set-up ActivityController with 30 coins saved, so a test can pause and
 * resume the activity around a rewarded video. rewardPending is static and is cleared first, so no
 * reward from an earlier test is pending. The two tests cover a ready main ad and a main ad that
 * falls back to the backup network.
 */
package screens;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.andilantech.superherowallpapershd4k.R;
import com.lanvalin.walljson.ui.MainActivity;
import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.AdManager;
import app.task.AppConfig;
import support.AppDriver;

/** Get Coins, opened from its drawer row, with the data document's STARTAPP main and ADMOB backup networks. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openGetCoins() throws Exception {
        AdManager.rewardPending = false;
        AppDriver.context().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", 30).commit();
        // setup() drives the activity through create, start and resume; the controller is kept for
        // the later pause and resume.
        controller = Robolectric.buildActivity(MainActivity.class, AppDriver.mainIntent()).setup();
        main = controller.get();
        AppDriver.pickRow(main, MainActivity.thirdMenuIndex);
    }

    private String balance() {
        // Trimmed so that padding around the number does not affect the comparison.
        return ((TextView) main.findViewById(R.id.txtCoins)).getText().toString().trim();
    }

    private void watchVideoAndComeBack() {
        main.findViewById(R.id.imgHover4).performClick();
        // Pause then resume models leaving for the video and coming back, which is when the
        // balance is checked.
        controller.pause().resume();
    }

    @Test
    public void readyMainAdPaysHundredCoinsAndKeepsThem() {
        assertEquals("30", balance());
        watchVideoAndComeBack();
        // 30 + 100 = 130, shown on screen and also saved under "id" in "Settings".
        assertEquals("130", balance());
        assertEquals(130, main.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", 0));

        // The ALIEN-V backup network does not keep a reward from being paid.
        AppConfig.selectBackupAds = "ALIEN-V";
        watchVideoAndComeBack();
        // A second video adds another 100: 130 + 100 = 230.
        assertEquals("230", balance());
    }

    @Test
    public void mainAdNotLoadedFallsBackToBackupAd() {
        // A fresh StartAppAd replaces the one already loaded, so the main ad is not ready. The
        // backup ad must then pay the same 100, taking 30 to 130.
        AdManager.startAppAd = new StartAppAd(main);
        watchVideoAndComeBack();
        assertEquals("130", balance());
        assertEquals(130, AppConfig.coins);
    }
}
