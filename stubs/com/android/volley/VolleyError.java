// Stand-in for Volley's VolleyError: a failed request's cause.
package com.android.volley;

public class VolleyError extends Exception {

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
