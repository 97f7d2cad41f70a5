/*
 * Tests SplashActivity against AppDriver's local data server. It covers reading the document into
 * AppConfig, the countdown or open-ad path to MainActivity, the wrong-package dialog, the
 * no-network dialog, and a failed fetch. launchAndFetch nulls onOffCategory and waits for it to be
 * set again, using that as the sign that the document was parsed. `started` consumes the next
 * started intent, so each check sees only what happened since the last one.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.aliendroid.alienads.AlienOpenAds;
import com.lanvalin.walljson.ui.MainActivity;
import com.lanvalin.walljson.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import app.json.callback.SplashResponseHandler;
import app.task.AppConfig;
import helpers.ActivityHelper;
import support.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Launches the splash and waits until the data document is read into AppConfig. */
    private static SplashActivity launchAndFetch() throws Exception {
        AppDriver.startServer();
        AppConfig.onOffCategory = null;
        SplashActivity splash = (SplashActivity) AppDriver.launch();
        AppDriver.await(() -> AppConfig.onOffCategory != null);
        return splash;
    }

    private static String started(SplashActivity splash) {
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void goodPackageReadsTheConfigAndOpensTheMainScreenAfterTheCountdownOrOpenAd() throws Exception {
        SplashActivity splash = launchAndFetch();
        // These values must match the served data document.
        assertEquals("STARTAPP", AppConfig.selectMainAds);
        assertEquals("main-banner", AppConfig.mainAdsBanner);
        assertEquals(4, AppConfig.intervalNative);
        assertEquals("1", AppConfig.onOffCategory);
        assertTrue(AppConfig.protectApp);
        // Nothing has started at 1999 ms. The main screen starts at exactly 2000 ms, and the
        // splash then finishes.
        AppDriver.advance(1999);
        assertNull(started(splash));
        AppDriver.advance(1);
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());

        // The same handler on the document with another main network: its open ad, then the countdown.
        String json = new String(Files.readAllBytes(Paths.get("stubs/data/data.json")));
        for (String[] network : new String[][] {{"ADMOB", "open-admob"}, {"APPLOVIN-M", "open-max"}}) {
            // Each network name replaces "STARTAPP" in the same document. The handler must
            // configure AlienOpenAds with that network and its unit id, and the main screen must
            // still start after 2000 ms.
            new SplashResponseHandler(splash).onResponse(json.replace("\"STARTAPP\"", "\"" + network[0] + "\""));
            assertEquals(network[0], AlienOpenAds.network);
            assertEquals(network[1], AlienOpenAds.adUnitId);
            AppDriver.advance(2000);
            assertEquals(MainActivity.class.getName(), started(splash));
        }

        // An empty ads array, as on a first start with nothing set, still moves on to the main screen.
        AppConfig.selectMainAds = null;
        // With no main network and an empty Ads array, no open ad is configured, yet after 2000 ms
        // the main screen still starts.
        new SplashResponseHandler(splash).onResponse("{\"Ads\":[]}");
        AppDriver.advance(2000);
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void wrongPackageShowsTheDialogAndCloseEndsTheSplash() {
        String expected = ActivityHelper.encodedPackageName;
        // Swapped for a package that does not match, and restored in finally so later tests see
        // the real value.
        ActivityHelper.encodedPackageName = "com.example.other";
        try {
            SplashActivity splash = (SplashActivity) AppDriver.launch();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // Close (the positive button) must finish the splash and start nothing.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(splash.isFinishing());
            assertNull(started(splash));
        } finally {
            ActivityHelper.encodedPackageName = expected;
        }
    }

    @Test
    public void noNetworkShowsTheDialogAndReloadStartsTheSplashAgain() {
        ConnectivityManager connectivity = (ConnectivityManager) AppDriver.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = (SplashActivity) AppDriver.launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Reload (the negative button) must start SplashActivity again and finish the current one.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedFetchStillReachesTheMainScreen() throws Exception {
        String url = ActivityHelper.encodedDataUrl;
        // Points the data url at a missing file. mainIntent must still lead to MainActivity, and
        // the url is restored afterwards.
        ActivityHelper.encodedDataUrl = "http://127.0.0.1:8099/missing.json";
        try {
            assertEquals(MainActivity.class.getName(), AppDriver.mainIntent().getComponent().getClassName());
        } finally {
            ActivityHelper.encodedDataUrl = url;
        }
    }
}
