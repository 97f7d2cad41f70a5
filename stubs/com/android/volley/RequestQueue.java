// Stand-in for Volley's RequestQueue: starts each request added to it.
package com.android.volley;

public class RequestQueue {

    public <T> Request<T> add(Request<T> request) {
        request.start();
        return request;
    }
}
