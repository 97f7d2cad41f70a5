// Stand-in for Volley's Request: a GET run off the main thread, its body or error delivered on the main thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public abstract class Request<T> {

    private final String url;
    private final Response.ErrorListener errorListener;

    public Request(String url, Response.ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Hands the fetched body on, on the main thread. */
    protected abstract void deliverResponse(String body);

    void start() {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                String body = fetch();
                main.post(() -> deliverResponse(body));
            } catch (IOException | RuntimeException e) {
                main.post(() -> errorListener.onErrorResponse(new VolleyError(e)));
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private String fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                // Always decodes as UTF-8; Volley's StringRequest uses the Content-Type header's
                // charset, falling back to ISO-8859-1.
                return out.toString(StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
