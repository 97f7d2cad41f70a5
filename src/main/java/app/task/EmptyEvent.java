package app.task;

/** A frame with only the base fields. */
public final class EmptyEvent extends JsonEvent {
}
