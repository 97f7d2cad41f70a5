// Placeholder for an SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager names; SDK 35 lacks it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
