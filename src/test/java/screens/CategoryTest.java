/*
 * Drives the Categories screen through AppDriver. tapCategory starts MainActivity, picks the
 * Categories menu row, waits for the document's Category titles, clicks one row and returns the
 * CategoryActivity intent it sent. Each test then sets AppConfig statics and only afterwards
 * starts that intent, so the new values are in force when the category screen starts. The online
 * test checks native ad placement, the detail position, reservedIndex and Back's interstitial. The
 * offline test reads the bundled assets and checks the banner layout.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.andilantech.superherowallpapershd4k.R;
import com.lanvalin.walljson.ui.CategoryActivity;
import com.lanvalin.walljson.ui.DetailWallpaperActivity;
import com.lanvalin.walljson.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.AppState;
import app.task.AppConfig;
import helpers.FavoriteStore;
import support.AppDriver;
import wallpaper.adapters.CategoryAdapter;

/** Categories: the rows, a category's wallpapers online and offline, native ads, detail, Back's interstitial. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /** Opens Categories from the main screen's menu and taps the row; gives the intent it sends. */
    static Intent tapCategory(int row) throws Exception {
        MainActivity main = (MainActivity) AppDriver.start(AppDriver.mainIntent());
        AppDriver.pickRow(main, MainActivity.firstMenuIndex);
        ViewGroup content = main.findViewById(R.id.container);
        List<String> titles = AppDriver.doc("Category", "title");
        // The rows fill asynchronously, so the click waits until the container's texts equal the
        // document titles; clicking earlier could hit an empty list.
        AppDriver.await(() -> AppDriver.texts(content).equals(titles));
        ((ViewGroup) content.getChildAt(0)).getChildAt(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void categoryOnlineWithNativeAdsOpensDetailAndBackShowsInterstitial() throws Exception {
        Intent intent = tapCategory(1);
        AppConfig.intervalNative = 2;
        AppConfig.intervalInterstitial = 1;
        Activity category = AppDriver.start(intent);
        ViewGroup grid = category.findViewById(R.id.recWall);
        // Expected grid: the titles AppDriver.read returns for the clicked category, with "Ad"
        // inserted at index 2 because intervalNative is 2. For titles [A, B, C, D] this gives [A,
        // B, Ad, C, D].
        List<String> expected = new ArrayList<>(AppDriver.read("stubs/data/data.json", "Data", "title", CategoryAdapter.clickedTitle));
        expected.add(2, "Ad");
        AppDriver.await(() -> AppDriver.texts(grid).equals(expected));
        // Cells come in rows of two, so the second row's first cell is the ad slot and must
        // contain native_ad_container.
        assertNotNull(((ViewGroup) grid.getChildAt(1)).getChildAt(0).findViewById(R.id.native_ad_container));

        ((ViewGroup) grid.getChildAt(1)).getChildAt(1).performClick();
        // The clicked cell is index 3 in the expected list (row 1, column 1), yet the position
        // extra is 2: the ad slot is not counted.
        Intent detailIntent = shadowOf(category).getNextStartedActivity();
        assertEquals(2, detailIntent.getIntExtra("position", -1));
        assertEquals(1, MainActivity.reservedIndex);
        // Opening detail leaves an interstitial pending and ready. Back must consume it and finish
        // the category screen.
        assertTrue(AppState.pendingInterstitial && AppState.startAppInterstitial.isReady());
        category.onBackPressed();
        assertTrue(category.isFinishing());
        assertFalse(AppState.pendingInterstitial || AppState.startAppInterstitial.isReady());

        DetailWallpaperActivity detail = (DetailWallpaperActivity) AppDriver.start(detailIntent);
        AppDriver.favorite(detail);
        // The favourited title is expected.get(3), the card that was clicked, which confirms that
        // position 2 skips the ad.
        assertEquals(expected.get(3), FavoriteStore.load(detail).get(0).title);
    }

    @Test
    public void categoryOfflineReadsAssetsAndKeepsTheBannerBelowTheGrid() throws Exception {
        Intent intent = tapCategory(0);
        // Native ads in the list are on, ADMOB is the main network, and the active network is
        // removed so the screen runs offline.
        AppConfig.onOffNativeListview = "1";
        AppConfig.intervalNative = 2;
        AppConfig.selectMainAds = "ADMOB";
        shadowOf((ConnectivityManager) AppDriver.context().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Activity category = AppDriver.start(intent);
        List<String> expected = new ArrayList<>(AppDriver.read("src/main/assets/wallpaper.json", "Data", "title", CategoryAdapter.clickedTitle));
        // Offline, "Ad" is appended after every title instead of being placed at index 2.
        expected.add("Ad");
        ViewGroup grid = category.findViewById(R.id.recWall);
        assertEquals(expected, AppDriver.texts(grid));
        // The banner is the third child of the grid's parent, so it sits below the grid and holds
        // the single "Ad".
        ViewGroup banner = (ViewGroup) ((ViewGroup) grid.getParent()).getChildAt(2);
        assertEquals(R.id.layAds, banner.getId());
        assertEquals(List.of("Ad"), AppDriver.texts(banner));
    }
}
