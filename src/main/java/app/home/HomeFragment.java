package app.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.json.callback.CategoryErrorHandler;
import helpers.ActivityHelper;
import models.CategoryItem;
import network.JsonFetchRequest;
import network.RequestQueueFactory;
import network.RequestTask;
import wallpaper.adapters.WallpaperAdapter;

/**
 * The Home screen: every wallpaper of the data document in a 2-column grid.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Activity activity = getActivity();
        activity.setTitle("Home");
        final RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        JsonFetchRequest request = new JsonFetchRequest(ActivityHelper.dataUrl, new RequestTask.ResponseListener() {
            @Override
            public void onResponse(Object o) {
                ArrayList<CategoryItem> items = new ArrayList<>();
                try {
                    JSONArray array = new JSONObject((String) o).getJSONArray("Data");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        items.add(new CategoryItem(item.getInt("id"), item.getString("name_category"),
                                item.getString("title"), item.getString("image")));
                    }
                } catch (JSONException e) {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    return;
                }
                recyclerView.setAdapter(new WallpaperAdapter(activity, items));
            }
        }, new CategoryErrorHandler(activity));
        RequestQueueFactory.create(activity).add(request);
        return recyclerView;
    }
}
