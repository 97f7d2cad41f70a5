/*
 * Base class for drawer screens that fetch the data document and list one of its arrays. A
 * subclass passes a title, a JSON key and a layout-manager factory to the constructor, and turns
 * the array into an adapter. onCreateView returns an empty RecyclerView at once and sets its
 * adapter when the Volley response arrives. Every view creation fetches the document again.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Function;

import app.json.callback.CategoryErrorHandler;
import helpers.ActivityHelper;

/**
 * A drawer screen listing the entries under one key of the data document, fetched from ActivityHelper.dataUrl.
 */
public abstract class DocumentListFragment extends Fragment {

    private final String title;
    private final String key;
    /**
     * A factory rather than an instance, so each new RecyclerView gets its own layout manager; one
     * manager cannot serve two RecyclerViews.
     */
    private final Function<Context, RecyclerView.LayoutManager> layoutManager;

    protected DocumentListFragment(String title, String key, Function<Context, RecyclerView.LayoutManager> layoutManager) {
        this.title = title;
        this.key = key;
        this.layoutManager = layoutManager;
    }

    /** Builds the screen's adapter from the document's entries. */
    protected abstract RecyclerView.Adapter<?> adapter(Activity activity, JSONArray array) throws JSONException;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Activity activity = getActivity();
        activity.setTitle(title);
        final RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(layoutManager.apply(activity));
        // A new request queue is made on each view creation. Volley delivers the response on the
        // main thread, where setAdapter may be called.
        Volley.newRequestQueue(activity).add(new StringRequest(ActivityHelper.dataUrl, json -> {
            try {
                // A missing key, a non-array value or an entry the subclass cannot read throws
                // JSONException, which is caught below. For example, HomeFragment's key "Data"
                // with no "Data" in the document gives a toast and the list stays empty.
                recyclerView.setAdapter(adapter(activity, new JSONObject(json).getJSONArray(key)));
            } catch (JSONException e) {
                Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
            }
        }, new CategoryErrorHandler(activity)));
        return recyclerView;
    }
}
