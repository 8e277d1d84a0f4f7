// Stand-in for a key-mapping function (value -> grouping key) used by a library cache, under a readable alias.
package app.ui;

public interface ValueMapper {
    Object map(Object value);
}
