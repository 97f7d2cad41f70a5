/*
 * Handles the Volley string response for the category screen. It dismisses the progress dialog,
 * keeps only the "Data" entries whose "name_category" equals CategoryAdapter.clickedTitle, appends
 * them to activity.categories as CategoryItem objects, and puts a WallpaperListAdapter over that
 * list. When native list ads are switched on in AppConfig and the main ad network is one of the
 * listed values, that adapter is wrapped in an AdAdapter, which replaces it on the RecyclerView.
 */
package app.json.callback;

import android.app.ProgressDialog;

import com.lanvalin.walljson.ui.CategoryActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import models.CategoryItem;
import wallpaper.adapters.AdAdapter;
import wallpaper.adapters.CategoryAdapter;
import wallpaper.adapters.WallpaperListAdapter;

import com.android.volley.Response;

import app.task.AppConfig;

public final class CategoryResponseHandler implements Response.Listener<String> {
    public final CategoryActivity activity;
    public final ProgressDialog dialog;

    public CategoryResponseHandler(CategoryActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String json) {
        // The dialog is dismissed before parsing, so it closes even when the JSON is malformed.
        dialog.dismiss();
        try {
            JSONArray jsonArray = new JSONObject(json).getJSONArray("Data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // The match is exact and case-sensitive, so entries from any other category are
                // skipped.
                if (object.getString("name_category").equals(CategoryAdapter.clickedTitle)) {
                    CategoryItem item = new CategoryItem(
                            object.getInt("id"),
                            object.getString("name_category"),
                            object.getString("title"),
                            object.getString("image")
                    );
                    // Items are appended to the activity's existing list rather than replacing it,
                    // so entries already in the list stay.
                    activity.categories.add(item);
                }
            }

            // The adapter is also stored on the activity, because the AdAdapter builder below
            // takes it from activity.adapter.
            WallpaperListAdapter adapter = activity.adapter = new WallpaperListAdapter(activity, activity.categories);
            activity.recyclerView.setAdapter(adapter);

            // These AppConfig values are filled by the splash response, and the switch counts as
            // on only for the exact string "1".
            if (AppConfig.onOffNativeListview.equals("1")) {

                // native ads in the list are only shown for these main ad networks
                if (AppConfig.selectMainAds.equals("ADMOB") || AppConfig.selectMainAds.equals("APPLOVIN-M") ||
                        AppConfig.selectMainAds.equals("FACEBOOK") || AppConfig.selectMainAds.equals("STARTAPP") || AppConfig.selectMainAds.equals("ALIEN-M")) {

                    // Create AdAdapter
                    AdAdapter.AdConfigBuilder builder = AdAdapter.AdConfigBuilder.forAdapter(activity.adapter);
                    AdAdapter.AdConfig config = builder.config;
                    // spanCount is taken from the remote "interval_native" value.
                    config.spanCount = AppConfig.intervalNative;
                    AdAdapter adAdapter = new AdAdapter(config);
                    // This replaces the adapter set above, and the wallpaper adapter can still be
                    // reached through activity.adapter.
                    activity.recyclerView.setAdapter(adAdapter);
                }
            }
        } catch (JSONException e) {
            // If parsing stops partway through the loop, the items added so far stay in
            // activity.categories, but no adapter is installed.
            e.printStackTrace();
        }
    }
}
