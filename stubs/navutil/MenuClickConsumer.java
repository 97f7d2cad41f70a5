// Stand-in for the sliding root navigation library's click consumer: lies over the menu, under the content.
package navutil;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import slidingnav.NavRootLayout;

public class MenuClickConsumer extends View {

    private NavRootLayout host;

    public MenuClickConsumer(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (host.isMenuOpened()) {
                host.closeMenu();
            }
        });
    }

    public void setMenuHost(NavRootLayout host) {
        this.host = host;
    }

    /** Keeps touches off the closed menu; on the open menu's strip they reach the menu, elsewhere a click closes it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !(host.isMenuOpened() && event.getX() < host.getMaxDragDistance()) && super.onTouchEvent(event);
    }
}
