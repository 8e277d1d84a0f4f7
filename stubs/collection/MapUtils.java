// Stand-in for kotlin.collections.MapsKt under a readable alias.
package collection;

public class MapUtils extends collections.MapUtils {}
