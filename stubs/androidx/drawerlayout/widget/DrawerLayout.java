// Stand-in for androidx's DrawerLayout: a layout that is its own drawer; a subclass opens and closes it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class DrawerLayout extends FrameLayout {

    /** What the toggle follows: androidx's DrawerLayout.DrawerListener, less the state callback. */
    public interface DrawerListener {
        void onDrawerSlide(View drawer, float offset);

        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    public DrawerLayout(Context context) {
        super(context);
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer instanceof DrawerLayout && ((DrawerLayout) drawer).isOpen();
    }

    /**
     * Any gravity gives this layout; androidx gives the child drawer with that gravity, or null.
     */
    public View findDrawerWithGravity(int gravity) {
        return this;
    }

    public abstract boolean isOpen();

    public abstract void openDrawer();

    public abstract void closeDrawer();
}
