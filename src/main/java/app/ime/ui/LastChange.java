/*
 * Immutable record of one replacement: the original text, its replacement, the action, the
 * context, the rejected candidates, the editor generation, prefetched candidates and two
 * batch-attempt flags. copy$default derives a new record that keeps the first six fields and
 * updates the candidate list and flags. equals, hashCode and toString cover all nine fields in the
 * same order.
 */
package app.ime.ui;

import app.lambdas.ComposerHelpers;
import app.memory.ConversionAction;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The most recent replacement together with the candidates gathered for it.
 */
public final class LastChange {
    public final String original;
    public final String replacement;
    /**
     * Compared by reference in equals and dereferenced in hashCode, so it must be non-null.
     */
    public final ConversionAction action;
    /**
     * May be null; hashCode maps null to 0.
     */
    public final String context;
    /**
     * Must be non-null, because equals calls its equals directly.
     */
    public final List rejected;
    public final long editorGeneration;
    public final List prefetchedCandidates;
    public final boolean fastBatchAttempted;
    public final boolean deepBatchAttempted;

    public LastChange(String original, String replacement, ConversionAction action, String context, List rejected, long editorGeneration, List prefetchedCandidates, boolean fastBatchAttempted, boolean deepBatchAttempted) {
        this.original = original;
        this.replacement = replacement;
        this.action = action;
        this.context = context;
        this.rejected = rejected;
        this.editorGeneration = editorGeneration;
        this.prefetchedCandidates = prefetchedCandidates;
        this.fastBatchAttempted = fastBatchAttempted;
        this.deepBatchAttempted = deepBatchAttempted;
    }

    /**
     * prefetchedCandidates is always replaced by the argument; the mask only governs the flags.
     * Bit 0x80 keeps the old fastBatchAttempted and bit 0x100 keeps the old deepBatchAttempted.
     * For example, mask 0x80 with (true, true) keeps the old fast flag and sets deep to true.
     */
    public static LastChange copy$default(LastChange lastChange, List prefetchedCandidates, boolean fastBatchAttempted, boolean deepBatchAttempted, int mask) {
        return new LastChange(lastChange.original, lastChange.replacement, lastChange.action, lastChange.context, lastChange.rejected, lastChange.editorGeneration, prefetchedCandidates, (mask & 0x80) != 0 ? lastChange.fastBatchAttempted : fastBatchAttempted, (mask & 0x100) != 0 ? lastChange.deepBatchAttempted : deepBatchAttempted);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LastChange) {
                LastChange lastChange = (LastChange) obj;
                if (Intrinsics.areEqual(this.original, lastChange.original) && Intrinsics.areEqual(this.replacement, lastChange.replacement) && this.action == lastChange.action && Intrinsics.areEqual(this.context, lastChange.context) && this.rejected.equals(lastChange.rejected) && this.editorGeneration == lastChange.editorGeneration && Intrinsics.areEqual(this.prefetchedCandidates, lastChange.prefetchedCandidates) && this.fastBatchAttempted == lastChange.fastBatchAttempted && this.deepBatchAttempted == lastChange.deepBatchAttempted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in a fixed order, each step times 31: original (must be non-null),
        // replacement, action, then context. The later lines continue with rejected, generation,
        // candidates and the two flags.
        int hashCode = ((ComposerHelpers.combineHash(this.replacement, this.original.hashCode() * 31, 31) + this.action.hashCode()) * 31) + (this.context == null ? 0 : this.context.hashCode());
        int withGeneration = ComposerHelpers.combineLong(ComposerHelpers.combineList(this.rejected, hashCode * 31, 31), 31, this.editorGeneration);
        int withFastBatch = ComposerHelpers.combineBoolean(ComposerHelpers.combineList(this.prefetchedCandidates, withGeneration, 31), 31, this.fastBatchAttempted);
        return Boolean.hashCode(this.deepBatchAttempted) + withFastBatch;
    }

    @Override
    public final String toString() {
        // Lists all nine fields in declaration order; null context and candidates print as "null".
        return ComposerHelpers.buildString("LastChange(original=", this.original, ", replacement=", this.replacement, ", action=").append(this.action).append(", context=").append(this.context).append(", rejected=").append(this.rejected).append(", editorGeneration=").append(this.editorGeneration).append(", prefetchedCandidates=").append(this.prefetchedCandidates).append(", fastBatchAttempted=").append(this.fastBatchAttempted).append(", deepBatchAttempted=").append(this.deepBatchAttempted).append(")").toString();
    }
}
