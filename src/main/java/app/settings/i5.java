package app.settings;

/**
 * Holder of the bitmap cache the avatar loader fills (androidx.lifecycle.m0_2 variant 5): keyed by
 * the https URL, 32 entries. AccountScreens.imageCache and sectionCache are this cache.
 */
public final class i5 {
    public static final ImageLruCache a_3 = new ImageLruCache(32);

    private i5() {
    }
}
