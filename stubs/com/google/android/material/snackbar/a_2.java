// Stand-in for Material's snackbar action click (a_2): runs the action's listener, then dismisses the snackbar.
package com.google.android.material.snackbar;

import android.view.View;

public final class a_2 implements View.OnClickListener {

    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public a_2(Snackbar snackbar, int which, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss();
    }
}
