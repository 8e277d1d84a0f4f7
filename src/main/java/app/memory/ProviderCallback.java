package app.memory;

/**
 * Japanese output style (AppSettings.japaneseStyle): NATURAL mixes kanji and kana as usual
 * writing does, KANA writes kana only. The name is what the "japanese_style" preference stores;
 * wireName is what the convert config and prompts use. Also reachable as JapaneseStyle.
 */
public enum ProviderCallback implements JapaneseStyle {
    NATURAL("natural"),
    KANA("kana");

    public static final r8.b_2<ProviderCallback> ENTRIES = new r8.b_2<>(values());

    public final String wireName;

    private ProviderCallback(String wireName) {
        this.wireName = wireName;
    }

    /** Maps a config value ("natural"/"kana", any case) to a style; anything else is null. */
    public static ProviderCallback fromWireName(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        for (ProviderCallback style : values()) {
            if (style.wireName.equalsIgnoreCase(trimmed) || style.name().equalsIgnoreCase(trimmed)) {
                return style;
            }
        }
        return null;
    }
}
