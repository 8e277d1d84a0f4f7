package prefs;

import android.content.Context;

import app.core.AppComponents;
import app.memory.NativeSession;

/**
 * Reads a stored account value. Kind 23 is the signed-in product session (the encrypted
 * "unimetype_product_session" store); read() gives it with its bearer token in a.
 */
public final class PrefsReader {
    public final Context context;
    public final int kind;

    public PrefsReader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The stored session, or null when nobody is signed in or the store cannot be read. */
    public final Stored read() {
        if (kind != 23) {
            return null;
        }
        NativeSession session = new AppComponents(context, 23).parseStoredProfile();
        return session == null ? null : new Stored(session);
    }

    public static final class Stored {
        /** The session's bearer token. */
        public final String a;
        public final NativeSession session;

        public Stored(NativeSession session) {
            this.a = session.token;
            this.session = session;
        }
    }
}
