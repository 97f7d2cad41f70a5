// Stand-in for the ironSource SDK's IronSourceBannerLayout, the banner view.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.TextView;

public class IronSourceBannerLayout extends TextView {
    public IronSourceBannerLayout(Activity activity) { super(activity); }
}
