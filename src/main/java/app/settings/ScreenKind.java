package app.settings;

/**
 * A settings section under the name the section renderer (StepContentLambda) uses; every value is a
 * {@link SettingsTab}, which implements this interface.
 */
public interface ScreenKind {

    /** The SettingsTab ordinal: the position of the section in declaration order. */
    int ordinal();

    String name();
}
