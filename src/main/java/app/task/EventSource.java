/*
 * Works as a publish-subscribe hub: publish calls each listener one after another on the caller's
 * thread. The copy-on-write list lets a listener subscribe during a publish without breaking the
 * loop, and the newcomer first hears the next event. A listener that throws stops delivery to the
 * listeners after it.
 */
package app.task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps listeners and hands each published event to all of them, in the order they subscribed. */
public class EventSource {
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public void subscribe(EventListener listener) {
        // A listener added twice receives every event twice.
        listeners.add(listener);
    }

    public void publish(Object event) {
        for (EventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
