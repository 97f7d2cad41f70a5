package app.category;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.json.callback.CategoryErrorHandler;
import helpers.ActivityHelper;
import models.Category;
import network.JsonFetchRequest;
import network.RequestQueueFactory;
import network.RequestTask;
import wallpaper.adapters.CategoryAdapter;

/**
 * The Categories screen: the data document's categories; a tap opens CategoryActivity.
 */
public class CategoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Activity activity = getActivity();
        activity.setTitle("Categories");
        final RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        JsonFetchRequest request = new JsonFetchRequest(ActivityHelper.dataUrl, new RequestTask.ResponseListener() {
            @Override
            public void onResponse(Object o) {
                ArrayList<Category> items = new ArrayList<>();
                try {
                    JSONArray array = new JSONObject((String) o).getJSONArray("Category");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        items.add(new Category(item.getString("title"), item.getString("image")));
                    }
                } catch (JSONException e) {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    return;
                }
                recyclerView.setAdapter(new CategoryAdapter(activity, items));
            }
        }, new CategoryErrorHandler(activity));
        RequestQueueFactory.create(activity).add(request);
        return recyclerView;
    }
}
