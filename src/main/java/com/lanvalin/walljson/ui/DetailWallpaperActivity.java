/*
 * Shows one wallpaper full screen with three side-bubble actions: set as wallpaper, toggle
 * favorite and save to storage. The wallpaper is chosen by position from one of two static lists,
 * WallpaperListAdapter.items when MainActivity.reservedIndex is 1 or WallpaperAdapter.items when
 * it is 2, so the position must be valid for whichever list that flag selects. Favorites are
 * loaded and saved as a whole list through FavoriteStore, and the bubble view's tag string carries
 * the current favorite state between clicks. Each save costs 50 coins from the shared
 * AppConfig.coins balance, which is then written to SharedPreferences.
 */
package com.lanvalin.walljson.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.andilantech.superherowallpapershd4k.R;
import com.bumptech.glide.Glide;
import com.lanvalin.alientwibbonframejson.buble.SideBubbles;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import ads.AppState;

import wallpaper.adapters.WallpaperAdapter;
import wallpaper.adapters.WallpaperListAdapter;

import app.task.AppConfig;

import app.json.callback.SetWallpaperThread;

import models.CategoryItem;

import ads.InterstitialAds;

import helpers.ActivityHelper;
import helpers.FavoriteStore;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public class DetailWallpaperActivity extends AppCompatActivity {

    /**
     * Initial value before onCreate resolves the position; the branch with neither intent extras
     * nor saved state sets 1, not this value.
     */
    public static final int DEFAULT_POSITION = 0;
    public int position = DEFAULT_POSITION;

    public SideBubbles sideBubbles;
    public FavoriteStore wallpaperStore;

    public ImageView imageView;

    /**
     * True when the name contains neither the platform separator nor '/', so a title such as "a/b"
     * cannot place the file outside the target directory; both save branches check this before
     * opening the output stream.
     */
    private static boolean isPlainFileName(String name) {
        return name.indexOf(File.separatorChar) < 0 && name.indexOf('/') < 0;
    }

    /**
     * Loads the saved favorites on every call and compares each with CategoryItem.equals; a null
     * list, meaning nothing saved yet, counts as not favorite.
     */
    public final boolean isFavorite(CategoryItem wallpaper) {
        ArrayList<CategoryItem> wallpapers = FavoriteStore.load(this);
        if (wallpapers != null) {
            for (CategoryItem w : wallpapers) {
                if (w.equals(wallpaper)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays the content out behind the status bar, which is then tinted semi-transparent black
        // with alpha 0x44.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(0x44000000);
        setContentView(R.layout.activity_detail_wallpaper);

        // A pending interstitial is loaded and shown on entry, from the backup unit for one
        // specific main-network value and from the main unit otherwise; the flag is then cleared
        // so it appears only once.
        if (AppState.pendingInterstitial) {
            if (AppConfig.selectMainAds.equals("ALIEN-V")) {
                InterstitialAds.load(this, AppConfig.backupAdsInterstitial);
            } else {
                InterstitialAds.load(this, AppConfig.mainAdsInterstitial);
            }
            InterstitialAds.show();
            AppState.pendingInterstitial = false;
        }

        wallpaperStore = new FavoriteStore();

        // Intent extras win over saved state; with neither, position becomes 1. Extras without a
        // "position" key give 0, since Bundle.getInt defaults to 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            position = 1;
        }

        // requestPermissions is asynchronous and uses request code 124; setup below continues
        // without waiting for the user's answer.
        int permissionCheck = ContextCompat.checkSelfPermission(this, android.Manifest.permission.SET_WALLPAPER);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.SET_WALLPAPER}, 124);
        }

        ActivityHelper.showBanner(this, (RelativeLayout) findViewById(R.id.layAds));

        imageView = (ImageView) findViewById(R.id.imgWallDetail);

        // For any other reservedIndex value neither list is read and the image view stays empty.
        if (MainActivity.reservedIndex == 1) {
            Glide.with(this).load(WallpaperListAdapter.items.get(position).image).into(imageView);
        } else if (MainActivity.reservedIndex == 2) {
            Glide.with(this).load(WallpaperAdapter.items.get(position).image).into(imageView);
        }

        sideBubbles = (SideBubbles) findViewById(R.id.sideBubbles);
        // The bubble labels double as action keys: the click listener switches on these exact
        // strings, so renaming one here needs the same change in the switch.
        sideBubbles.addItem(R.drawable.ic_baseline_wallpaper_24,
                ContextCompat.getColor(this, R.color.white),
                "Wallpaper");

        // The favorite bubble shows the stored state at open time: the filled heart with tag "red"
        // when favorite, the outline with tag "gray" otherwise.
        if (MainActivity.reservedIndex == 1) {
            if (isFavorite(WallpaperListAdapter.items.get(position))) {
                sideBubbles.addItem(R.drawable.ic_baseline_favorite_24,
                        ContextCompat.getColor(this, R.color.white),
                        "Favorite");
                sideBubbles.setTag("red");
            } else {
                sideBubbles.addItem(R.drawable.ic_baseline_favorite_border_24,
                        ContextCompat.getColor(this, R.color.white),
                        "Favorite");
                sideBubbles.setTag("gray");
            }
        } else if (MainActivity.reservedIndex == 2) {
            if (isFavorite(WallpaperAdapter.items.get(position))) {
                sideBubbles.addItem(R.drawable.ic_baseline_favorite_24,
                        ContextCompat.getColor(this, R.color.white),
                        "Favorite");
                sideBubbles.setTag("red");
            } else {
                sideBubbles.addItem(R.drawable.ic_baseline_favorite_border_24,
                        ContextCompat.getColor(this, R.color.white),
                        "Favorite");
                sideBubbles.setTag("gray");
            }
        }

        sideBubbles.addItem(R.drawable.ic_baseline_download_24,
                ContextCompat.getColor(this, R.color.white),
                "Download");

        sideBubbles.setClickItemListener(new SideBubbles.OnClickItemListener() {
            @Override
            public void onClickItem(String item) {
                switch (item) {
                    case "Wallpaper":

                        // The dialog and this activity are passed to SetWallpaperThread, which is
                        // started at once; the click handler returns without waiting for it.
                        ProgressDialog progressDialog = new ProgressDialog(DetailWallpaperActivity.this);
                        progressDialog.setMessage("Set as Wallpaper...");
                        progressDialog.show();

                        SetWallpaperThread setWallpaper = new SetWallpaperThread(DetailWallpaperActivity.this, progressDialog);
                        setWallpaper.start();

                        break;

                    case "Favorite":
                        // The tag, not the stored list, decides the direction: "gray" (compared
                        // case-insensitively) means add, any other tag means remove.
                        String star = sideBubbles.getTag().toString();
                        if (MainActivity.reservedIndex == 1) {
                            if (star.equalsIgnoreCase("gray")) {
                                // A missing saved list is replaced by an empty one so the first
                                // favorite can be stored; the add does not check for an existing
                                // copy, and the whole list is saved again with the new item at the
                                // end.
                                ArrayList<CategoryItem> favorites = FavoriteStore.load(DetailWallpaperActivity.this);
                                if (favorites == null) {
                                    favorites = new ArrayList<>();
                                }
                                favorites.add(WallpaperListAdapter.items.get(position));
                                FavoriteStore.save(DetailWallpaperActivity.this, favorites);
                                sideBubbles.setTag("red");
                            } else {
                                // ArrayList.remove drops only the first element equal to the
                                // current wallpaper; with no saved list nothing is written, but
                                // the tag still switches to gray.
                                ArrayList<CategoryItem> favorites = FavoriteStore.load(DetailWallpaperActivity.this);
                                if (favorites != null) {
                                    favorites.remove(WallpaperListAdapter.items.get(position));
                                    FavoriteStore.save(DetailWallpaperActivity.this, favorites);
                                }
                                sideBubbles.setTag("gray");
                            }
                        } else if (MainActivity.reservedIndex == 2) {
                            if (star.equalsIgnoreCase("gray")) {
                                ArrayList<CategoryItem> favorites = FavoriteStore.load(DetailWallpaperActivity.this);
                                if (favorites == null) {
                                    favorites = new ArrayList<>();
                                }
                                favorites.add(WallpaperAdapter.items.get(position));
                                FavoriteStore.save(DetailWallpaperActivity.this, favorites);
                                sideBubbles.setTag("red");
                            } else {
                                ArrayList<CategoryItem> favorites = FavoriteStore.load(DetailWallpaperActivity.this);
                                if (favorites != null) {
                                    favorites.remove(WallpaperAdapter.items.get(position));
                                    FavoriteStore.save(DetailWallpaperActivity.this, favorites);
                                }
                                sideBubbles.setTag("gray");
                            }
                        }
                        break;

                    case "Download":
                        // The list that reservedIndex picks, as for the image above.
                        ArrayList<CategoryItem> items = MainActivity.reservedIndex == 2 ? WallpaperAdapter.items : WallpaperListAdapter.items;
                        // On Android 12 (S) and later the file goes to the public Downloads
                        // directory. Older versions use MainActivity.storageDirectory with the same
                        // steps.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // An existing file named after the title plus ".jpg" counts as already
                            // downloaded, so nothing is charged or written; for example a title of
                            // "Storm" checks Downloads/Storm.jpg.
                            File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + items.get(position).title + ".jpg");
                            if (!f.exists()) {
                                // Saving needs at least 50 coins; with 49 the user only gets a
                                // toast and the balance is unchanged.
                                if (AppConfig.coins >= 50) {
                                    if (MainActivity.reservedIndex == 1) {
                                        // The image is loaded again into the ImageView, and the
                                        // view's drawing cache then supplies the bitmap, so the
                                        // saved picture is whatever the view currently draws.
                                        Glide.with(DetailWallpaperActivity.this).load(WallpaperListAdapter.items.get(position).image).into(imageView);
                                    } else if (MainActivity.reservedIndex == 2) {
                                        Glide.with(DetailWallpaperActivity.this).load(WallpaperAdapter.items.get(position).image).into(imageView);
                                    }

                                    Bitmap bitmap = null;
                                    imageView.buildDrawingCache();
                                    bitmap = imageView.getDrawingCache();

                                    String fileName = items.get(position).title + ".jpg";
                                    File filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                                    try {
                                        // A name containing a separator is turned into
                                        // FileNotFoundException so it lands in the same catch as a
                                        // failed open, and no coins are taken.
                                        if (!isPlainFileName(fileName)) {
                                            throw new FileNotFoundException(fileName);
                                        }
                                        FileOutputStream fileOutputStream = new FileOutputStream(filePath);
                                        // Quality 100 is the highest JPEG setting.
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                        fileOutputStream.close();
                                        Uri uri = Uri.fromFile(filePath);

                                        // The media-scanner broadcast makes the new file visible
                                        // to gallery apps.
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        intent.setData(uri);
                                        DetailWallpaperActivity.this.sendBroadcast(intent);
                                        Toast.makeText(DetailWallpaperActivity.this, "Saved successfully " + items.get(position).title, Toast.LENGTH_SHORT).show();

                                        // Coins are deducted only after the file is written and
                                        // closed; for example 120 coins become 70, stored under
                                        // key "id" in the private "Settings" preferences.
                                        AppConfig.coins = AppConfig.coins - 50;
                                        SharedPreferences.Editor sett;
                                        SharedPreferences sp;
                                        sp = getSharedPreferences("Settings", Context.MODE_PRIVATE);
                                        sett = sp.edit();
                                        sett.putInt("id", AppConfig.coins);
                                        sett.apply();

                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Toast.makeText(DetailWallpaperActivity.this, "Coins are not enough to download videos", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(DetailWallpaperActivity.this, "Wallpapers " + items.get(position).title + " has been downloaded", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // Same steps as above, with MainActivity.storageDirectory as the target
                            // directory.
                            File file = new File(MainActivity.storageDirectory + "/" + items.get(position).title + ".jpg");
                            if (!file.exists()) {
                                if (AppConfig.coins >= 50) {
                                    if (MainActivity.reservedIndex == 1) {
                                        Glide.with(DetailWallpaperActivity.this).load(WallpaperListAdapter.items.get(position).image).into(imageView);
                                    } else if (MainActivity.reservedIndex == 2) {
                                        Glide.with(DetailWallpaperActivity.this).load(WallpaperAdapter.items.get(position).image).into(imageView);
                                    }

                                    Bitmap bitmap = null;
                                    imageView.buildDrawingCache();
                                    bitmap = imageView.getDrawingCache();

                                    String fileName = items.get(position).title + ".jpg";
                                    File filePath = new File(MainActivity.storageDirectory, fileName);
                                    try {
                                        if (!isPlainFileName(fileName)) {
                                            throw new FileNotFoundException(fileName);
                                        }
                                        FileOutputStream fileOutputStream = new FileOutputStream(filePath);
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                        fileOutputStream.close();
                                        Uri uri = Uri.fromFile(filePath);

                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        intent.setData(uri);
                                        DetailWallpaperActivity.this.sendBroadcast(intent);
                                        Toast.makeText(DetailWallpaperActivity.this, "Saved successfully " + items.get(position).title, Toast.LENGTH_SHORT).show();

                                        AppConfig.coins = AppConfig.coins - 50;
                                        SharedPreferences.Editor sett;
                                        SharedPreferences sp;
                                        sp = getSharedPreferences("Settings", Context.MODE_PRIVATE);
                                        sett = sp.edit();
                                        sett.putInt("id", AppConfig.coins);
                                        sett.apply();

                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Toast.makeText(DetailWallpaperActivity.this, "Coins are not enough to download videos", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(DetailWallpaperActivity.this, "Wallpapers " + items.get(position).title + " has been downloaded", Toast.LENGTH_LONG).show();
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public final void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Lets a recreated activity that has no intent extras restore the same wallpaper; extras
        // still take priority in onCreate when present.
        state.putInt("position", position);
    }

    /**
     * Opens a fixed advertising link in any app that handles VIEW intents; the View parameter lets
     * it serve as a layout onClick handler and is otherwise ignored.
     */
    public void IKLAN(View view) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://ad.clickmobile.id/v1/do?ad_id=YOUR_AD_ID&placement_id=YOUR_PLACEMENT_ID"));
        startActivity(intent);
    }

}
