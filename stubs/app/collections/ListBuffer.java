// Stand-in for kotlin.collections.builders.ListBuilder under a readable alias; implemented by m8.b_2.
package app.collections;

import java.util.List;

public interface ListBuffer extends List<Object> {}
