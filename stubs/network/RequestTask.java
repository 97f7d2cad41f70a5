// Stand-in for the app's HTTP request library: a GET run off the main thread, its body or error delivered on the main thread.
package network;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RequestTask {

    public interface ResponseListener {
        void onResponse(Object response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }

    private final String url;
    private final ResponseListener listener;
    private final ErrorListener errorListener;

    public RequestTask(String url, ResponseListener listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    void start() {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                String body = fetch();
                main.post(() -> listener.onResponse(body));
            } catch (IOException | RuntimeException e) {
                main.post(() -> errorListener.onErrorResponse(e));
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
                return out.toString(StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
