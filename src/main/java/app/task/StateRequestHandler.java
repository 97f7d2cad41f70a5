/*
 * Receives ErrorEvents and queues a StateUpdateTask on the holder, deferring the conversion to a
 * ProcessState until that task runs.
 */
package app.task;

public final class StateRequestHandler implements EventListener {
    public final AppStateHolder holder;

    public StateRequestHandler(AppStateHolder appStateHolder) {
        this.holder = appStateHolder;
    }

    public final void onEvent(Object o) {
        ErrorEvent eventRequest = (ErrorEvent) o;
        StateUpdateTask stateUpdateTask = new StateUpdateTask(this, eventRequest);
        AppStateHolder stateHolder = holder;
        stateHolder.queue(stateUpdateTask);
    }

}
