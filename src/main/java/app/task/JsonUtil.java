/*
 * Converts a Java map into a JSONObject for payload fields, treating a null map as an empty one.
 */
package app.task;

import java.util.Map;

import org.json.JSONObject;

public final class JsonUtil {
    /** A null map gives an empty object; nested maps become nested objects. */
    public static JSONObject toJsonObject(Map<?, ?> map) {
        return map == null ? new JSONObject() : new JSONObject(map);
    }
}
