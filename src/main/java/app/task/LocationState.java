/*
 * Turns location settings into a frame payload under fl.location.* keys: the enabled and granted
 * flags are always present, and coordinates appear only when a Location is set.
 */
package app.task;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationState extends JsonEvent {
    public final boolean enabled;
    public final boolean granted;
    public final Location location;

    public LocationState(boolean enabled, boolean granted, Location location) {
        this.enabled = enabled;
        this.granted = granted;
        this.location = location;
    }

    /** Latitude and longitude only when a location is known. */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson().put("fl.location.enabled", enabled).put("fl.location.granted", granted);
        if (location != null) {
            // For example, a fix at 52.5, 13.4 adds latitude 52.5 and longitude 13.4; no other
            // Location field is written.
            json.put("fl.location.latitude", location.getLatitude()).put("fl.location.longitude", location.getLongitude());
        }
        return json;
    }
}
