/*
 * Holds an immutable pair of two Code values, kept in constructor order.
 */
package app.task;

/** The two values EventHandler's type 0 sends as a MetricsEvent. */
public final class MetricsPair {
    public final Code first;
    public final Code second;

    public MetricsPair(Code first, Code second) {
        this.first = first;
        this.second = second;
    }
}
