/*
 * Handles a click on the update snackbar's action: completeUpdate asks the AppUpdateManager to
 * install the update that the flexible flow has already downloaded.
 */
package callback;

import android.view.View;

import com.lanvalin.walljson.ui.MainActivity;

/**
 * The snackbar's RESTART action: installs the downloaded update.
 */
public class UpdateRestartListener implements View.OnClickListener {
    private final MainActivity activity;

    public UpdateRestartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getAppUpdateManager().completeUpdate();
    }
}
