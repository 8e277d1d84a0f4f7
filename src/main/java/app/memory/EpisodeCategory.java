package app.memory;

/**
 * Category of an input episode, from the app it was typed in and its text. The ordinals index the
 * chat, writing, social and code counters of WellbeingCategoryCounts.
 *
 * The constants are also seen as ContentCategory, the name UserMemoryStore.classifyContent returns.
 */
public enum EpisodeCategory implements ContentCategory {
    CHAT("chat"),
    WRITING("writing"),
    SOCIAL("social"),
    CODE("code");

    public final String wireName;

    private EpisodeCategory(String wireName) {
        this.wireName = wireName;
    }

    /** The category stored under name; CHAT for anything unknown. */
    public static EpisodeCategory fromWireName(String name) {
        for (EpisodeCategory category : values()) {
            if (category.wireName.equals(name)) {
                return category;
            }
        }
        return CHAT;
    }
}
