/*
 * Covers the Home grid, Favorites and More Apps, each reached from MainActivity's drawer rows. The
 * first test checks that Favorites starts empty. It then opens Home, clicks the third card,
 * favourites that item in detail and expects Favorites to list exactly that title. The second test
 * clicks the first More Apps row and expects a VIEW intent for the document's first url.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.andilantech.superherowallpapershd4k.R;
import com.lanvalin.walljson.ui.DetailWallpaperActivity;
import com.lanvalin.walljson.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import helpers.FavoriteStore;
import support.AppDriver;

/** Home and Favorites grids, and More Apps. */
@RunWith(RobolectricTestRunner.class)
public class GridsTest {

    @Test
    public void homeGridOpensDetailOfItemAndFavoritesShowIt() throws Exception {
        MainActivity main = (MainActivity) AppDriver.start(AppDriver.mainIntent());
        ViewGroup content = main.findViewById(R.id.container);
        AppDriver.pickRow(main, MainActivity.secondMenuIndex);
        // Nothing has been favourited yet, so the Favorites grid has no children.
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
        AppDriver.pickRow(main, 0);
        List<String> titles = AppDriver.doc("Data", "title");
        AppDriver.await(() -> AppDriver.texts(content).equals(titles));
        ViewGroup grid = (ViewGroup) content.getChildAt(0);
        // Cards sit two per row, so n titles give (n + 1) / 2 rows; for example, 5 titles give 3
        // rows.
        assertEquals((titles.size() + 1) / 2, grid.getChildCount());
        ((ViewGroup) grid.getChildAt(1)).getChildAt(0).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailWallpaperActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1, column 0 is the third item, so the position is 2, and reservedIndex is also 2
        // here.
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals(2, MainActivity.reservedIndex);
        DetailWallpaperActivity detail = (DetailWallpaperActivity) AppDriver.start(intent);
        assertEquals("gray", detail.sideBubbles.getTag());
        AppDriver.favorite(detail);
        assertEquals(titles.get(2), FavoriteStore.load(detail).get(0).title);

        // Returning to Favorites after the change in detail must show only that item's title.
        AppDriver.pickRow(main, MainActivity.secondMenuIndex);
        assertEquals(List.of(titles.get(2)), AppDriver.texts(content));
    }

    @Test
    public void moreAppsRowOpensAppUrl() throws Exception {
        MainActivity main = (MainActivity) AppDriver.start(AppDriver.mainIntent());
        AppDriver.pickRow(main, MainActivity.fourthMenuIndex);
        ViewGroup content = main.findViewById(R.id.container);
        List<String> titles = AppDriver.doc("More", "title");
        AppDriver.await(() -> AppDriver.texts(content).equals(titles));
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The row's intent data must be the url of the first More entry in the document.
        assertEquals(AppDriver.doc("More", "url").get(0), intent.getDataString());
    }
}
