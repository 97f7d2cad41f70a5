// Stand-in for PiracyChecker's default callbacks made by start(): a refusal shows the checker's display.
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public class PiracyChecker$start$1 {
    private final PiracyChecker checker;

    public PiracyChecker$start$1(PiracyChecker checker) {
        this.checker = checker;
    }

    // doNotAllow: with Display.DIALOG, a dialog that can't be dismissed; its button closes the activity.
    public void a(PiracyCheckerError error, Object pirateApp) {
        // Shows nothing unless the display is DIALOG and the context is an Activity; the error and
        // the pirate app are ignored.
        if (checker.a == Display.DIALOG && checker.r instanceof Activity) {
            Activity activity = (Activity) checker.r;
            new AlertDialog.Builder(activity)
                    .setTitle("App not licensed")
                    .setMessage("This copy of the app is not licensed. Please get it from the store.")
                    .setCancelable(false)
                    .setPositiveButton("Close", (dialog, which) -> activity.finish())
                    .show();
        }
    }
}
