// Stand-in for androidx.recyclerview's RecyclerView: a vertical LinearLayout of its adapter's bound views, spanCount a row,
// made once it is attached to its window, as the real one lays its rows out only then.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {

    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.views.add(this);
        }
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        populate();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Ignored here; androidx uses it to avoid relayouts when adapter changes keep the list's size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        populate();
    }

    @SuppressWarnings("unchecked")
    void populate() {
        removeAllViews();
        if (adapter == null || !isAttachedToWindow()) {
            return;
        }
        int spanCount = layoutManager == null ? 1 : layoutManager.spanCount();
        LinearLayout row = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            if (spanCount == 1) {
                addView(holder.itemView);
                continue;
            }
            if (position % spanCount == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            row.addView(holder.itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        final ArrayList<RecyclerView> views = new ArrayList<>();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.populate();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {

        int spanCount() {
            return 1;
        }
    }
}
