package app.cache;

/**
 * Reads one cached value by key; null when nothing is stored.
 */
public interface CacheReader {
    Object read(String key);
}
