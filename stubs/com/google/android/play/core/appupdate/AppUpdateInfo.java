// Stand-in for Play Core's AppUpdateInfo: whether the store offers an update.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public final boolean updateAvailable;

    AppUpdateInfo(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }
}
