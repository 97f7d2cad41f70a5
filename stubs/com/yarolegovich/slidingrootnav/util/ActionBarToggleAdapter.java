// Stand-in for SlidingRootNav's ActionBarToggleAdapter: a DrawerLayout whose drawer is the root layout's menu.
package com.yarolegovich.slidingrootnav.util;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

public class ActionBarToggleAdapter extends DrawerLayout {

    private SlidingRootNavLayout adaptee;

    public ActionBarToggleAdapter(Context context) {
        super(context);
    }

    public void setAdaptee(SlidingRootNavLayout adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public boolean isOpen() {
        return adaptee.isMenuOpened();
    }

    @Override
    public void openDrawer() {
        adaptee.openMenu();
    }

    @Override
    public void closeDrawer() {
        adaptee.closeMenu();
    }
}
