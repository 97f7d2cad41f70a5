// Stand-in for the AppLovin MAX SDK's MaxNativeAdLoader: an empty unit id fails.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    /**
     * Answers at once on the calling thread; without a listener set first, this throws.
     */
    public void loadAd() {
        if (TextUtils.isEmpty(adUnitId)) {
            listener.onNativeAdLoadFailed();
            return;
        }
        TextView view = new TextView(context);
        view.setText("Ad");
        listener.onNativeAdLoaded(view);
    }
}
