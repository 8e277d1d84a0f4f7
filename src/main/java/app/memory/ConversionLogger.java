package app.memory;

/**
 * ReconvertAction under the name the conversion and polish paths use.
 */
public final class ConversionLogger extends ReconvertAction {
    public ConversionLogger(ConversionAction action) {
        super(action);
    }

    public ConversionLogger() {
        super();
    }
}
