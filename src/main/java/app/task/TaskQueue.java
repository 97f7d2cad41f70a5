package app.task;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Tasks waiting to be handed to a Dispatcher as one batch. */
public final class TaskQueue extends ConcurrentLinkedQueue<Runnable> {
}
