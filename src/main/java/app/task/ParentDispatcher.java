/*
 * Works as the root dispatcher, with one daemon worker thread that the executor creates on its
 * first use. The thread field records that thread so tryDispatch can tell when it is already
 * running on it. execute and submit run the task at once on the caller's thread, wrapped in a
 * QueuedTask; enqueue drains a TaskQueue the same way, in order, until poll returns null.
 */
package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The root of a chain: runs what it is offered on its own single thread. */
public class ParentDispatcher extends Dispatcher {
    /**
     * volatile, because it is written on the thread that starts the worker and read from any
     * caller.
     */
    private volatile Thread thread;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        thread = new Thread(runnable, "ParentDispatcher");
        // Daemon, so an idle worker does not keep the process alive.
        thread.setDaemon(true);
        return thread;
    });

    public ParentDispatcher() {
        super(null, false);
    }

    public void enqueue(TaskQueue taskQueue) {
        for (Runnable task; (task = taskQueue.poll()) != null; ) {
            execute(task);
        }
    }

    /** Takes the task unless it is already on this dispatcher's thread, where it runs in place. */
    public boolean tryDispatch(Runnable runnable) {
        if (Thread.currentThread() == thread) {
            return false;
        }
        worker.execute(runnable);
        return true;
    }

    public Future<Void> submit(Runnable runnable) {
        QueuedTask task = new QueuedTask(runnable);
        task.run();
        return task;
    }

    public void execute(Runnable runnable) {
        submit(runnable);
    }
}
