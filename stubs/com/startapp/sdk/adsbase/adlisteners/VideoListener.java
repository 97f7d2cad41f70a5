// Stand-in for the Start.io SDK's VideoListener: told when a rewarded video completes.
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
