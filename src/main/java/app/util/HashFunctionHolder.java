/*
 * Exposes a shared INSTANCE whose public hasher is a Container built around a new StaticConstants.
 */
package app.util;

public final class HashFunctionHolder {

    public static final HashFunctionHolder INSTANCE = new HashFunctionHolder();

    public final Container hasher;

    public HashFunctionHolder() {
        StaticConstants factory = new StaticConstants();
        this.hasher = new Container(factory);
    }

}
