/*
 * Defines the callback for EventSource.publish; events arrive as Object, so a listener checks and
 * casts them.
 */
package app.task;

/** Receives what an EventSource publishes. */
public interface EventListener {
    void onEvent(Object event);
}
