/*
 * Six script categories; their ordinals follow declaration order, from HAN to GREEK.
 */
package app.memory;

public enum Script {
   HAN,
   KANA,
   DEVANAGARI,
   ARABIC,
   CYRILLIC,
   GREEK;
}
