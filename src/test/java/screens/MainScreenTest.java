/*
 * Exercises MainActivity's shell: the toolbar toggle and Back, coins restored from preferences,
 * the ALIEN-V permission callback, the drawer rows for each onOffCategory value, the statusApp
 * redirect, the licence dialog under protectApp, and the update and review flows. Each test
 * changes AppConfig only after AppDriver.mainIntent returns and then starts the activity. `click`
 * reduces the effect of one drawer row to a comparable string.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.andilantech.superherowallpapershd4k.R;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lanvalin.walljson.ui.MainActivity;
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import alien.AlienInterstitialAds;
import app.task.AppConfig;
import support.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static MainActivity start(Intent intent) {
        return (MainActivity) AppDriver.start(intent);
    }

    @Test
    public void toggleOpensAndClosesTheMenuBackStaysAndTheSavedCoinsLoad() throws Exception {
        Intent intent = AppDriver.mainIntent();
        // The saved 55 under "id" in "Settings" must replace the zeroed AppConfig.coins once the
        // activity starts.
        AppDriver.context().getSharedPreferences("Settings", 0).edit().putInt("id", 55).commit();
        AppConfig.coins = 0;
        MainActivity main = start(intent);
        assertEquals(55, AppConfig.coins);
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        View toggle = null;
        // The toggle is found as the toolbar's ImageButton child; if there were several, the last
        // one would win.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toggle = toolbar.getChildAt(i);
        }
        SlidingRootNavLayout root = main.findViewById(R.id.srn_root_layout);
        toggle.performClick();
        assertTrue(root.isMenuOpened());
        toggle.performClick();
        assertFalse(root.isMenuOpened());
        // Back with the menu closed must leave the activity running.
        main.onBackPressed();
        assertFalse(main.isFinishing());

        // With the ALIEN-V main network, granting the storage permission also initialises its SDK.
        AppConfig.selectMainAds = "ALIEN-V";
        AlienInterstitialAds.appId = null;
        // The permission callback is called directly with a grant. appId is nulled first, so the
        // assertion proves the callback set it to "main-sdk".
        main.onRequestPermissionsResult(114, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("main-sdk", AlienInterstitialAds.appId);
    }

    /** What a click on the drawer row did: the title of the screen it showed, the intent it sent, or finish. */
    private static String click(MainActivity main, View row) {
        // The title is reset first so that a row which neither starts an activity nor finishes
        // shows up through the title it sets; if nothing changed, the result is "none".
        main.setTitle("none");
        row.performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        if (sent != null) {
            // An intent is rendered as its action plus its data, or plus its EXTRA_TEXT when it
            // has no data, as the Share row's SEND does.
            return sent.getAction() + " " + (sent.getData() != null ? sent.getDataString() : sent.getStringExtra(Intent.EXTRA_TEXT));
        }
        return main.isFinishing() ? "finish" : main.getTitle().toString();
    }

    @Test
    public void eachCategorySettingShowsItsRowsAndEachRowOpensItsScreen() throws Exception {
        Intent intent = AppDriver.mainIntent();
        String pkg = AppDriver.context().getPackageName();
        String share = "android.intent.action.SEND https://play.google.com/store/apps/details?id=" + pkg;
        String rate = "android.intent.action.VIEW market://details?id=" + pkg;
        // Each case gives the onOffCategory value, then the expected rows: "2" drops Categories,
        // and "3" also drops More Apps.
        String[][] cases = {
            {"1", "Home", "Categories", "Favorites", "Get Coins", "More Apps", "Share", "Rate", "Exit"},
            {"2", "Home", "Favorites", "Get Coins", "More Apps", "Share", "Rate", "Exit"},
            {"3", "Home", "Favorites", "Get Coins", "Share", "Rate", "Exit"}};
        // Rows not in this map are expected to set the screen title to their own name.
        Map<String, String> actions = Map.of("Share", share, "Rate", rate, "Exit", "finish");
        for (String[] menu : cases) {
            AppConfig.onOffCategory = menu[0];
            MainActivity main = start(intent);
            shadowOf(main).clearNextStartedActivities(); // the storage permission request
            ViewGroup list = main.findViewById(R.id.list);
            List<String> expected = Arrays.asList(menu).subList(1, menu.length);
            assertEquals(expected, AppDriver.texts(list));
            SlidingRootNavLayout root = main.findViewById(R.id.srn_root_layout);
            List<String> opened = new ArrayList<>();
            // The menu is reopened before each click and must be closed afterwards, so every row
            // also closes the drawer.
            for (int i = 0; i < list.getChildCount(); i++) {
                root.openMenu();
                opened.add(click(main, list.getChildAt(i)));
                assertFalse(root.isMenuOpened());
            }
            List<String> wanted = new ArrayList<>();
            // For example, "Home" is expected to yield "Home" and "Exit" to yield "finish".
            expected.forEach(title -> wanted.add(actions.getOrDefault(title, title)));
            assertEquals(wanted, opened);
        }
    }

    @Test
    public void statusAppOneOpensTheRedirectLinkAndFinishes() throws Exception {
        Intent intent = AppDriver.mainIntent();
        AppConfig.statusApp = "1";
        MainActivity main = start(intent);
        // With statusApp "1", starting the activity sends a VIEW intent to linkRedirect and
        // finishes at once.
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(AppConfig.linkRedirect, sent.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void protectAppShowsTheNotLicensedDialogWhateverTheInstaller() throws Exception {
        Intent intent = AppDriver.mainIntent();
        AppConfig.protectApp = true;
        String pkg = AppDriver.context().getPackageName();
        for (String installer : new String[] {null, "com.android.vending"}) {
            // The Play Store as installer passes the installer check; the licence server still refuses.
            if (installer != null) AppDriver.context().getPackageManager().setInstallerPackageName(pkg, installer);
            MainActivity main = start(intent);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // The dialog cannot be cancelled. Its positive button finishes the activity once the
            // main looper runs. The reset clears the latest dialog before the next installer is
            // tried.
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.isFinishing());
            ShadowAlertDialog.reset();
        }
    }

    @Test
    public void downloadedUpdateShowsTheRestartSnackbarAndTheReviewFlowLaunches() throws Exception {
        Intent intent = AppDriver.mainIntent();
        // The update is published before start and its download finished after, which must put the
        // restart snackbar text into the decor view.
        AppUpdateManager.publishUpdate();
        MainActivity main = start(intent);
        AppUpdateManager.finishDownload();
        View decor = main.getWindow().getDecorView();
        assertTrue(AppDriver.texts(decor).contains("An update has just been downloaded."));
        ArrayList<View> restart = new ArrayList<>();
        decor.findViewsWithText(restart, "RESTART", View.FIND_VIEWS_WITH_TEXT);
        // RESTART must complete the update and also launch the review flow.
        restart.get(0).performClick();
        assertTrue(main.getAppUpdateManager().completed);
        assertTrue(main.getReviewManager().flowLaunched);
        // The update flow's RESULT_OK carries no data.
        shadowOf(main).callOnActivityResult(17326, Activity.RESULT_OK, null);
    }
}
