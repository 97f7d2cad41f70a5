// Stand-in for the AppLovin SDK's banner AppLovinAdView: shows "Ad" once loaded.
package com.applovin.adview;

import android.content.Context;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends TextView {
    public AppLovinAdView(AppLovinAdSize size, String zoneId, Context context) { super(context); }
    public void loadNextAd() { setText("Ad"); }
}
