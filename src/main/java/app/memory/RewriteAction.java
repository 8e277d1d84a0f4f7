package app.memory;

/**
 * A rewrite the user can ask for after a conversion: into another language (RewriteLanguage) or
 * in another polish style (RunPolishVariant).
 */
public interface RewriteAction {
}
