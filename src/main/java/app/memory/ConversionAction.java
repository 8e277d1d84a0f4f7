package app.memory;

/**
 * The three AI actions of the keyboard. Declaration order fixes the ordinals that ActionTypeUtil
 * and the switch maps rely on: 0 convert, 1 polish, 2 explain.
 */
public enum ConversionAction implements app.ime.ui.ConversionMode {
    CONVERT,
    POLISH,
    EXPLAIN;

    public static final r8.b_2<ConversionAction> ENTRIES = new r8.b_2<>(values());
}
