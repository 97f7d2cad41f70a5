/*
 * Shows the data document's "Data" array as a two-column wallpaper grid titled Home. Each entry
 * becomes a CategoryItem for WallpaperAdapter.
 */
package app.home;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import models.CategoryItem;
import wallpaper.adapters.WallpaperAdapter;

/**
 * The Home screen: every wallpaper of the data document in a 2-column grid.
 */
public class HomeFragment extends DocumentListFragment {

    public HomeFragment() {
        super("Home", "Data", context -> new GridLayoutManager(context, 2));
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(Activity activity, JSONArray array) throws JSONException {
        ArrayList<CategoryItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // For example, {"id":3,"name_category":"a","title":"b","image":"c"} gives
            // CategoryItem(3, "a", "b", "c"). A non-numeric id or a missing field throws, and the
            // grid stays empty.
            items.add(new CategoryItem(item.getInt("id"), item.getString("name_category"),
                    item.getString("title"), item.getString("image")));
        }
        return new WallpaperAdapter(activity, items);
    }
}
