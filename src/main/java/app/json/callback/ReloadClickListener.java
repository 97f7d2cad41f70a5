/*
 * Restarts the splash by launching a fresh SplashActivity and finishing the current one.
 */
package app.json.callback;

import android.content.DialogInterface;
import android.content.Intent;

import com.lanvalin.walljson.ui.SplashActivity;

/**
 * Reload on the no-connection dialog: starts the splash again.
 */
public final class ReloadClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public ReloadClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The new splash is started before this one finishes, so Back does not return to the
        // splash that failed.
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
