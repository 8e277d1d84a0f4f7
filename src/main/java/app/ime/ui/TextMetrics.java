/*
 * Contract for items that report a width factor and an enabled flag; TextKey answers 1.0 and
 * false.
 */
package app.ime.ui;

public abstract interface TextMetrics {
    float getWidthFactor();

    boolean isEnabled();
}
