// Stand-in for the sliding root navigation library's ElevationTransformation: raises the content as the menu opens.
package transform;

import android.view.View;

public class ElevationTransformation implements Transformation {

    private final float endElevation;

    public ElevationTransformation(float endElevation) {
        this.endElevation = endElevation;
    }

    @Override
    public void transform(float progress, View content) {
        content.setElevation(endElevation * progress);
    }
}
