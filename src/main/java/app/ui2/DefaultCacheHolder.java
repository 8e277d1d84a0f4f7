package app.ui2;

import app.util.ClipKind;

/**
 * Holds the common key-binding table (KeyBindingResolver mode 0) that the other modes fall back
 * to for every key they do not bind themselves; KeyBindingResolver reads it from value.
 */
public final class DefaultCacheHolder {
    /** The holder's kind is not read; only its value, the mode-0 resolver. */
    public static final ClipKind defaultCache = new ClipKind(0, new KeyBindingResolver(0));

    private DefaultCacheHolder() {}
}
