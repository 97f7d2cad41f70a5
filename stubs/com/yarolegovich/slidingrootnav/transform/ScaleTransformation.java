// Stand-in for SlidingRootNav's ScaleTransformation: shrinks the content as the menu opens.
package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

public class ScaleTransformation implements RootTransformation {

    private static final float END_SCALE = 0.65f;

    @Override
    public void transform(float progress, View content) {
        float scale = 1f - (1f - END_SCALE) * progress;
        content.setScaleX(scale);
        content.setScaleY(scale);
    }
}
