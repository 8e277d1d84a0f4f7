// Stand-in for kotlin.collections.builders.SetBuilder under a readable alias; implemented by m8.h_2.
package app.collections;

import java.util.Set;

public interface SetBuffer extends Set<Object> {}
