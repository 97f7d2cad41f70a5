// Stand-in for the app's HTTP request library: the queue that starts each request added to it.
package network;

import android.content.Context;

public final class RequestQueueFactory {

    public static RequestQueue create(Context context) {
        return new RequestQueue();
    }

    public static final class RequestQueue {

        public RequestTask add(RequestTask request) {
            request.start();
            return request;
        }
    }
}
