/*
 * Holds eleven strings as immutable public fields: six bare labels and five whose names end in
 * Format. The values are set once by a positional constructor. equals, hashCode and toString each
 * cover all eleven fields, so two instances compare equal only when every string matches.
 */
package app.ime.ui;

public final class ActionStrings {
    public final String convert;
    public final String polish;
    public final String explain;
    public final String reconvert;
    public final String undo;
    public final String retry;
    public final String cancelFormat;
    public final String reconvertFormat;
    public final String undoFormat;
    public final String completeFormat;
    public final String retryFormat;

    /**
     * Arguments map to fields strictly by position, str to convert through str11 to retryFormat,
     * so passing them out of order still compiles but files values under the wrong names; nothing
     * here checks for null.
     */
    public ActionStrings(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        this.convert = str;
        this.polish = str2;
        this.explain = str3;
        this.reconvert = str4;
        this.undo = str5;
        this.retry = str6;
        this.cancelFormat = str7;
        this.reconvertFormat = str8;
        this.undoFormat = str9;
        this.completeFormat = str10;
        this.retryFormat = str11;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The pattern-matching instanceof turns away null and every other type, and binds the cast
        // value that the comparisons below use.
        if (!(other instanceof ActionStrings actionStrings)) {
            return false;
        }
        // Each field is compared with String.equals called on this instance's value, so every
        // field must be non-null or the call throws NullPointerException; the && chain stops at
        // the first field that differs.
        return this.convert.equals(actionStrings.convert)
            && this.polish.equals(actionStrings.polish)
            && this.explain.equals(actionStrings.explain)
            && this.reconvert.equals(actionStrings.reconvert)
            && this.undo.equals(actionStrings.undo)
            && this.retry.equals(actionStrings.retry)
            && this.cancelFormat.equals(actionStrings.cancelFormat)
            && this.reconvertFormat.equals(actionStrings.reconvertFormat)
            && this.undoFormat.equals(actionStrings.undoFormat)
            && this.completeFormat.equals(actionStrings.completeFormat)
            && this.retryFormat.equals(actionStrings.retryFormat);
    }

    @Override
    public final int hashCode() {
        // The hash is folded from the inside out: convert.hashCode() times 31 seeds the innermost
        // hashCombine together with polish, each outer hashCombine folds in the next field with
        // multiplier 31, and retryFormat's own hashCode is added last. equals uses the same eleven
        // fields, so a field added to one list must be added to the other as well.
        return this.retryFormat.hashCode()
            + app.lambdas.ComposerHelpers.hashCombine(
                this.completeFormat,
                app.lambdas.ComposerHelpers.hashCombine(
                    this.undoFormat,
                    app.lambdas.ComposerHelpers.hashCombine(
                        this.reconvertFormat,
                        app.lambdas.ComposerHelpers.hashCombine(
                            this.cancelFormat,
                            app.lambdas.ComposerHelpers.hashCombine(
                                this.retry,
                                app.lambdas.ComposerHelpers.hashCombine(
                                    this.undo,
                                    app.lambdas.ComposerHelpers.hashCombine(
                                        this.reconvert,
                                        app.lambdas.ComposerHelpers.hashCombine(
                                            this.explain,
                                            app.lambdas.ComposerHelpers.hashCombine(
                                                this.polish,
                                                this.convert.hashCode() * 31,
                                                31
                                            ),
                                            31
                                        ),
                                        31
                                    ),
                                    31
                                ),
                                31
                            ),
                            31
                        ),
                        31
                    ),
                    31
                ),
                31
            );
    }

    @Override
    public final String toString() {
        // The label literals passed here and below spell out ActionStrings(convert=…, …,
        // retryFormat=…), and each helper call takes one field value together with the label of
        // the next field.
        StringBuilder builder = app.lambdas.ComposerHelpers.startBuilder("ActionStrings(convert=", this.convert, ", polish=", this.polish, ", explain=");
        app.lambdas.ComposerHelpers.appendFields(builder, this.explain, ", reconvert=", this.reconvert, ", undo=");
        app.lambdas.ComposerHelpers.appendFields(builder, this.undo, ", retry=", this.retry, ", cancelFormat=");
        app.lambdas.ComposerHelpers.appendFields(builder, this.cancelFormat, ", reconvertFormat=", this.reconvertFormat, ", undoFormat=");
        app.lambdas.ComposerHelpers.appendFields(builder, this.undoFormat, ", completeFormat=", this.completeFormat, ", retryFormat=");
        return app.lambdas.ComposerHelpers.finish(builder, this.retryFormat, ")");
    }
}
