// Stand-in for kotlin.collections.MapsKt under a readable alias.
package maps;

public class MapUtils extends collections.MapUtils {}
