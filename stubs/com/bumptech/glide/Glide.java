// Stand-in for Glide: loads an http(s) or file:///android_asset/ image off the main thread and shows it in an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Glide {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static class RequestManager {
        private final Context context;

        RequestManager(Context context) {
            this.context = context;
        }

        public RequestBuilder load(String url) {
            return new RequestBuilder(context, url);
        }
    }

    public static class RequestBuilder {
        private final Context context;
        private final String url;

        RequestBuilder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        /**
         * Starts a new daemon thread on every call, with no cache, no resizing and no cancelling
         * of an earlier load into the same view; a failure is only logged.
         */
        public void into(ImageView view) {
            Thread thread = new Thread(() -> {
                try (InputStream in = url.startsWith(ASSET_PREFIX)
                        ? context.getAssets().open(url.substring(ASSET_PREFIX.length()))
                        : new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
                } catch (IOException | RuntimeException e) {
                    Log.w("Glide", "Load failed: " + url, e);
                }
            });
            thread.setDaemon(true);
            thread.start();
        }
    }
}
