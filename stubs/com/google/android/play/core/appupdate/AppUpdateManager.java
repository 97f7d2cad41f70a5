// Stand-in for Play Core's AppUpdateManager: the store offers no update until a test's own call publishes one.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    private static boolean published;
    private static AppUpdateManager latest;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    public boolean flowStarted;
    public boolean completed;

    AppUpdateManager() {
        latest = this;
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(published));
    }

    /**
     * Only records the start; the activity gets no result and the update type is ignored.
     */
    public void startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        flowStarted = true;
    }

    // Installing the update ends it: the store has none left.
    public void completeUpdate() {
        completed = true;
        published = false;
    }

    // Test call: the store offers an update to managers asking from now on.
    public static void publishUpdate() {
        published = true;
    }

    // Test call: the update whose flow the latest manager started has downloaded (status 11).
    public static void finishDownload() {
        // Only the listeners of the most recently created manager hear this, and only once it has
        // started a flow.
        if (latest != null && latest.flowStarted) {
            for (InstallStateUpdatedListener listener : latest.listeners) {
                listener.onStateUpdate(new InstallState(11));
            }
        }
    }
}
