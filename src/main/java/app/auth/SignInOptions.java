/*
 * Sign-in options that read an enabled flag and an account name from an AppComponents value's
 * primary and secondary slots. A shared default instance is built at class load with primary set
 * to false. Equality and hash both depend only on those two fields.
 */
package app.auth;

import app.common.Equality;
import app.core.AppComponents;
import app.services.Defaults;

import java.util.Arrays;

public final class SignInOptions implements Defaults {
    public static final SignInOptions defaultOptions;
    public final boolean enabled;
    public final String accountName;

    static {
        AppComponents builder = new AppComponents(7, false);
        // Only primary is set here, so defaultOptions.enabled is false and accountName is whatever
        // secondary the builder starts with.
        builder.primary = Boolean.FALSE;
        SignInOptions options = new SignInOptions(builder);
        defaultOptions = options;
    }

    public SignInOptions(AppComponents builder) {
        // primary must hold a Boolean: any other type fails the cast, and null fails on
        // booleanValue().
        enabled = ((Boolean) builder.primary).booleanValue();
        accountName = (String) builder.secondary;
    }

    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SignInOptions)) return false;
        SignInOptions o = (SignInOptions) other;
        return Equality.areEqual(null, null)
                && enabled == o.enabled
                && Equality.areEqual(accountName, o.accountName);
    }

    public final int hashCode() {
        // The hash mixes a constant null, the enabled flag and accountName. Options that are equal
        // by equals() therefore always share a hash.
        return Arrays.hashCode(new Object[]{null, enabled ? Boolean.TRUE : Boolean.FALSE, accountName});
    }
}
