/*
 * Builds a vertical LinearLayout whose buttons are made in code: each addItem call appends one
 * round ImageButton below the others, and every button reports its label to a single listener. The
 * listener is read at click time, so it can be set before or after items are added; with no
 * listener, clicks are ignored.
 */
package com.lanvalin.alientwibbonframejson.buble;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * A column of round buttons, each with an icon and a colour; a click tells the listener the
 * button's label.
 */
public class SideBubbles extends LinearLayout {

    public interface OnClickItemListener {
        void onClickItem(String item);
    }

    private OnClickItemListener clickItemListener;

    public SideBubbles(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setClickItemListener(OnClickItemListener listener) {
        clickItemListener = listener;
    }

    /** Adds a round button of the given colour showing iconRes; label names it to the listener. */
    public void addItem(int iconRes, int color, String label) {
        // Converts 48 dp to pixels: at density 2.0 each bubble is 96 px square, with a 24 px top
        // margin.
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        ImageButton bubble = new ImageButton(getContext());
        bubble.setBackground(circle);
        bubble.setImageResource(iconRes);
        // The label also serves as the button's accessibility description.
        bubble.setContentDescription(label);
        bubble.setOnClickListener(v -> {
            if (clickItemListener != null) {
                clickItemListener.onClickItem(label);
            }
        });
        LayoutParams params = new LayoutParams(size, size);
        params.setMargins(0, size / 4, 0, 0);
        addView(bubble, params);
    }
}
