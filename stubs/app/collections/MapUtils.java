// Stand-in for kotlin.collections.MapsKt under a readable alias.
package app.collections;

public class MapUtils extends collections.MapUtils {}
