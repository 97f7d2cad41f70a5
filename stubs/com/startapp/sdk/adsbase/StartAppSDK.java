// Stand-in for the Start.io SDK's StartAppSDK: keeps the app id and the user's consent.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static String appId;
    public static boolean userConsent;

    public static void init(Context context, String id, boolean returnAds) { appId = id; }
    public static void setUserConsent(Context context, String consentType, long timestamp, boolean consent) { userConsent = consent; }
}
