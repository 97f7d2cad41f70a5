// Stand-in for OneSignal's push SDK entry (g3_2): keeps what it is given.
package com.onesignal;

import android.content.Context;

public class g3_2 {
    public static int g;
    public static int f;
    public static Context context;
    public static String appId;
    public static boolean flag;
    public static Object handler;

    public static void y(Context context) {
        g3_2.context = context;
    }

    public static void P(String appId) {
        g3_2.appId = appId;
    }

    public static void G(boolean flag, Object handler) {
        g3_2.flag = flag;
        g3_2.handler = handler;
    }
}
