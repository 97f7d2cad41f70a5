// Stand-in for SlidingRootNav's RootTransformation: changes the content view as the menu opens.
package com.yarolegovich.slidingrootnav.transform;

import android.view.View;

public interface RootTransformation {

    /** progress runs from 0 (menu closed) to 1 (menu open). */
    void transform(float progress, View content);
}
