/*
 * Immutable key made of a ConversionAction, the input text, an optional context, an editor
 * generation and a languages signature, with value equality over all five fields. Two records
 * match only when every field matches. A change in generation or language set therefore makes an
 * otherwise identical record differ.
 */
package app.ime.ui;

import app.memory.ConversionAction;

public final class UnchangedConversionRecord {
    public final ConversionAction action;
    public final String input;
    public final String context;
    public final long editorGeneration;
    public final String languagesSignature;

    public UnchangedConversionRecord(ConversionAction conversionAction, String input, String context, long editorGeneration, String languagesSignature) {
        this.action = conversionAction;
        this.input = input;
        this.context = context;
        this.editorGeneration = editorGeneration;
        this.languagesSignature = languagesSignature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnchangedConversionRecord)) {
            return false;
        }
        UnchangedConversionRecord unchangedConversionRecord = (UnchangedConversionRecord) obj;
        // input and context are compared with a null-tolerant check. Even so, action, input and
        // languagesSignature must be non-null, because hashCode or equals dereferences them; only
        // context may be null.
        return this.action == unchangedConversionRecord.action && y8.Intrinsics.areEqual(this.input, unchangedConversionRecord.input) && y8.Intrinsics.areEqual(this.context, unchangedConversionRecord.context) && this.editorGeneration == unchangedConversionRecord.editorGeneration && this.languagesSignature.equals(unchangedConversionRecord.languagesSignature);
    }

    @Override
    public int hashCode() {
        int result = ((this.action.hashCode() * 31) + this.input.hashCode()) * 31;
        String str = this.context;
        // A null context adds 0 before the usual multiply-by-31 step.
        return ((((result + (str == null ? 0 : str.hashCode())) * 31) + Long.hashCode(this.editorGeneration)) * 31) + this.languagesSignature.hashCode();
    }

    @Override
    public String toString() {
        return "UnchangedConversionRecord(action=" + this.action + ", input=" + this.input + ", context=" + this.context + ", editorGeneration=" + this.editorGeneration + ", languagesSignature=" + this.languagesSignature + ')';
    }
}
