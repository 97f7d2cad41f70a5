/*
 * Provides the base payload for frames: toJson returns a new empty object on each call, and
 * subclasses call super and then add their own keys.
 */
package app.task;

import org.json.JSONException;
import org.json.JSONObject;

/** A frame's payload; subclasses add their fields to the base object. */
public class JsonEvent {
    public JSONObject toJson() throws JSONException {
        return new JSONObject();
    }
}
