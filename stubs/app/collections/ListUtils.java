// Stand-in for kotlin.collections.CollectionsKt under a readable alias (joinToString, take as takeFirst).
package app.collections;

public class ListUtils extends collections.ListUtils {}
