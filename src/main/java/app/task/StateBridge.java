/*
 * Works as an EventSource with its own single-thread executor: queue runs tasks in the order they
 * were submitted on one daemon thread, while publish still runs on the caller's thread.
 */
package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** An EventSource whose queued tasks run one at a time, in order, on its own thread. */
public class StateBridge<T> extends EventSource {
    private final ExecutorService tasks = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "StateBridge");
        thread.setDaemon(true);
        return thread;
    });

    public void queue(Runnable task) {
        tasks.execute(task);
    }
}
