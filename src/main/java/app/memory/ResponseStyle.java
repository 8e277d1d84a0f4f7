/*
 * Declares three response styles, whose ordinal values follow the declaration order from 0 to 2.
 */
package app.memory;

public enum ResponseStyle {

    TEACH,
    QUICK,
    NUANCE;
}
