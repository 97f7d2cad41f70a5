/*
 * Shows the data document's "Category" array as a vertical list titled Categories.
 * DocumentListFragment fetches the document and passes the array to adapter, which turns each
 * entry into a Category of title and image.
 */
package app.category;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.home.DocumentListFragment;
import models.Category;
import wallpaper.adapters.CategoryAdapter;

/**
 * The Categories screen: the data document's categories; a tap opens CategoryActivity.
 */
public class CategoryFragment extends DocumentListFragment {

    public CategoryFragment() {
        super("Categories", "Category", LinearLayoutManager::new);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(Activity activity, JSONArray array) throws JSONException {
        ArrayList<Category> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // A missing title or image throws JSONException, so one bad entry drops the whole
            // list. The base class then shows the error in a toast.
            items.add(new Category(item.getString("title"), item.getString("image")));
        }
        return new CategoryAdapter(activity, items);
    }
}
