package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import models.CategoryItem;

/**
 * Keeps the favourite wallpapers as a JSON array in private preferences.
 */
public final class FavoriteStore {

    private static final String PREFS = "Favorites";
    private static final String KEY = "favorites";

    /** The stored list, or null when nothing is stored. */
    public static ArrayList<CategoryItem> load(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (json == null) {
            return null;
        }
        ArrayList<CategoryItem> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                items.add(new CategoryItem(o.getInt("id"), o.getString("name_category"),
                        o.getString("title"), o.getString("image")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return items;
    }

    public static void save(Context context, ArrayList<CategoryItem> items) {
        JSONArray array = new JSONArray();
        try {
            for (CategoryItem item : items) {
                array.put(new JSONObject().put("id", item.id).put("name_category", item.nameCategory)
                        .put("title", item.title).put("image", item.image));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(KEY, array.toString()).apply();
    }
}
