package app.task;

import util.ErrorLevels;

public final class StateUpdateTask extends SafeRunnable {

    public final StateRequestHandler handler;
    public final ErrorEvent event;

    public StateUpdateTask(StateRequestHandler stateRequestHandler, ErrorEvent eventRequest) {
        this.handler = stateRequestHandler;
        this.event = eventRequest;
    }

    /**
     * Level matching 1 yields a start snapshot; anything else yields an end snapshot.
     */
    public final void doWork() throws Exception {
        int fatal = this.event.level;
        boolean matches = ErrorLevels.matches(fatal, 1);
        StateRequestHandler appStateHolder = this.handler;
        ProcessState processState;

        if (matches) {
            AppStateHolder appStateHolder2 = appStateHolder.holder;
            // Null until a StateSetTask has run.
            AppInfo info = appStateHolder2.state;
            processState = new ProcessState(true, info);
        } else {
            AppStateHolder appStateHolder2 = appStateHolder.holder;
            AppInfo info = appStateHolder2.state;
            processState = new ProcessState(false, info);
        }
        StateBridge state = appStateHolder.holder;
        state.publish(processState);
    }
}
