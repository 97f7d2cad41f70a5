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

    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        for (Map.Entry<?, ?> entry : stats.entrySet()) {
            json.put(String.valueOf(entry.getKey()), JsonUtil.toJsonObject((Map<?, ?>) entry.getValue()));
        }
        return json;
    }
}
