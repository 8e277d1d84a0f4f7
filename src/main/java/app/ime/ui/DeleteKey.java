/*
 * Stateless delete key model shared through one INSTANCE; it is enabled and one and a half
 * standard widths wide.
 */
package app.ime.ui;

public final class DeleteKey implements TextMetrics {
    public static final DeleteKey INSTANCE;

    static {
        DeleteKey delete = new DeleteKey();
        INSTANCE = delete;
    }

    @Override
    public float getWidthFactor() {
        return 1.5f;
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
        if (!(obj instanceof DeleteKey)) {
            return false;
        }
        // Any DeleteKey equals any other, so equals and the constant hashCode stay consistent even
        // if more instances are made.
        return true;
    }

    @Override
    public int hashCode() {
        return 2066300048;
    }

    @Override
    public String toString() {
        return "DeleteKey";
    }
}
