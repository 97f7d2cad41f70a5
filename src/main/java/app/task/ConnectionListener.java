/*
 * Listener bound to one NetworkRequest, created anew each time that request executes.
 */
package app.task;

public final class ConnectionListener implements BaseRequest.Listener {
    public final NetworkRequest request;

    public ConnectionListener(NetworkRequest networkRequest) {
        this.request = networkRequest;
    }

}
