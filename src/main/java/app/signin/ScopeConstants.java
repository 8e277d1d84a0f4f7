/*
 * Holds one shared HandleClipContinuation and, on class load, builds "profile" and "email" Scope
 * objects without keeping them.
 */
package app.signin;

import app.util.HandleClipContinuation;

import com.google.android.gms.common.api.Scope;

public abstract class ScopeConstants {
    public static final HandleClipContinuation scopeFactory = new HandleClipContinuation(3);

    static {
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
