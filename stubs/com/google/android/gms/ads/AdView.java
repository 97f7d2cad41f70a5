// Stand-in for the AdMob SDK's banner AdView: shows "Ad" once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) { super(context); }
    /**
     * Ignored; loadAd works with neither a unit id nor an ad size, unlike the SDK.
     */
    public void setAdUnitId(String adUnitId) {}
    public void loadAd(AdRequest request) { setText("Ad"); }
}
