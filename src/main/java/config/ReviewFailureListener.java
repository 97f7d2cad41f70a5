/*
 * Handles a failed review request by only logging the error as a warning under the Review tag, so
 * the app carries on without a review prompt.
 */
package config;

import android.util.Log;

import com.google.android.play.core.tasks.OnFailureListener;

/**
 * Logs a failed review request.
 */
public class ReviewFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception error) {
        Log.w("Review", "review request failed", error);
    }
}
