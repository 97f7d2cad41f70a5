// Stand-in for Material's Snackbar: its own layout (i) holds the content and is added to the parent while shown.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {

    public static final int LENGTH_INDEFINITE = -2;
    /** The two theme attributes that pick the snackbar layout. */
    public static final int[] B = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    private final ViewGroup parent;
    public final FrameLayout i;
    public int k;
    public boolean A;

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        i = new FrameLayout(context);
        i.addView(content);
    }

    /** Shows the snackbar. */
    public void h() {
        parent.addView(i);
    }

    public void dismiss() {
        parent.removeView(i);
    }
}
