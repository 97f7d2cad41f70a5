/*
 * Request that sends itself only when a session exists and the global config is enabled. Before
 * sending, an attempt of 0, or one that ErrorLevels.matches with 1, is reset to 2. Exceptions are
 * logged with the URL and swallowed, and finally always completes the completer and finishes the
 * request.
 */
package app.task;

import android.util.Log;

import java.net.URLConnection;

import util.ErrorLevels;

public final class NetworkRequest<RequestObjectType, ResponseObjectType> extends BaseRequest {


    public ResponseListener listener;
    public byte[] body;
    public Cache cache;
    public Cache cacheLock;
    public ResponseObjectType response;

    public final void execute() {
        this.connectionListener = new ConnectionListener(this);
        // Read once before sending, and it is this captured completer that the finally block
        // completes.
        Completer tempCompleter = this.completer;
        try {
            if (this.session != null) {
                Settings settings = Settings.getInstance();
                Config config = settings.config;
                boolean enabled = config.enabled;
                if (enabled) {
                    int attempt = this.attempt;
                    if (attempt == 0) {
                        this.attempt = 2;
                    } else if (ErrorLevels.matches(1, attempt)) {
                        this.attempt = 2;
                    }
                    send();
                }
            }
        } catch (Exception ex) {
            Logger.log(Log.ERROR, "Request to " + url + " failed", ex);
            URLConnection connection = this.connection;

            if (connection != null) {
                connection.getReadTimeout();
                this.connection.getConnectTimeout();
            }
        } finally {
            tempCompleter.complete();
            this.finish();
        }
    }
}
