package app.memory;

/**
 * Tone of an input episode as UserMemoryStore.classifySentiment judges it. The ordinals index the
 * positive, neutral and negative counters of WellbeingSentimentCounts.
 */
public enum Sentiment {
    POSITIVE("positive"),
    NEUTRAL("neutral"),
    NEGATIVE("negative");

    public final String wireName;

    private Sentiment(String wireName) {
        this.wireName = wireName;
    }

    /** The sentiment stored under name; NEUTRAL for anything unknown. */
    public static Sentiment fromWireName(String name) {
        for (Sentiment sentiment : values()) {
            if (sentiment.wireName.equals(name)) {
                return sentiment;
            }
        }
        return NEUTRAL;
    }
}
