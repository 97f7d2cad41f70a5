/*
 * Finishes the SplashActivity when the dialog's button is clicked. The button's identity in which
 * is not checked, so any button routed here ends the splash.
 */
package app.json.callback;

import android.content.DialogInterface;

import com.lanvalin.walljson.ui.SplashActivity;

/**
 * Close on the no-connection dialog: ends the splash.
 */
public final class NoConnectionCloseListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public NoConnectionCloseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
