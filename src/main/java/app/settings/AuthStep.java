/*
 * Names three authentication stages, declared in the order providers, email, code.
 */
package app.settings;

public enum AuthStep {
    PROVIDERS,
    EMAIL,
    CODE
}
