// Stand-in for SlidingRootNav's SlidingRootNavBuilder: the settings MainActivity reads to build the menu.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.yarolegovich.slidingrootnav.transform.RootTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Only holds public fields here; the library's builder sets them through with-methods and builds
 * the layout in inject().
 */
public class SlidingRootNavBuilder {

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
    public final List<RootTransformation> transformations = new ArrayList<>();
    public final List<SlidingRootNavLayout.DragListener> dragListeners = new ArrayList<>();
    public final List<SlidingRootNavLayout.DragStateListener> dragStateListeners = new ArrayList<>();

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
        maxDragDistance = Math.round(180 * activity.getResources().getDisplayMetrics().density);
    }
}
