/*
 * Holds an immutable record of location settings, published on Core's locations source, which
 * EventHandler(2) handles.
 */
package app.task;

import android.location.Location;

/** Whether location is enabled and granted, and the last location (may be null). */
public final class LocationEvent {
    public final boolean enabled;
    public final boolean granted;
    public final Location location;

    public LocationEvent(boolean enabled, boolean granted, Location location) {
        this.enabled = enabled;
        this.granted = granted;
        this.location = location;
    }
}
