// Stand-in for Play Core's ReviewManager (zzd): a review request succeeds; a launched flow is recorded.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class zzd {
    public boolean flowLaunched;

    public zzd(zzi service) {
    }

    // requestReviewFlow
    public Task<ReviewInfo> b() {
        return new Task<>(new ReviewInfo());
    }

    public void launchReviewFlow(Activity activity, ReviewInfo info) {
        flowLaunched = true;
    }
}
