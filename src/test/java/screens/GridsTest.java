package screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.andilantech.superherowallpapershd4k.R;
import com.lanvalin.walljson.ui.DetailWallpaperActivity;
import com.lanvalin.walljson.ui.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import helpers.FavoriteStore;
import support.AppDriver;

/** Home and Favorites grids, and More Apps. */
@RunWith(RobolectricTestRunner.class)
public class GridsTest {

    /** The field of each entry under key in a JSON file, only those of category when one is given. */
    static List<String> read(String file, String key, String field, String category) throws Exception {
        JSONArray array = new JSONObject(new String(Files.readAllBytes(Paths.get(file)))).getJSONArray(key);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            if (category == null || category.equals(o.getString("name_category"))) {
                out.add(o.getString(field));
            }
        }
        return out;
    }

    static List<String> doc(String key, String field) throws Exception {
        return read("stubs/data/data.json", key, field, null);
    }

    /** Taps the detail screen's Favorite bubble. */
    static void favorite(DetailWallpaperActivity detail) {
        ArrayList<View> found = new ArrayList<>();
        detail.sideBubbles.findViewsWithText(found, "Favorite", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    static void pickRow(MainActivity main, int row) {
        ((ViewGroup) main.findViewById(R.id.list)).getChildAt(row).performClick();
    }

    @Test
    public void homeGridOpensDetailOfItemAndFavoritesShowIt() throws Exception {
        MainActivity main = (MainActivity) AppDriver.start(AppDriver.mainIntent());
        ViewGroup content = main.findViewById(R.id.container);
        List<String> titles = doc("Data", "title");
        AppDriver.await(() -> AppDriver.texts(content).equals(titles));
        ViewGroup grid = (ViewGroup) content.getChildAt(0);
        assertEquals((titles.size() + 1) / 2, grid.getChildCount());
        ((ViewGroup) grid.getChildAt(1)).getChildAt(0).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailWallpaperActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals(2, MainActivity.reservedIndex);
        DetailWallpaperActivity detail = (DetailWallpaperActivity) AppDriver.start(intent);
        assertEquals("gray", detail.sideBubbles.getTag());
        favorite(detail);
        assertEquals(titles.get(2), FavoriteStore.load(detail).get(0).title);

        pickRow(main, MainActivity.secondMenuIndex);
        assertEquals(List.of(titles.get(2)), AppDriver.texts(content));
    }

    @Test
    public void favoritesEmptyWithNone() throws Exception {
        MainActivity main = (MainActivity) AppDriver.start(AppDriver.mainIntent());
        ViewGroup content = main.findViewById(R.id.container);
        AppDriver.await(() -> !AppDriver.texts(content).isEmpty());
        main.onItemSelected(MainActivity.secondMenuIndex);
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }

    @Test
    public void moreAppsRowOpensAppUrl() throws Exception {
        MainActivity main = (MainActivity) AppDriver.start(AppDriver.mainIntent());
        pickRow(main, MainActivity.fourthMenuIndex);
        ViewGroup content = main.findViewById(R.id.container);
        List<String> titles = doc("More", "title");
        AppDriver.await(() -> AppDriver.texts(content).equals(titles));
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(doc("More", "url").get(0), intent.getDataString());
    }
}
