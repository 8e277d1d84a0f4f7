/*
 * Bundles an input dispatcher with the Looper that its work is tied to.
 */
package app.services;

import android.os.Looper;

/** Default settings bound to the main looper. */
public final class MainThreadResults {

    /**
     * Built once when the class loads, pairing a new dispatcher with the application's main-thread
     * looper.
     */
    public static final MainThreadResults MAIN = new MainThreadResults(new input.SurroundingTextDeleter(9), Looper.getMainLooper());

    public final input.SurroundingTextDeleter dispatcher;
    public final Looper looper;

    public MainThreadResults(input.SurroundingTextDeleter dispatcher, Looper looper) {
        this.dispatcher = dispatcher; this.looper = looper;
    }
}
