// Stand-in for Material's Snackbar: its own layout (view) holds the content and is added to the parent while shown.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {

    public static final int LENGTH_INDEFINITE = -2;
    /** The two theme attributes that pick the snackbar layout. */
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    private final ViewGroup parent;
    public final FrameLayout view;
    private int duration;
    public boolean hasAction;

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.addView(content);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Adds the view at once, with no animation and no timer, so duration is ignored and only
     * dismiss removes it; a second show throws, as the view already has a parent.
     */
    public void show() {
        parent.addView(view);
    }

    public void dismiss() {
        parent.removeView(view);
    }
}
