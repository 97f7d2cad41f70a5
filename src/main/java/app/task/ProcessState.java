/*
 * Start-or-end flag plus AppInfo, which EventHandler turns into device statistics.
 */
package app.task;

public final class ProcessState {
    public final boolean isStarted;
    public final AppInfo report;

    public ProcessState(boolean isStarted, AppInfo report) {
        this.isStarted = isStarted;
        this.report = report;
    }
}
