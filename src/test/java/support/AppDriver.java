/*
 * Drives the app under Robolectric and reads what it shows. The data server is started once and
 * kept in a static field. launch resolves the launcher intent, and start builds and sets up the
 * activity that intent names. mainIntent chains these: it runs the splash's looper until the
 * splash asks for the main screen, then hands that intent back without starting it. read, doc and
 * texts turn JSON files and view trees into string lists that tests compare.
 */
package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andilantech.superherowallpapershd4k.R;
import com.lanvalin.walljson.ui.DetailWallpaperActivity;
import com.lanvalin.walljson.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import helpers.ActivityHelper;
import server.DataServer;

/** Starts the app as its launcher does, against the stand-in data server, and reads what screens show. */
public final class AppDriver {
    /**
     * Null until startServer first runs; nothing here stops it, so one server serves every test in
     * the JVM.
     */
    private static HttpServer server;

    private AppDriver() {
    }

    /** Starts the data server once, on the port of the data.url setting. */
    public static synchronized void startServer() throws Exception {
        if (server == null) {
            // URI.getPort gives -1 when the setting's URL has no explicit port, and that value is
            // passed on unchanged.
            server = DataServer.start(URI.create(ActivityHelper.encodedDataUrl).getPort());
        }
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the manifest's launcher activity. */
    public static Activity launch() {
        Context context = context();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /** Builds and sets up the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The intent must name a component; a class name that does not load becomes
            // IllegalStateException.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume and makes it visible, so
            // its views are attached to a window when this returns.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (background fetches post back to it), for at most 10 s. */
    public static void await(BooleanSupplier condition) {
        // The limit is wall-clock time, because the awaited fetch runs on a real thread that the
        // looper's clock does not drive.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle runs the tasks due now on the main looper, such as results the fetch thread
            // posted, without moving its clock; the 20 ms sleep below gives that thread time,
            // about 500 passes within the 10 s limit.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the main looper's clock on (the splash countdown). */
    public static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Launches the app and lets the splash fetch the data document (into AppConfig) and count down; gives the
     * intent the splash sends for the main screen, so that a test can change AppConfig before starting it.
     */
    public static Intent mainIntent() throws Exception {
        startServer();
        Activity splash = launch();
        Intent[] next = new Intent[1];
        await(() -> {
            // Each pass moves the splash clock 1000 ms, so a 3 s countdown ends within three
            // passes once the data has arrived.
            advance(1000);
            // getNextStartedActivity removes the intent it returns from Robolectric's record, so
            // it is kept in the one-slot array; the activity it names is never started.
            return (next[0] = shadowOf(splash).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    /** Picks a row of the main screen's drawer menu. */
    public static void pickRow(MainActivity main, int row) {
        ((ViewGroup) main.findViewById(R.id.list)).getChildAt(row).performClick();
    }

    /** The field of each entry under key in a JSON file, only those of category when one is given. */
    public static List<String> read(String file, String key, String field, String category) throws Exception {
        // Bytes are decoded with the platform default charset; a missing key makes getJSONArray
        // throw JSONException.
        JSONArray array = new JSONObject(new String(Files.readAllBytes(Paths.get(file)))).getJSONArray(key);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            // With a category, every entry needs a name_category string or getString throws; the
            // output keeps the file's order.
            if (category == null || category.equals(o.getString("name_category"))) {
                out.add(o.getString(field));
            }
        }
        return out;
    }

    /** The field of each entry under key in the served data document. */
    public static List<String> doc(String key, String field) throws Exception {
        return read("stubs/data/data.json", key, field, null);
    }

    /** Taps the detail screen's Favorite bubble. */
    public static void favorite(DetailWallpaperActivity detail) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is a case-insensitive substring test on content descriptions; the first match
        // in tree order is tapped, and no match makes get(0) throw.
        detail.sideBubbles.findViewsWithText(found, "Favorite", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
    }

    /** The visible texts of a view tree, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view is skipped with all its children; the visibility of the start
        // view's ancestors is not checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first, parent before children: a group holding "A", then a group with "B",
                // then an empty TextView gives [A, B].
                collect(group.getChildAt(i), out);
            }
        }
    }
}
