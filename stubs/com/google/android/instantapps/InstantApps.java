// Stand-in for the Instant Apps library's InstantApps: asks the framework's PackageManager.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    public static boolean isInstantApp(Context context) {
        // Calling this below API 26 fails, as PackageManager.isInstantApp was added there.
        return context.getPackageManager().isInstantApp();
    }
}
