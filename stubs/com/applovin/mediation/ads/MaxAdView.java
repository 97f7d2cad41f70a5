// Stand-in for the AppLovin MAX SDK's banner MaxAdView: shows "Ad" once loaded.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.TextView;

public class MaxAdView extends TextView {
    public MaxAdView(String adUnitId, Activity activity) { super(activity); }
    /**
     * Makes no request and calls no listener.
     */
    public void loadAd() { setText("Ad"); }
}
