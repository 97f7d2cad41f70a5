// Stand-in for SlidingRootNav's ElevationTransformation: raises the content as the menu opens.
package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

public class ElevationTransformation implements RootTransformation {

    private final float endElevation;

    public ElevationTransformation(float endElevation) {
        this.endElevation = endElevation;
    }

    @Override
    public void transform(float progress, View content) {
        content.setElevation(endElevation * progress);
    }
}
