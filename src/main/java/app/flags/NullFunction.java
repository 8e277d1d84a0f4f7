package app.flags;

/**
 * A function that always returns {@code null}.
 */
public final class NullFunction implements x8.l_2 {
    /**
     * The class holds no state, so this one shared instance is enough.
     */
    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public final Object i(Object arg) {
        return null;
    }
}
