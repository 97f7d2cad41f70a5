/*
 * Handles a successful in-app review request: the ReviewInfo it receives goes straight to
 * launchReviewFlow, with MainActivity as the host activity.
 */
package callback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.lanvalin.walljson.ui.MainActivity;

/**
 * Launches the review flow once the review request is granted.
 */
public class ReviewSuccessListener implements OnSuccessListener<ReviewInfo> {
    private final MainActivity activity;

    public ReviewSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReviewInfo info) {
        activity.getReviewManager().launchReviewFlow(activity, info);
    }
}
