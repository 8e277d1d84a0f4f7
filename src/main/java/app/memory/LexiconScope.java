/*
 * Fixed set of three lexicon scope constants; ordinal() follows declaration order.
 */
package app.memory;

public enum LexiconScope {
    GLOBAL,
    CURRENT_APP,
    PRESERVE_VERBATIM
}
