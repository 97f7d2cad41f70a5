/*
 * Shows CategoryItem wallpapers as cards, like WallpaperAdapter, but counts and binds from
 * displayedItems and writes MainActivity.reservedIndex = 1 on a click. A click then starts
 * DetailWallpaperActivity with the position extra and calls ActivityHelper.openPage with the main
 * interstitial id. AdAdapter.AdConfigBuilder.forAdapter accepts this type as the adapter it wraps.
 * Both lists and the last detail intent are static, so a new instance replaces them for everyone.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.andilantech.superherowallpapershd4k.R;
import com.bumptech.glide.Glide;
import com.lanvalin.walljson.ui.DetailWallpaperActivity;
import com.lanvalin.walljson.ui.MainActivity;

import java.util.ArrayList;

import app.task.AppConfig;
import helpers.ActivityHelper;
import models.CategoryItem;

public final class WallpaperListAdapter
    extends RecyclerView.Adapter {

    /**
     * The field is static and the constructor overwrites it together with displayedItems; counting
     * and binding here read only displayedItems.
     */
    public static ArrayList<CategoryItem> items;
    // The list that is actually bound; the constructor sets both fields to the same list.
    public static ArrayList<CategoryItem> displayedItems;
    public final Context context;
    public int position = 0;
    /**
     * The last intent built by a click, static and replaced on every click.
     */
    public static Intent detailIntent;

    /**
     * The constructor accepts any Context, but the click handler casts it to Activity, so callers
     * must pass an Activity.
     */
    public WallpaperListAdapter(Context context, ArrayList<CategoryItem> items) {
        WallpaperListAdapter.items = items;
        WallpaperListAdapter.displayedItems = items;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // A null displayed list gives an empty adapter instead of a NullPointerException.
        return displayedItems == null ? 0 : displayedItems.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof WallpaperListViewHolder) {
            // The position indexes displayedItems, so it must stay below that list's size.
            final CategoryItem categoryItem = displayedItems.get(position);
            WallpaperListViewHolder wallpaperListViewHolder = (WallpaperListViewHolder) holder;
            wallpaperListViewHolder.title.setText(categoryItem.title);
            Glide.with(context)
                .load(categoryItem.image)
                .into(wallpaperListViewHolder.image);

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WallpaperListAdapter.this.position = position;
                    // The value is 1 here and 2 in WallpaperAdapter. It is written before
                    // startActivity, so it is already set when the detail activity starts.
                    MainActivity.reservedIndex = 1;

                    detailIntent = new Intent(context, DetailWallpaperActivity.class);
                    detailIntent.putExtra("position", WallpaperListAdapter.this.position);
                    context.startActivity(detailIntent);

                    // The interstitial step runs after the detail activity has been started, and
                    // it relies on the Activity cast of the context.
                    ActivityHelper.openPage((Activity) context, AppConfig.mainAdsInterstitial);
                }
            };
            wallpaperListViewHolder.card.setOnClickListener(onClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default getItemViewType returns 0, and this class does not override it, so rows get
        // the wallpaper card; any other type gets the progress-bar row.
        if (viewType == 0) {
            return new WallpaperListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_wallpaper, parent, false));
        } else {
            return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false));
        }
    }

    public final class WallpaperListViewHolder
        extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView image;
        public final CardView card;

        public WallpaperListViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.txtWall);
            this.image = itemView.findViewById(R.id.imgWall);
            this.card = itemView.findViewById(R.id.cdWall);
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
