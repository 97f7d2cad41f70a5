// Stand-in for the Start.io SDK's Banner view: shows "Ad" once loaded.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.TextView;

public class Banner extends TextView {
    public Banner(Activity activity) { super(activity); }
    /**
     * Sets fixed text, while Start.io fetches an ad.
     */
    public void loadAd() { setText("Ad"); }
}
