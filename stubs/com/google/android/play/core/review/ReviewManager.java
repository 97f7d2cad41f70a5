// Stand-in for Play Core's ReviewManager: a review request succeeds; a launched flow is recorded.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    public boolean flowLaunched;

    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo());
    }

    /**
     * Returns nothing, where Play Core returns a Task.
     */
    public void launchReviewFlow(Activity activity, ReviewInfo info) {
        flowLaunched = true;
    }
}
