package app.memory;

/**
 * The Japanese output style under its readable name. The values are the ProviderCallback
 * constants, the type AppSettings.japaneseStyle holds.
 */
public interface JapaneseStyle {
    ProviderCallback NATURAL = ProviderCallback.NATURAL;

    ProviderCallback KANA = ProviderCallback.KANA;

    String name();

    int ordinal();
}
