/*
 * Four script choices: simplified or traditional Chinese, and natural or kana-only Japanese.
 */
package app.memory;

public enum ScriptVariant {
    ZH_HANS,
    ZH_HANT,
    JA_NATURAL,
    JA_KANA
}
