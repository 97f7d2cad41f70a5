/*
 * Turns an ErrorEvent into a frame payload that holds only its level and message, under the
 * fl.error keys.
 */
package app.task;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorMessage extends JsonEvent {
    public final ErrorEvent event;

    public ErrorMessage(ErrorEvent event) {
        this.event = event;
    }

    /**
     * event must not be null, or this throws NullPointerException.
     */
    public final JSONObject toJson() throws JSONException {
        return super.toJson().put("fl.error.level", event.level).put("fl.error.message", event.message);
    }
}
