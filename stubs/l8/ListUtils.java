// Stand-in for kotlin.collections.CollectionsKt under a readable alias (first, joinToString).
package l8;

public class ListUtils extends collections.ListUtils {}
