/*
 * Receives AppInfo events and queues a StateSetTask on the holder, which stores the info as
 * current state when it runs.
 */
package app.task;

public final class StateSetHandler implements EventListener {
    public final AppStateHolder holder;

    public StateSetHandler(AppStateHolder appStateHolder) {
        this.holder = appStateHolder;
    }

    public final void onEvent(Object o) {
        AppInfo appInfo = (AppInfo)o;
        StateSetTask stateSetTask = new StateSetTask(this, appInfo);
        StateBridge st = holder;
        st.queue(stateSetTask);
    }
}
