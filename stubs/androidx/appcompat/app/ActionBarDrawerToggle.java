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
        public boolean a() {
            return true;
        }

        public void e(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }

    public final Delegate a;
    public final DrawerLayout b;
    /** The icon; its level (0..10000) is the open progress. */
    public Drawable c = new ColorDrawable(Color.WHITE);
    /** Descriptions "open drawer" and "close drawer" (none given: 0). */
    public int d;
    public int e;
    /** Set once the warning about a hidden icon is logged. */
    public boolean f;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        a = new Delegate(toolbar);
        b = drawerLayout;
        toolbar.setNavigationOnClickListener(v -> {
            if (b.isOpen()) {
                b.closeDrawer();
            } else {
                b.openDrawer();
            }
        });
    }

    /** Sets the open progress the icon shows. */
    public void e(float progress) {
        c.setLevel(Math.round(Math.max(0f, Math.min(1f, progress)) * 10000));
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        e(offset);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1f);
        a.e(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0f);
        a.e(c, d);
    }
}
