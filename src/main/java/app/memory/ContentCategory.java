package app.memory;

/**
 * The episode categories under the name the wellbeing counters use; every value is an
 * EpisodeCategory constant.
 */
public interface ContentCategory {
    EpisodeCategory CHAT = EpisodeCategory.CHAT;
    EpisodeCategory WRITING = EpisodeCategory.WRITING;
    EpisodeCategory SOCIAL = EpisodeCategory.SOCIAL;
    EpisodeCategory CODE = EpisodeCategory.CODE;

    int ordinal();

    String name();
}
