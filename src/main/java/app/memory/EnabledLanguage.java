package app.memory;

/**
 * A language the user enabled, as the language pack list reads it (Language2).
 */
public interface EnabledLanguage {
    String getCode();
}
