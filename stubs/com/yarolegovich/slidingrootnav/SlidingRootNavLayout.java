// Stand-in for SlidingRootNav's SlidingRootNavLayout: the menu lies under the content, which slides aside.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.yarolegovich.slidingrootnav.transform.RootTransformation;

import java.util.ArrayList;
import java.util.List;

public class SlidingRootNavLayout extends FrameLayout {

    public interface DragListener {
        void onDrag(float progress);
    }

    public interface DragStateListener {
        void onDragEnd(boolean menuOpened);
    }

    public final List<DragListener> dragListeners = new ArrayList<>();
    public final List<DragStateListener> dragStateListeners = new ArrayList<>();
    private RootTransformation transformation;
    private View content;
    private int maxDragDistance;
    private int gravity;
    private float progress;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    public void setRootTransformation(RootTransformation transformation) {
        this.transformation = transformation;
    }

    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public int getMaxDragDistance() {
        return maxDragDistance;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setRootView(View content) {
        this.content = content;
    }

    /**
     * Ignored here; in the library this decides whether the content takes clicks while the menu is
     * open.
     */
    public void setContentClickableWhenMenuOpened(boolean clickable) {
    }

    /**
     * Does nothing in this stub; the library stops the user from dragging the menu while locked.
     */
    public void setMenuLocked(boolean locked) {
    }

    public boolean isMenuOpened() {
        return progress == 1f;
    }

    public void openMenu() {
        changeMenuVisibility(1f, true);
    }

    public void closeMenu() {
        changeMenuVisibility(0f, true);
    }

    /** Moves the content to progress (0 closed, 1 open) at once and tells the listeners. */
    public void changeMenuVisibility(float progress, boolean animated) {
        this.progress = progress;
        content.setTranslationX((gravity == Gravity.END ? -progress : progress) * maxDragDistance);
        transformation.transform(progress, content);
        for (DragListener listener : new ArrayList<>(dragListeners)) {
            listener.onDrag(progress);
        }
        for (DragStateListener listener : new ArrayList<>(dragStateListeners)) {
            listener.onDragEnd(isMenuOpened());
        }
    }
}
