/*
 * Shows the wallpapers of the category last tapped in CategoryAdapter (its static clickedTitle) in
 * a two-column grid. With a network connection it fetches ActivityHelper.dataUrl through Volley
 * and hands the response to CategoryResponseHandler, which gets this activity and the progress
 * dialog. Without one it parses the bundled wallpaper.json asset itself and keeps only entries of
 * that category. The shared AppState.pendingInterstitial flag decides whether leaving with back
 * shows an interstitial, and a banner is requested after either data path.
 */
package com.lanvalin.walljson.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andilantech.superherowallpapershd4k.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import ads.AppState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wallpaper.adapters.AdAdapter;
import wallpaper.adapters.CategoryAdapter;
import wallpaper.adapters.WallpaperListAdapter;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.task.AppConfig;

import app.json.callback.CategoryErrorHandler;
import app.json.callback.CategoryResponseHandler;

import helpers.ActivityHelper;

import models.CategoryItem;

import ads.InterstitialAds;

public class CategoryActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Starts empty on each create; the offline path fills it with the entries that match the
     * tapped category.
     */
    public ArrayList<CategoryItem> categories;
    public WallpaperListAdapter adapter;

    /**
     * Finishes first, then shows an interstitial only when one is pending, and clears the flag so
     * a later back press does not show another.
     */
    @Override
    public final void onBackPressed() {
        finish();
        if (AppState.pendingInterstitial) {
            InterstitialAds.show();
            AppState.pendingInterstitial = false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        Toolbar toolbar = (Toolbar) findViewById(com.ironsource.adapters.facebook.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().n();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24));
        // The toolbar arrow finishes the activity directly, so unlike the back key it never shows
        // a pending interstitial.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setTitle(CategoryAdapter.clickedTitle);
        recyclerView = (RecyclerView) findViewById(R.id.recWall);
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);

        recyclerView.setLayoutManager(layoutManager);
        categories = new ArrayList<>();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Counts as online only when an active network exists and is both connected and available;
        // a null active network means the offline path.
        boolean isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
        if (isConnected) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            String url = ActivityHelper.dataUrl;
            // The request is queued and runs asynchronously; the handlers receive this activity
            // and the dialog so the response side has both to work with.
            StringRequest stringRequest = new StringRequest(url, new CategoryResponseHandler(this, progressDialog), new CategoryErrorHandler(this));
            Volley.newRequestQueue(this).add(stringRequest);
        } else {
            try {
                // Offline: read the bundled wallpaper list from the assets
                String json;
                try {
                    InputStream inputStream = getAssets().open("wallpaper.json");
                    // The whole asset is read with one read call into a buffer sized by
                    // available(), then decoded as UTF-8.
                    byte[] buffer = new byte[inputStream.available()];
                    inputStream.read(buffer);
                    inputStream.close();
                    Charset charset = StandardCharsets.UTF_8;
                    json = new String(buffer, charset);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    json = null;
                }
                // Expects an object whose "Data" array holds entries with id, name_category, title
                // and image; a missing key or malformed text throws JSONException, which is caught
                // below.
                JSONObject obj = new JSONObject(json);
                JSONArray m_jArry = obj.getJSONArray("Data");
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    // Keeps only entries whose name_category equals the tapped title exactly and
                    // case-sensitively, so with "Heroes" selected an entry with "heroes" is
                    // skipped.
                    if (jo_inside.getString("name_category").equals(CategoryAdapter.clickedTitle)) {
                        int id = jo_inside.getInt("id");
                        String nameCategory = jo_inside.getString("name_category");
                        String title = jo_inside.getString("title");
                        String image = jo_inside.getString("image");
                        CategoryItem categoryItem = new CategoryItem(id, nameCategory, title, image);
                        categories.add(categoryItem);
                    }
                }
                adapter = new WallpaperListAdapter(this, categories);
                recyclerView.setAdapter(adapter);

                // Native ads are mixed into the grid only when the native-list switch is "1" and
                // the main ad network is one of five listed values; otherwise the plain list
                // adapter stays on the RecyclerView.
                if (AppConfig.onOffNativeListview.equals("1") && (AppConfig.selectMainAds.equals("ADMOB")
                        || AppConfig.selectMainAds.equals("APPLOVIN-M") || AppConfig.selectMainAds.equals("FACEBOOK")
                        || AppConfig.selectMainAds.equals("STARTAPP") || AppConfig.selectMainAds.equals("ALIEN-M"))) {
                    AdAdapter.AdConfigBuilder configBuilder = AdAdapter.AdConfigBuilder.forAdapter(adapter);
                    int interval = AppConfig.intervalNative;
                    AdAdapter.AdConfig adConfig = configBuilder.config;
                    // The interval from AppConfig is written into the config's spanCount field
                    // before the AdAdapter is built from that config.
                    adConfig.spanCount = interval;
                    // The AdAdapter, built from the list adapter and intervalNative, replaces it
                    // on the RecyclerView.
                    AdAdapter adAdapter = new AdAdapter(adConfig);
                    recyclerView.setAdapter(adAdapter);
                }
            }catch (JSONException e) {
                // Parsing errors reach the user as a long toast with the exception text; if the
                // error comes before the adapter is set, the grid is left without one.
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }

        // Runs after either data path without waiting for the network response, so the banner
        // request does not depend on the data loading.
        ActivityHelper.showBanner(this, (RelativeLayout) findViewById(R.id.layAds));
    }

}
