/*
 * Works as a SafeRunnable carrying a payload and its frame type. doWork turns the event into JSON
 * at run time and appends it as {"type": type, "data": json}. doWork is final, so subclasses
 * cannot change the frame's shape.
 */
package app.task;

/** A frame: adds its type code and its event's JSON to Core's frames. */
public class TypedTask extends SafeRunnable {
    public final JsonEvent event;
    public final int type;

    public TypedTask(JsonEvent event, int type) {
        this.event = event;
        this.type = type;
    }

    public final void doWork() throws Exception {
        Core.getInstance().addFrame(type, event.toJson());
    }
}
