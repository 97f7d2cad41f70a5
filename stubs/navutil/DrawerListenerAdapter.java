// Stand-in for the sliding root navigation library's drawer listener adapter: hands the menu's moves to the toggle.
package navutil;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import slidingnav.NavRootLayout;

public class DrawerListenerAdapter implements NavRootLayout.DragListener, NavRootLayout.DragStateListener {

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
