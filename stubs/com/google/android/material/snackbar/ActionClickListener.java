// Stand-in for the click listener Material's Snackbar.setAction puts on the action: runs it, then dismisses the snackbar.
package com.google.android.material.snackbar;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public ActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss();
    }
}
