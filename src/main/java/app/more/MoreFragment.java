/*
 * Lists the data document's "More" array vertically under the title More Apps. Each entry becomes
 * a MoreItem of title, image and url for MoreAdapter.
 */
package app.more;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.home.DocumentListFragment;
import models.MoreItem;
import wallpaper.adapters.MoreAdapter;

/**
 * The More Apps screen: the data document's other apps; a tap opens the app's link.
 */
public class MoreFragment extends DocumentListFragment {

    public MoreFragment() {
        super("More Apps", "More", LinearLayoutManager::new);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(Activity activity, JSONArray array) throws JSONException {
        ArrayList<MoreItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // All three fields are required. A missing one throws JSONException, so the screen
            // shows a toast and no list.
            items.add(new MoreItem(item.getString("title"), item.getString("image"), item.getString("url")));
        }
        return new MoreAdapter(activity, items);
    }
}
