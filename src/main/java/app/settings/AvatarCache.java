package app.settings;

/**
 * Holder of the bitmap cache the avatar loader fills (androidx.lifecycle.m0_2 variant 5): keyed by
 * the https URL, 32 entries. AccountScreens.imageCache and sectionCache are this cache.
 */
public final class AvatarCache {
    public static final ImageLruCache images = new ImageLruCache(32);

    private AvatarCache() {
    }
}
