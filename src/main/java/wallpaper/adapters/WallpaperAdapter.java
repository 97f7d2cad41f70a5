/*
 * Shows CategoryItem wallpapers as cards with a title and a Glide-loaded image. A click records
 * the position, sets MainActivity.reservedIndex to 2, builds an intent for DetailWallpaperActivity
 * with the position as the "position" extra, starts it, then calls ActivityHelper.openPage with
 * the main interstitial id. The list and the last detail intent are static, so each new adapter
 * replaces the list that all instances and other classes see.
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

public final class WallpaperAdapter
    extends RecyclerView.Adapter {

    /**
     * The field is static and the constructor overwrites it, so all instances share whichever list
     * was passed in last.
     */
    public static ArrayList<CategoryItem> items;
    public final Context context;
    public int position = 0;
    /**
     * The last intent built by a click, kept in a static field and replaced on every click.
     */
    public static Intent detailIntent;

    /**
     * Because the constructor takes an Activity, the Activity cast in the click handler holds for
     * every instance.
     */
    public WallpaperAdapter(Activity context, ArrayList<CategoryItem> items) {
        WallpaperAdapter.items = items;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof WallpaperViewHolder) {
            final CategoryItem categoryItem = items.get(position);
            WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
            wallpaperViewHolder.title.setText(categoryItem.title);
            Glide.with(context)
                .load(categoryItem.image)
                .into(wallpaperViewHolder.image);

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WallpaperAdapter.this.position = position;
                    // reservedIndex is set to 2 here and to 1 in WallpaperListAdapter. It is
                    // written before startActivity, so the value is already in place when the
                    // detail activity starts.
                    MainActivity.reservedIndex = 2;

                    detailIntent = new Intent(context, DetailWallpaperActivity.class);
                    detailIntent.putExtra("position", WallpaperAdapter.this.position);
                    context.startActivity(detailIntent);
                    // The interstitial step runs only after the detail activity has been started.
                    ActivityHelper.openPage((Activity) context, AppConfig.mainAdsInterstitial);
                }
            };

            wallpaperViewHolder.card.setOnClickListener(onClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default getItemViewType returns 0, and this class does not override it, so rows get
        // the wallpaper card; any other type gets the progress-bar row.
        if (viewType == 0) {
            return new WallpaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_wallpaper, parent, false));
        } else {
            return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false));
        }
    }

    public final class WallpaperViewHolder
        extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView image;
        public final CardView card;

        public WallpaperViewHolder(View itemView) {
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
