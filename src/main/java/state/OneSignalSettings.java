package state;

import android.content.Context;

/**
 * What the push service is started with: the context and the app id.
 */
public final class OneSignalSettings {

    public static Context context;
    public static String appId;
}
