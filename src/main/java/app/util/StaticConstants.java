/*
 * Sets DEFAULT_VALUE to a TextComponents wrapping false when the class loads.
 */
package app.util;

public final class StaticConstants {

    public static final TextComponents DEFAULT_VALUE;

    static {
        int limit = SharedConstants.VALUE;
        Object[] arr = InputState.EMPTY_ARRAY;
        new NamedKey("FIDO");
        DEFAULT_VALUE = new TextComponents(Boolean.FALSE);
    }

}
