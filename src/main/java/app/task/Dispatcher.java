/*
 * Builds a chain of dispatchers, each linked to its parent through next, that hand runnables along
 * until one accepts them. Subclasses decide acceptance in tryDispatch and supply enqueue, submit
 * and execute. QueuedTask wraps a runnable as a FutureTask bound to the dispatcher that created
 * it. Running a QueuedTask offers it first to that dispatcher, then to the rest of the chain, and
 * finally runs it in place. NOOP marks tasks that carry no work.
 */
package app.task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class Dispatcher {

    public static final Runnable NOOP;
    public final Dispatcher next;
    public final boolean canRunInline;
    public final boolean hasInline;

    /**
     * hasInline: this dispatcher or one further along the chain can run inline.
     */
    public Dispatcher(ParentDispatcher parent, boolean canRunInline) {
        boolean hasInline = canRunInline;
        if (parent != null) {
            // The flag carries down the chain: a dispatcher that cannot run inline still gets
            // hasInline true when its parent has it.
            hasInline = canRunInline || parent.hasInline;
        }
        this.next = parent;
        this.canRunInline = canRunInline;
        this.hasInline = hasInline;
    }

    public void onTaskRun(Dispatcher.QueuedTask queuedTask) {
    }

    public abstract void enqueue(TaskQueue taskQueue) throws CancellationException;

    public class QueuedTask extends FutureTask<Void> {
        // 0 = no-op task, 1 = waiting to be dispatched, 2 = being dispatched
        public int state;
        public final Dispatcher dispatcher;

        public QueuedTask(Runnable runnable) {
            super(runnable, null);
            dispatcher = Dispatcher.this;
            if (runnable == NOOP) {
                this.state = 0;
            } else {
                this.state = 1;
            }
        }

        public final boolean isNoop() {
            synchronized (this) {
                return this.state == 0;
            }
        }

        public final synchronized void run() {
            // A no-op task, or a nested run() on the same thread while state is 2 (synchronized is
            // reentrant), runs the wrapped runnable directly.
            if (this.state != 1) {
                super.run();
                return;
            }
            // Marks dispatching so that a dispatcher calling back into run() executes the task
            // instead of dispatching it again; the state returns to 1 afterwards.
            this.state = 2;
            boolean tryDispatch = dispatcher.tryDispatch(this);
            if (!tryDispatch) {
                dispatcher.dispatch(this);
            }
            this.state = 1;
        }

        public final synchronized boolean cancel(boolean z) {
            // Reports success whatever FutureTask.cancel returned, even for a task that already
            // completed.
            super.cancel(z);
            return true;
        }
    }

    // Offers the runnable along the chain of dispatchers; runs it here if none takes it.
    public final void dispatch(Runnable runnable) {
        Dispatcher element = this.next;
        while (element != null) {
            if (!element.tryDispatch(runnable)) element = element.next;
            else {
                return;
            }
        }
        // The search starts at next, not at this dispatcher; when no dispatcher accepts, the
        // caller's thread runs the runnable, so it is not dropped.
        runnable.run();
    }

    public abstract boolean tryDispatch(Runnable runnable);

    public abstract Future<Void> submit(Runnable runnable);

    public abstract void execute(Runnable runnable);

    static {
        Runnable noop = new Runnable() {
            public final void run() {
            }
        };
        NOOP = noop;
    }
}
