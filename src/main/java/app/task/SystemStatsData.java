/*
 * Provides a frame payload whose JSON is just its stats map converted by JsonUtil, so a null map
 * gives {}.
 */
package app.task;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** System stats by key, each value a map made by SystemStats.wrap. */
public final class SystemStatsData extends JsonEvent {
    public final Map<?, ?> stats;

    public SystemStatsData(Map<?, ?> stats) {
        this.stats = stats;
    }

    public final JSONObject toJson() throws JSONException {
        return JsonUtil.toJsonObject(stats);
    }
}
