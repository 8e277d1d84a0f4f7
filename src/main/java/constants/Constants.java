/*
 * Holds a fixed set of two integer codes and a schema version of 1.
 */
package constants;

import java.util.Set;

import collect.ArrayUtils;

public abstract class Constants {
    public static final Set codes = ArrayUtils.toSet(new Integer[]{7, 20});
    public static final int schemaVersion = 1;
}
