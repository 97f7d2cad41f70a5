// Stand-in for the sliding root navigation library's builder: the settings MainActivity reads to build the menu.
package slidingnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import transform.Transformation;

public class NavBuilder {

    public final Activity activity;
    public Toolbar toolbar;
    public boolean menuOpened;
    public boolean contentClickableWhenMenuOpened = true;
    public Bundle savedState;
    public int menuLayoutRes;
    public View menuView;
    public ViewGroup contentView;
    public int gravity = Gravity.START;
    /** 180dp in pixels. */
    public int maxDragDistance;
    public final List<Transformation> transformations = new ArrayList<>();
    public final List<NavRootLayout.DragListener> dragListeners = new ArrayList<>();
    public final List<NavRootLayout.DragStateListener> dragStateListeners = new ArrayList<>();

    public NavBuilder(Activity activity) {
        this.activity = activity;
        maxDragDistance = Math.round(180 * activity.getResources().getDisplayMetrics().density);
    }
}
