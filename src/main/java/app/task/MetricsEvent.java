/*
 * Turns a height and width into a frame payload under fl.metrics.height and fl.metrics.width; the
 * constructor takes height first.
 */
package app.task;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetricsEvent extends JsonEvent {
    public final int height;
    public final int width;

    public MetricsEvent(int height, int width) {
        this.height = height;
        this.width = width;
    }

    public final JSONObject toJson() throws JSONException {
        return super.toJson().put("fl.metrics.height", height).put("fl.metrics.width", width);
    }
}
