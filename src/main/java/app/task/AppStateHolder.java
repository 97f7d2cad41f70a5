/*
 * Holds the latest AppInfo and wires two event streams into it. Error events become queued
 * state-update tasks, and instant-app events become queued state-set tasks.
 */
package app.task;

public final class AppStateHolder extends StateBridge<ProcessState> {
    public static final int DEFAULT_STATE;

    public AppInfo state;

    static {
        DEFAULT_STATE = 0;
    }


    public AppStateHolder(EventSource errorSource, InstantAppState instantAppState) {
        StateRequestHandler eventHandler = new StateRequestHandler(this);
        StateSetHandler eventHandler2 = new StateSetHandler(this);
        errorSource.subscribe(eventHandler);
        instantAppState.subscribe(eventHandler2);
    }
}
