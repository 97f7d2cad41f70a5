/*
 * Handles the result of the store's update-info request. When an update is available, it starts
 * the flexible flow through MainActivity's AppUpdateManager, using a request code that the
 * activity's result handler recognises.
 */
package callback;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.lanvalin.walljson.ui.MainActivity;

/**
 * Starts the flexible update flow when the store offers an update.
 */
public class AppUpdateInfoListener implements OnCompleteListener<AppUpdateInfo> {
    /**
     * Matches the flexible value of Play Core's AppUpdateType.
     */
    private static final int FLEXIBLE = 0;
    // MainActivity's onActivityResult handles this request code only.
    private static final int REQUEST_CODE_UPDATE_FLOW = 17326;
    private final MainActivity activity;

    public AppUpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AppUpdateInfo> task) {
        if (task.getResult().updateAvailable) {
            activity.getAppUpdateManager().startUpdateFlowForResult(task.getResult(), FLEXIBLE, activity, REQUEST_CODE_UPDATE_FLOW);
        }
    }
}
