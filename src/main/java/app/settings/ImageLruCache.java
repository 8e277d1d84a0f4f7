/*
 * An Android LruCache sized by maxSize, adding no behaviour of its own.
 */
package app.settings;

import android.util.LruCache;

public final class ImageLruCache extends LruCache {
    public ImageLruCache(int maxSize) {
        super(maxSize);
    }
}
