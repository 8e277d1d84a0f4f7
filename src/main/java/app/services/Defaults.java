/*
 * Holds one shared ColorTheme, created once when the interface initializes.
 */
package app.services;

public interface Defaults {

    ColorTheme INSTANCE = new ColorTheme();
}
