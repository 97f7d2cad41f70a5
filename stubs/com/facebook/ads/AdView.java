// Stand-in for the Audience Network SDK's banner AdView: shows "Ad" once loaded.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, String placementId) { super(context); }
    /**
     * Makes no request and calls no listener.
     */
    public void loadAd() { setText("Ad"); }
}
