/*
 * Stateless emoji key model shared through one INSTANCE; it is enabled and one standard width
 * wide.
 */
package app.ime.ui;

public final class EmojiKey implements TextMetrics {
    public static final EmojiKey INSTANCE;

    static {
        EmojiKey emoji = new EmojiKey();
        INSTANCE = emoji;
    }

    @Override
    public float getWidthFactor() {
        return 1.0f;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiKey)) {
            return false;
        }
        // Every EmojiKey equals every other, which matches the fixed hashCode below, so extra
        // instances behave like INSTANCE.
        return true;
    }

    @Override
    public int hashCode() {
        return 1102449885;
    }

    @Override
    public String toString() {
        return "EmojiKey";
    }
}
