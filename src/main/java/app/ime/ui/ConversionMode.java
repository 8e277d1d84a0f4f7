package app.ime.ui;

import app.memory.ConversionAction;

/**
 * Another name for ConversionAction. Its constants are the ConversionAction constants.
 */
public interface ConversionMode {
    ConversionAction CONVERT = ConversionAction.CONVERT;

    ConversionAction POLISH = ConversionAction.POLISH;

    ConversionAction EXPLAIN = ConversionAction.EXPLAIN;

    String name();

    int ordinal();
}
