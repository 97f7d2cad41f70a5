/*
 * Started by the detail screen while a ProgressDialog is showing. run chooses a result message on
 * its own thread and posts it to the UI thread, the only place the dialog and the toast are
 * touched.
 */
package app.json.callback;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.lanvalin.walljson.ui.DetailWallpaperActivity;

import java.io.IOException;

/**
 * Sets the image the detail screen shows as the wallpaper, off the main thread; then dismisses the
 * dialog and says how it went.
 */
public final class SetWallpaperThread extends Thread {
    public final DetailWallpaperActivity activity;
    public final ProgressDialog dialog;

    public SetWallpaperThread(DetailWallpaperActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        String message;
        Drawable drawable = activity.imageView.getDrawable();
        // Only a BitmapDrawable carries a Bitmap. A placeholder or any other drawable type gives
        // the "not loaded yet" message and leaves the wallpaper unchanged.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            try {
                WallpaperManager.getInstance(activity).setBitmap(bitmap);
                message = "Wallpaper set";
            } catch (IOException e) {
                message = "Failed to set wallpaper: " + e.getMessage();
            }
        } else {
            message = "The image has not loaded yet";
        }
        // message is assigned on several paths through try/catch, so it is not effectively final.
        // This final copy lets the anonymous Runnable capture it.
        final String text = message;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissed on every path, failures included, so the dialog never stays open.
                dialog.dismiss();
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
