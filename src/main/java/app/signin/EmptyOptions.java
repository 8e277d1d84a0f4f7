/*
 * Options type with no fields, exposed through one shared default instance. Its equality rests
 * only on the type check and the Equality calls on null pairs.
 */
package app.signin;

import app.common.Equality;
import app.services.Defaults;

import java.util.Arrays;

public final class EmptyOptions implements Defaults {
    public static final EmptyOptions defaultOptions = new EmptyOptions();

    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EmptyOptions)) return false;
        return Equality.areEqual(null, null)
                && Equality.areEqual(null, null)
                && Equality.areEqual(null, null)
                && Equality.areEqual(null, null)
                && Equality.areEqual(null, null);
    }

    public final int hashCode() {
        // The array is a fixed constant, so every instance returns the same hash.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
