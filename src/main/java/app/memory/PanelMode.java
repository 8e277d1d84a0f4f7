package app.memory;

/**
 * Option panel of the AI action menu: rewrite styles (RewriteStyle), smart-reply intents
 * (ReplyIntent), explanation depth (ResponseStyle) or script conversion (ScriptVariant), in the
 * order EnumSwitchMaps builds their tables.
 */
public enum PanelMode {
    REWRITE,
    REPLY,
    EXPLAIN,
    SCRIPT
}
