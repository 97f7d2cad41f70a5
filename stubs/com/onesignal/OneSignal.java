// Stand-in for OneSignal's push SDK entry: keeps what it is given.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static int logCatLevel;
    public static int visualLogLevel;
    public static Context context;
    public static String appId;
    public static boolean fallbackToSettings;
    public static Object handler;

    public static void initWithContext(Context context) {
        // Only stores the context; OneSignal starts its SDK here.
        OneSignal.context = context;
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }

    public static void promptForPushNotifications(boolean fallbackToSettings, Object handler) {
        OneSignal.fallbackToSettings = fallbackToSettings;
        OneSignal.handler = handler;
    }
}
