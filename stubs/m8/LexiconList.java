// Stand-in for kotlin.collections.builders.ListBuilder under a readable alias; implemented by m8.b_2.
package m8;

import java.util.List;

public interface LexiconList extends List<Object> {}
