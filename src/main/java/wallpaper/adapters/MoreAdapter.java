/*
 * Shows MoreItem entries as rows with a title and a Glide-loaded image. A click sends an
 * ACTION_VIEW intent for the item's url, so the system picks whichever app handles that URI. The
 * list is a static field that each new adapter overwrites.
 */
package wallpaper.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andilantech.superherowallpapershd4k.R;
import com.bumptech.glide.Glide;

import java.util.List;

import models.MoreItem;

public final class MoreAdapter
    extends RecyclerView.Adapter {

    /**
     * The field is static, so every instance and any other class see the list given to the most
     * recently constructed adapter.
     */
    public static List<MoreItem> items;
    public final Context context;

    public MoreAdapter(Context context, List<MoreItem> items) {
        MoreAdapter.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MoreViewHolder) {
            final MoreItem moreItem = items.get(position);
            MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
            moreViewHolder.title.setText(moreItem.title);
            Glide.with(context)
                .load(moreItem.image)
                .into(moreViewHolder.image);

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uri.parse throws NullPointerException for a null url, and startActivity
                    // throws ActivityNotFoundException when no installed app can handle the URI.
                    String urlApp = moreItem.url;
                    MoreAdapter.this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlApp)));
                }
            };

            moreViewHolder.container.setOnClickListener(onClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default getItemViewType returns 0, and this class does not override it, so rows get
        // the item holder; any other type gets the progress-bar row.
        if (viewType == 0) {
            return new MoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_more, parent, false));
        } else {
            return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false));
        }
    }

    public final class MoreViewHolder
        extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView image;
        public final RelativeLayout container;

        public MoreViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.txtApp);
            this.image = itemView.findViewById(R.id.imgApp);
            this.container = itemView.findViewById(R.id.linearLayout);
        }
    }

    public static final class ProgressViewHolder
        extends RecyclerView.ViewHolder {

        private final ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            // The progress bar id comes from the com.smaato.sdk R class rather than the app's own
            // R.
            this.progressBar = itemView.findViewById(com.smaato.sdk.R.id.progressBar);
        }
    }
}
