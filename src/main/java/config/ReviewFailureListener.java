package config;

import android.util.Log;

import com.google.android.play.core.tasks.Task;

/**
 * Logs a failed review request.
 */
public class ReviewFailureListener implements Task.OnFailureListener {
    @Override
    public void a(Exception error) {
        Log.w("Review", "review request failed", error);
    }
}
