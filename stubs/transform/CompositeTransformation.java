// Stand-in for the sliding root navigation library's CompositeTransformation: applies each transformation in turn.
package transform;

import android.view.View;

import java.util.List;

public class CompositeTransformation implements Transformation {

    private final List<Transformation> transformations;

    public CompositeTransformation(List<Transformation> transformations) {
        this.transformations = transformations;
    }

    @Override
    public void transform(float progress, View content) {
        for (Transformation transformation : transformations) {
            transformation.transform(progress, content);
        }
    }
}
