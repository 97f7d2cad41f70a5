/*
 * Acts as a singleton that wires the reporting pipeline. The constructor gives each EventSource
 * one handler, the handlers turn events into frames, and addFrame appends those frames to the
 * synchronized frames list. getInstance builds the instance once and then runs an
 * InstantAppChecker on it. Handlers are subscribed before any caller can publish, because
 * EventSource delivers only to the listeners it has at that moment.
 */
package app.task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reporting pipeline, built once: each source's events go to their handler, whose frames run
 * on the dispatcher and wait in frames to be sent.
 */
public final class Core {
    private static Core instance;

    private final ParentDispatcher worker = new ParentDispatcher();
    /** Hands every task up the chain to the worker's thread. */
    public final Dispatcher dispatcher = new Dispatcher(worker, true) {
        public void enqueue(TaskQueue taskQueue) {
            worker.enqueue(taskQueue);
        }

        public boolean tryDispatch(Runnable runnable) {
            return false;
        }

        public Future<Void> submit(Runnable runnable) {
            QueuedTask task = new QueuedTask(runnable);
            task.run();
            return task;
        }

        public void execute(Runnable runnable) {
            submit(runnable);
        }
    };
    /** Each frame as {"type": code, "data": json}, oldest first. */
    public final List<JSONObject> frames = Collections.synchronizedList(new ArrayList<>());
    /** ErrorEvents whose level starts or ends a snapshot. */
    public final EventSource errorLevels = new EventSource();
    public final InstantAppState instantAppState = new InstantAppState();
    public final AppStateHolder app = new AppStateHolder(errorLevels, instantAppState);
    public final EventSource metrics = new EventSource();
    public final EventSource exceptions = new EventSource();
    public final EventSource locations = new EventSource();
    /** ErrorEvents sent as messages. */
    public final EventSource messages = new EventSource();
    public final EventSource codes = new EventSource();

    /**
     * The number picks each EventHandler's kind to match its source: 0 metrics, 1 exceptions, 2
     * locations, 3 messages and 4 app state; codes gets an ErrorLevelHandler instead.
     */
    private Core() {
        app.subscribe(new EventHandler(4));
        metrics.subscribe(new EventHandler(0));
        exceptions.subscribe(new EventHandler(1));
        locations.subscribe(new EventHandler(2));
        messages.subscribe(new EventHandler(3));
        codes.subscribe(new ErrorLevelHandler());
    }

    public static synchronized Core getInstance() {
        if (instance == null) {
            instance = new Core();
            // instance is assigned before the checker runs, so a getInstance call from inside the
            // checker returns this instance instead of building a second one; since execute runs
            // in place, the checker also finishes before the first getInstance returns.
            instance.execute(new InstantAppChecker(instance.instantAppState));
        }
        return instance;
    }

    public void execute(Runnable task) {
        dispatcher.execute(task);
    }

    /**
     * For example, addFrame(2, {"a":1}) appends {"type":2,"data":{"a":1}}. If put throws
     * JSONException, nothing is added.
     */
    public void addFrame(int type, JSONObject data) throws JSONException {
        frames.add(new JSONObject().put("type", type).put("data", data));
    }
}
