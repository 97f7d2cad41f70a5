// Stand-in for the Start.io SDK's AdEventListener.
package com.startapp.sdk.adsbase.adlisteners;

public interface AdEventListener {
    default void onReceiveAd() {}
    default void onFailedToReceiveAd() {}
}
