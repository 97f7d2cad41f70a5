/*
 * Each test first grants write-storage, starts MainActivity, waits for the first Home card and
 * opens the detail screen from the intent that card sends. The intent is kept so a test can start
 * a second detail for the same item. `tap` presses side bubbles by their content description. The
 * tests cover setting the wallpaper, a favourite that persists across detail instances, the
 * coin-gated download, and a title that contains a slash.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.andilantech.superherowallpapershd4k.R;
import com.lanvalin.walljson.ui.DetailWallpaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

import app.task.AppConfig;
import helpers.FavoriteStore;
import models.CategoryItem;
import support.AppDriver;
import wallpaper.adapters.WallpaperAdapter;

/** The detail screen, opened from the first card of the Home grid. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    private Intent intent;
    private DetailWallpaperActivity detail;

    @Before
    public void openFromHome() throws Exception {
        // Granted before any activity starts, so the download path can write to the public
        // Downloads directory during the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = AppDriver.start(AppDriver.mainIntent());
        AppDriver.await(() -> main.findViewById(R.id.cdWall) != null);
        main.findViewById(R.id.cdWall).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        detail = (DetailWallpaperActivity) AppDriver.start(intent);
    }

    /**
     * Clicks every bubble whose content description equals the label; it does not stop at the
     * first match.
     */
    private static void tap(Activity activity, String label) {
        ViewGroup bubbles = activity.findViewById(R.id.sideBubbles);
        for (int i = 0; i < bubbles.getChildCount(); i++) {
            View bubble = bubbles.getChildAt(i);
            if (label.contentEquals(bubble.getContentDescription())) {
                bubble.performClick();
            }
        }
    }

    @Test
    public void setsShownImageAsWallpaper() {
        ImageView image = detail.findViewById(R.id.imgWallDetail);
        // Waits until the image has loaded as a BitmapDrawable before tapping, so the wallpaper is
        // set from a loaded image.
        AppDriver.await(() -> image.getDrawable() instanceof BitmapDrawable);
        tap(detail, "Wallpaper");
        // The toast marks completion; only then is the system wallpaper bitmap checked.
        AppDriver.await(() -> "Wallpaper set".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void favoriteIsAddedKeptAndRemoved() {
        CategoryItem item = WallpaperAdapter.items.get(0);
        // The bubbles' tag records favourite state: "gray" when not a favourite, "red" when it is.
        assertEquals("gray", detail.sideBubbles.getTag());
        tap(detail, "Favorite");
        assertTrue(FavoriteStore.load(detail).contains(item));
        // A fresh detail built from the same intent must read the stored favourite and start red.
        // Tapping again removes the item from FavoriteStore and turns the tag back to gray.
        DetailWallpaperActivity again = (DetailWallpaperActivity) AppDriver.start(intent);
        assertEquals("red", again.sideBubbles.getTag());
        tap(again, "Favorite");
        assertFalse(FavoriteStore.load(detail).contains(item));
        assertEquals("gray", again.sideBubbles.getTag());
    }

    @Test
    public void showsImageAndDownloadCostsFiftyCoinsOnce() throws Exception {
        ImageView image = detail.findViewById(R.id.imgWallDetail);
        AppDriver.await(() -> image.getDrawable() instanceof BitmapDrawable);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, WallpaperAdapter.items.get(0).title + ".jpg");
        // 40 coins is below the 50 a download costs, so the download is refused with a toast and
        // no file is written.
        AppConfig.coins = 40;
        tap(detail, "Download");
        assertEquals("Coins are not enough to download videos", ShadowToast.getTextOfLatestToast());
        assertFalse(file.exists());

        AppConfig.coins = 120;
        tap(detail, "Download");
        // 120 - 50 = 70. The new balance must be in AppConfig.coins and also saved under "id" in
        // the "Settings" preferences.
        assertEquals(70, AppConfig.coins);
        assertEquals(70, detail.getSharedPreferences("Settings", Context.MODE_PRIVATE).getInt("id", 0));
        try (FileInputStream in = new FileInputStream(file)) {
            // The bytes 0xFF 0xD8 begin every JPEG file, so the download wrote JPEG data.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // Downloading the same file again only reports it as already downloaded and charges
        // nothing, so the balance stays 70.
        tap(detail, "Download");
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("has been downloaded"));
        assertEquals(70, AppConfig.coins);
    }

    @Test
    public void titleWithSlashWritesNothing() {
        CategoryItem item = WallpaperAdapter.items.get(0);
        // Replaces the first item with one whose title holds a slash. The download must create
        // nothing at sub/name.jpg and keep all 120 coins.
        WallpaperAdapter.items.set(0, new CategoryItem(item.id, item.nameCategory, "sub/name", item.image));
        AppConfig.coins = 120;
        tap(detail, "Download");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertFalse(new File(dir, "sub/name.jpg").exists());
        assertEquals(120, AppConfig.coins);
    }
}
