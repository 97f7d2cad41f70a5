// Stand-in for androidx.recyclerview's GridLayoutManager: rows of spanCount items.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Lacks androidx's SpanSizeLookup and orientation options.
 */
public class GridLayoutManager extends LinearLayoutManager {

    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }
}
