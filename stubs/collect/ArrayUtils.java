// Stand-in for kotlin.collections.ArraysKt under a readable alias.
package collect;

public class ArrayUtils extends collections.ArrayUtils {}
