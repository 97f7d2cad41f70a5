/*
 * Names a TypedTask used for payload events; it adds nothing of its own.
 */
package app.task;

/** A TypedTask for a payload event. */
public final class PayloadTask extends TypedTask {
    public PayloadTask(JsonEvent event, int type) {
        super(event, type);
    }
}
