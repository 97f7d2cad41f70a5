/*
 * Prints rather than asserts what a run shows: the main screen title, the licence dialog's message
 * if one is showing, the drawer rows, and the Home wallpapers once loaded. It runs as a JUnit
 * test, so Robolectric hosts the app.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.andilantech.superherowallpapershd4k.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import support.AppDriver;

/** Starts the data server, launches the app from its launcher intent, lets the splash run and prints each screen. */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void run() throws Exception {
        Activity main = AppDriver.start(AppDriver.mainIntent());
        View root = main.getWindow().getDecorView();
        System.out.println("Main screen: " + main.getTitle());
        AlertDialog licence = ShadowAlertDialog.getLatestAlertDialog();
        // The licence message is printed only when a dialog exists and is showing; null means no
        // dialog was created.
        if (licence != null && licence.isShowing()) {
            System.out.println("Licence check: " + shadowOf(licence).getMessage());
        }
        System.out.println("Menu rows: " + AppDriver.texts(root.findViewById(R.id.list)));
        View content = root.findViewById(R.id.container);
        // Waits for more than one text, so the Home grid has loaded before it is printed.
        AppDriver.await(() -> AppDriver.texts(content).size() > 1);
        System.out.println("Home wallpapers: " + AppDriver.texts(content));
    }
}
