/*
 * Carries one error's fields and writes them under fl.error.* keys on top of the base JsonEvent
 * object; ErrorEnvelope wraps it to add it as a type 2 frame.
 */
package app.task;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One error as EventHandler encodes it. */
public final class ErrorEncoded extends JsonEvent {
    public final int id;
    public final String type;
    public final long timestamp;
    public final String name;
    public final String message;
    public final String stackTrace;
    public final int severity;
    public final int level;
    public final Map<String, String> tags;
    public final Map<String, String> extras;
    public final List<?> threads;

    public ErrorEncoded(int id, String type, long timestamp, String name, String message, String stackTrace,
            int severity, int level, Map<String, String> tags, Map<String, String> extras, List<?> threads,
            String unused1, String unused2) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.name = name;
        this.message = message;
        this.stackTrace = stackTrace;
        this.severity = severity;
        this.level = level;
        this.tags = tags;
        this.extras = extras;
        this.threads = threads;
    }

    /** Threads are left out when there are none. */
    public final JSONObject toJson() throws JSONException {
        // tags and extras go through JsonUtil, so a null map becomes {}. A null threads list or a
        // null name, message or stack reaches org.json's put as null, which removes that key. An
        // empty threads list gives [].
        return super.toJson().put("fl.error.id", id).put("fl.error.type", type).put("fl.error.timestamp", timestamp)
                .put("fl.error.name", name).put("fl.error.message", message).put("fl.error.stack", stackTrace)
                .put("fl.error.severity", severity).put("fl.error.level", level)
                .put("fl.error.tags", JsonUtil.toJsonObject(tags)).put("fl.error.extras", JsonUtil.toJsonObject(extras))
                .put("fl.error.threads", threads == null ? null : new JSONArray(threads));
    }
}
