/*
 * Finishes the SplashActivity when the wrong-package dialog's button is clicked, ignoring which
 * button it was, so the app stops at the splash.
 */
package app.json.callback;

import android.content.DialogInterface;

import com.lanvalin.walljson.ui.SplashActivity;

/**
 * Close on the wrong-package dialog: ends the splash.
 */
public final class WrongPackageCloseListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public WrongPackageCloseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
