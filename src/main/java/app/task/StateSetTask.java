/*
 * Queued task that replaces the holder's state with the given AppInfo. A StateUpdateTask reads
 * whatever value is stored at the time it runs.
 */
package app.task;

public final class StateSetTask extends SafeRunnable {

    public final StateSetHandler handler;
    public final AppInfo info;

    public StateSetTask(StateSetHandler stateSetHandler, AppInfo appInfo) {
        this.handler = stateSetHandler;
        this.info = appInfo;
    }

    public final void doWork() throws Exception {
        AppStateHolder appStateHolder = this.handler.holder;
        AppInfo appInfo = this.info;
        appStateHolder.state = appInfo;
    }
}
