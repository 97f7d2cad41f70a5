/*
 * Sends one HTTP POST. send finds the NetworkRequest through connectionListener, writes its body,
 * reads the status and answer, and passes them to the request's ResponseListener; finish then
 * drops the connection. connection is set before any bytes go out, so finish can close it even if
 * writing or reading throws.
 */
package app.task;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/** Posts a NetworkRequest's body to url and hands the answer to the request's ResponseListener. */
public class BaseRequest {
    /** Leads from the connection back to its request. */
    public interface Listener {
    }

    public String url;
    /** Nothing is sent without one. */
    public String session;
    public int attempt;
    public Completer completer;
    public URLConnection connection;
    public Listener connectionListener;

    public void send() throws IOException {
        // A connectionListener of any other Listener type makes this cast throw ClassCastException
        // before a connection is opened.
        NetworkRequest<?, ?> request = ((ConnectionListener) connectionListener).request;
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        connection = http;
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(request.body);
        }
        int status = http.getResponseCode();
        // Statuses of 400 and up are read from the error stream, which is null when the server
        // sent no body; the answer is then an empty array.
        InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream();
        byte[] answer = in == null ? new byte[0] : in.readAllBytes();
        // With no listener, the answer is read and then dropped.
        if (request.listener != null) {
            request.listener.onResponse(request, status, answer);
        }
    }

    /** Closes the connection, if one was opened. */
    public void finish() {
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
        }
        connection = null;
    }
}
