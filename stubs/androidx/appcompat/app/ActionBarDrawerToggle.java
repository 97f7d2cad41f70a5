// Stand-in for androidx.appcompat's ActionBarDrawerToggle: the toolbar's navigation icon opens and closes the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    /** Shows the icon and its description on the toolbar. */
    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation icon shows: a toolbar always shows it. */
        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    /** The icon; its level (0..10000) is the open progress. */
    public Drawable mSlider = new ColorDrawable(Color.WHITE);
    /** Descriptions "open drawer" and "close drawer" (none given: 0). */
    public int mOpenDrawerContentDescRes;
    public int mCloseDrawerContentDescRes;
    /** Set once the warning about a hidden icon is logged. */
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        mActivityImpl = new Delegate(toolbar);
        mDrawerLayout = drawerLayout;
        // Clicks here always open or close the drawer; in androidx they toggle it only while the
        // drawer indicator is enabled, and otherwise go to a separately set toolbar click
        // listener.
        toolbar.setNavigationOnClickListener(v -> {
            if (mDrawerLayout.isOpen()) {
                mDrawerLayout.closeDrawer();
            } else {
                mDrawerLayout.openDrawer();
            }
        });
    }

    /** Sets the open progress the icon shows. */
    public void setPosition(float progress) {
        mSlider.setLevel(Math.round(Math.max(0f, Math.min(1f, progress)) * 10000));
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        setPosition(offset);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1f);
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0f);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }
}
