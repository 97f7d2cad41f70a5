/*
 * Queued task that turns an ErrorEvent into a ProcessState and publishes it through the holder.
 * The started flag is true when ErrorLevels.matches(level, 1) holds and false otherwise. The app
 * info is read from the holder at run time, so it reflects the last StateSetTask that ran before
 * it.
 */
package app.task;

import util.ErrorLevels;

public final class StateUpdateTask extends SafeRunnable {

    public final StateRequestHandler handler;
    public final ErrorEvent event;

    public StateUpdateTask(StateRequestHandler stateRequestHandler, ErrorEvent eventRequest) {
        this.handler = stateRequestHandler;
        this.event = eventRequest;
    }

    public final void doWork() throws Exception {
        int level = this.event.level;
        boolean matches = ErrorLevels.matches(level, 1);
        ProcessState processState;

        if (matches) {
            AppStateHolder holder = handler.holder;
            AppInfo info = holder.state;
            processState = new ProcessState(true, info);
        } else {
            AppStateHolder holder = handler.holder;
            AppInfo info = holder.state;
            processState = new ProcessState(false, info);
        }
        StateBridge state = handler.holder;
        state.publish(processState);
    }
}
