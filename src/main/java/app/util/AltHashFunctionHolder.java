/*
 * Exposes a shared INSTANCE whose public hasher is a Container built around a new
 * PushTextContinuation.
 */
package app.util;

public final class AltHashFunctionHolder {

    public static final AltHashFunctionHolder INSTANCE = new AltHashFunctionHolder();

    public final Container hasher;

    public AltHashFunctionHolder() {
        PushTextContinuation factory = new PushTextContinuation();
        this.hasher = new Container(factory);
    }

}
