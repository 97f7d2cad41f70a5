package app.json.callback;

import android.widget.Toast;

import com.lanvalin.walljson.ui.CategoryActivity;

import network.RequestTask;

/**
 * A failed fetch of the category's wallpapers shows the error in a toast.
 */
public final class CategoryErrorHandler implements RequestTask.ErrorListener {
    public final CategoryActivity activity;

    public CategoryErrorHandler(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(Exception error) {
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
