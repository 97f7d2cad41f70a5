/*
 * Shows Category entries as rows with a title and a Glide-loaded image. A click records the
 * category's title and position, starts CategoryActivity with the position as the "position"
 * extra, then calls ActivityHelper.openPage with the main interstitial id. The list and the
 * clicked title live in static fields, so all instances and other classes share them, and each new
 * adapter replaces the list.
 */
package wallpaper.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.lanvalin.walljson.ui.CategoryActivity;

import java.util.ArrayList;
import java.util.List;

import app.task.AppConfig;
import helpers.ActivityHelper;
import models.Category;

public final class CategoryAdapter
    extends RecyclerView.Adapter {

    /**
     * The field is static and the constructor overwrites it, so every instance, and any reader
     * elsewhere, sees the list given to the newest adapter.
     */
    public static List<Category> items;
    public final Context context;
    /**
     * Index of the last clicked row, written just before it is put into the intent extra.
     */
    public int position = 0;
    /**
     * Title of the last clicked category, set before CategoryActivity is started so it is already
     * in place when that screen opens.
     */
    public static String clickedTitle;

    public CategoryAdapter(Context context, ArrayList<Category> items) {
        CategoryAdapter.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }

    /**
     * The click handler captures position as it was at bind time, which the lint suppression
     * allows; the row has to be rebound if the list order changes.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CategoryViewHolder) {
            final Category category = items.get(position);
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            categoryViewHolder.title.setText(category.title);
            Glide.with(context)
                .load(category.image)
                .into(categoryViewHolder.image);

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedTitle = category.title;
                    CategoryAdapter.this.position = position;
                    Intent intent = new Intent(context, CategoryActivity.class);
                    intent.putExtra("position", CategoryAdapter.this.position);
                    context.startActivity(intent);
                    // The interstitial step runs after startActivity, and the cast requires the
                    // adapter's context to be an Activity.
                    ActivityHelper.openPage((Activity) context, AppConfig.mainAdsInterstitial);
                }
            };

            categoryViewHolder.container.setOnClickListener(onClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.Adapter's default getItemViewType returns 0, and this class does not
        // override it, so rows get the category holder; any other type gets the progress-bar row.
        if (viewType == 0) {
            return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_category, parent, false));
        } else {
            return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false));
        }
    }

    public final class CategoryViewHolder
        extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView image;
        public final RelativeLayout container;

        public CategoryViewHolder(View itemView) {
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
