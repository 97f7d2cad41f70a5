/*
 * Shows the stored favourite wallpapers in a two-column grid, using the same adapter as the Home
 * screen. The list is read each time the view is created, so favourites changed elsewhere appear
 * only when the view is rebuilt.
 */
package app.favorite;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import helpers.FavoriteStore;
import models.CategoryItem;
import wallpaper.adapters.WallpaperAdapter;

/**
 * The Favorites screen: the stored favourite wallpapers in a 2-column grid.
 */
public class FavoriteFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();
        activity.setTitle("Favorites");
        ArrayList<CategoryItem> items = FavoriteStore.load(activity);
        // A null result from FavoriteStore becomes an empty list, so the adapter always gets a
        // list and the screen shows an empty grid.
        if (items == null) {
            items = new ArrayList<>();
        }
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(new WallpaperAdapter(activity, items));
        return recyclerView;
    }
}
