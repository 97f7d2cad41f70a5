// Stand-in for SlidingRootNav's HiddenMenuClickConsumer: lies over the menu, under the content.
package com.yarolegovich.slidingrootnav.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

public class HiddenMenuClickConsumer extends View {

    private SlidingRootNavLayout host;

    public HiddenMenuClickConsumer(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (host.isMenuOpened()) {
                host.closeMenu();
            }
        });
    }

    public void setMenuHost(SlidingRootNavLayout host) {
        this.host = host;
    }

    /** Keeps touches off the closed menu; on the open menu's strip they reach the menu, elsewhere a click closes it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !(host.isMenuOpened() && event.getX() < host.getMaxDragDistance()) && super.onTouchEvent(event);
    }
}
