package app.memory;

/**
 * The episode kinds under the name MemoryActionEvent uses; the constants are the EpisodeKind
 * constants themselves.
 */
public interface ActionKind {
    EpisodeKind CONVERT = EpisodeKind.CONVERT;
    EpisodeKind ANOTHER = EpisodeKind.ANOTHER;
    EpisodeKind BACKSPACE_AFTER_CONVERT = EpisodeKind.BACKSPACE_AFTER_CONVERT;

    int ordinal();

    String name();
}
