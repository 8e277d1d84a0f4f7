/*
 * Three modes held in Candidate.mode and compared there by identity.
 */
package app.ime.ui;

public enum ConversionMode2 {
    SELECTION,
    BUFFER,
    LINE;

    ConversionMode2() {}
}
