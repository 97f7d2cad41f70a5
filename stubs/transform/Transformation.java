// Stand-in for the sliding root navigation library's RootTransformation: changes the content view as the menu opens.
package transform;

import android.view.View;

public interface Transformation {

    /** progress runs from 0 (menu closed) to 1 (menu open). */
    void transform(float progress, View content);
}
