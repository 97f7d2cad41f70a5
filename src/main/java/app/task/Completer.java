/*
 * Works as a one-shot latch: threads waiting in await go on after the first complete, and later
 * calls change nothing.
 */
package app.task;

import java.util.concurrent.CountDownLatch;

/** Lets a caller await a request: complete releases it. */
public class Completer extends CountDownLatch {
    public Completer() {
        super(1);
    }

    public void complete() {
        countDown();
    }
}
