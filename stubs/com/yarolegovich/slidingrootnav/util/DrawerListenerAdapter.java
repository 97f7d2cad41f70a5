// Stand-in for SlidingRootNav's DrawerListenerAdapter: hands the menu's moves to the toggle.
package com.yarolegovich.slidingrootnav.util;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

public class DrawerListenerAdapter implements SlidingRootNavLayout.DragListener, SlidingRootNavLayout.DragStateListener {

    private final DrawerLayout.DrawerListener listener;
    private final View drawer;

    public DrawerListenerAdapter(DrawerLayout.DrawerListener listener, View drawer) {
        this.listener = listener;
        this.drawer = drawer;
    }

    @Override
    public void onDrag(float progress) {
        listener.onDrawerSlide(drawer, progress);
    }

    @Override
    public void onDragEnd(boolean menuOpened) {
        if (menuOpened) {
            listener.onDrawerOpened(drawer);
        } else {
            listener.onDrawerClosed(drawer);
        }
    }
}
