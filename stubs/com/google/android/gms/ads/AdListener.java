// Stand-in for the AdMob SDK's AdListener: told when a native ad load fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Takes no LoadAdError, unlike the SDK's method.
     */
    public void onAdFailedToLoad() {}
}
