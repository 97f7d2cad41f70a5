// Stand-in for the Start.io SDK's StartAppAd: loaded until shown; a shown rewarded video tells its video listener.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd {
    public enum AdMode { REWARDED_VIDEO }

    private boolean ready;
    private boolean rewarded;
    private VideoListener videoListener;

    public StartAppAd(Context context) {}
    public void setVideoListener(VideoListener listener) { videoListener = listener; }

    public void loadAd(AdEventListener listener) {
        // Loads at once and always succeeds here, while Start.io fetches the ad and can fail.
        ready = true;
        listener.onReceiveAd();
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        rewarded = mode == AdMode.REWARDED_VIDEO;
        loadAd(listener);
    }

    public boolean isReady() { return ready; }

    public void showAd() {
        if (!ready) return;
        ready = false;
        if (rewarded && videoListener != null) videoListener.onVideoCompleted();
    }
}
