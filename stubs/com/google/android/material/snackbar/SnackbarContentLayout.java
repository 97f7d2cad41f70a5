// Stand-in for Material's SnackbarContentLayout: a LinearLayout whose children are the message and the action.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {

    public TextView messageView;
    public Button actionView;

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Takes the children by position, not by id as Material does: message first, then button.
        messageView = (TextView) getChildAt(0);
        actionView = (Button) getChildAt(1);
    }
}
