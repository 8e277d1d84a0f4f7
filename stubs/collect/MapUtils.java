// Stand-in for kotlin.collections.MapsKt under a readable alias.
package collect;

public class MapUtils extends collections.MapUtils {}
