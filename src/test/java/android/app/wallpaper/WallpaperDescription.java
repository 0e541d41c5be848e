package android.app.wallpaper;

/**
 * Test-only placeholder. Robolectric 4.18.1's WallpaperManager shadow names this Android 16 type in
 * its method signatures, and SDK 35's android-all lacks it, so WallpaperManager can't load without
 * it. Nothing calls it on SDK 35.
 */
public final class WallpaperDescription {
}
