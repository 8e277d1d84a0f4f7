// Stand-in for kotlin.collections.CollectionsKt under a readable alias.
package collection;

public class ListUtils extends collections.ListUtils {}
