// Stand-in for the sliding root navigation library's ScaleTransformation: shrinks the content as the menu opens.
package transform;

import android.view.View;

public class ScaleTransformation implements Transformation {

    private static final float END_SCALE = 0.65f;

    @Override
    public void transform(float progress, View content) {
        float scale = 1f - (1f - END_SCALE) * progress;
        content.setScaleX(scale);
        content.setScaleY(scale);
    }
}
