// Stand-in for the AppLovin SDK's AppLovinSdk: one instance, keeping its SDK key.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    public String sdkKey;

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    /**
     * Only keeps the key; no network initialisation is done.
     */
    public void initializeSdk(String sdkKey) { this.sdkKey = sdkKey; }
    public AppLovinAdService getAdService() { return new AppLovinAdService(); }
}
