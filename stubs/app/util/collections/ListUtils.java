// Stand-in for kotlin.collections.CollectionsKt under a readable alias (toMutableList, joinToString).
package app.util.collections;

public class ListUtils extends collections.ListUtils {}
