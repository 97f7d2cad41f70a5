/*
 * Shows any Volley failure of the data document fetch as a long toast with the error's text. The
 * list stays empty, and nothing here retries the request.
 */
package app.json.callback;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed fetch of the data document (the category screen's, or a drawer screen's) shows the error in a toast.
 */
public final class CategoryErrorHandler implements Response.ErrorListener {
    public final Activity activity;

    public CategoryErrorHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
