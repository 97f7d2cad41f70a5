// Stand-in for the Start.io SDK's StartAppNativeAd: calls back after loadAd(); fails without StartAppSDK's app id.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppNativeAd {
    public StartAppNativeAd(Context context) {}

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(StartAppSDK.appId)) listener.onFailedToReceiveAd();
            else listener.onReceiveAd();
        });
    }
}
