/*
 * Immutable value record that groups a schema version with kill switches, a lexicon policy, and
 * polish and explain actions, all fixed at construction. equals, hashCode and toString each cover
 * all five fields in the same order, so two configs built from equal parts compare and hash alike.
 */
package app.memory;

import app.intrinsics.Intrinsics;

public final class ActionsConfig {

    public final int schemaVersion;

    public final KillSwitches killSwitches;

    public final LexiconPolicy lexicon;

    public final PolishAction polish;

    public final ExplainAction explain;

    public ActionsConfig(int schemaVersion, KillSwitches killSwitches, LexiconPolicy lexiconPolicy, PolishAction polishAction, ExplainAction explainAction) {
        this.schemaVersion = schemaVersion;
        this.killSwitches = killSwitches;
        this.lexicon = lexiconPolicy;
        this.polish = polishAction;
        this.explain = explainAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionsConfig)) {
            return false;
        }
        ActionsConfig actionsConfig = (ActionsConfig) obj;
        // The int version is compared first, and the four object fields go through
        // Intrinsics.areEqual; any mismatch ends the check with false.
        if (this.schemaVersion != actionsConfig.schemaVersion || !Intrinsics.areEqual(this.killSwitches, actionsConfig.killSwitches) || !Intrinsics.areEqual(this.lexicon, actionsConfig.lexicon) || !Intrinsics.areEqual(this.polish, actionsConfig.polish) || !Intrinsics.areEqual(this.explain, actionsConfig.explain)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, or 0 when the field is null, and multiplies by 31; the
        // last field is added without a multiply. For version 2 with all four fields null the
        // running values are 62, 1922, 59582 and 1847042, which is returned as is.
        int schemaHash = Integer.hashCode(this.schemaVersion) * 31;
        KillSwitches killSwitches = this.killSwitches;
        int killSwitchesHash = (schemaHash + (killSwitches == null ? 0 : killSwitches.hashCode())) * 31;
        LexiconPolicy lexiconPolicy = this.lexicon;
        int lexiconHash = (killSwitchesHash + (lexiconPolicy == null ? 0 : lexiconPolicy.hashCode())) * 31;
        PolishAction polishAction = this.polish;
        int polishHash = (lexiconHash + (polishAction == null ? 0 : polishAction.hashCode())) * 31;
        ExplainAction explainAction = this.explain;
        return polishHash + (explainAction != null ? explainAction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActionsConfig(schemaVersion=" + this.schemaVersion + ", killSwitches=" + this.killSwitches + ", lexicon=" + this.lexicon + ", polish=" + this.polish + ", explain=" + this.explain + ")";
    }
}
