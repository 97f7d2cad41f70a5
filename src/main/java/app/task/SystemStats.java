/*
 * Works as a SafeRunnable that, when run, appends its SystemStatsData to Core's frames as type 3.
 * wrap builds each stat's value map: for example, wrap("42") gives {"value": "42"}.
 */
package app.task;

import java.util.Collections;
import java.util.Map;

/** The frame of a start or end snapshot of system stats. */
public final class SystemStats extends SafeRunnable {
    public static final int TYPE = 3;

    public final SystemStatsData data;

    public SystemStats(SystemStatsData data) {
        this.data = data;
    }

    /** One stat value, null included, as {"value": value}. */
    public static Map<String, String> wrap(String value) {
        // The map returned cannot be changed.
        return Collections.singletonMap("value", value);
    }

    public void doWork() throws Exception {
        Core.getInstance().addFrame(TYPE, data.toJson());
    }
}
