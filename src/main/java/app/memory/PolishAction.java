/*
 * Immutable settings record for a polish action, holding an on/off flag, three optional text
 * templates, a list of modes, a repair attempt limit and a validator policy map. It defines
 * value-based equals, hashCode and toString over all seven fields.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import java.util.LinkedHashMap;
import java.util.List;

public final class PolishAction {
    public final boolean enabled;
    public final String contextContract;
    public final String systemTemplate;
    public final String repairTemplate;
    public final List modes;
    public final int maxRepairAttempts;
    /**
     * An insertion-ordered map whose entries take part in equality and hashing.
     */
    public final LinkedHashMap validatorPolicy;

    /**
     * The parameter order differs from the field order, with systemTemplate before
     * contextContract. A null modes list throws at once, while the three templates may be null.
     */
    public PolishAction(boolean enabled, String systemTemplate, String contextContract, String repairTemplate, List modes, int maxRepairAttempts, LinkedHashMap validatorPolicy) {
        modes.getClass();
        this.enabled = enabled;
        this.systemTemplate = systemTemplate;
        this.contextContract = contextContract;
        this.repairTemplate = repairTemplate;
        this.modes = modes;
        this.maxRepairAttempts = maxRepairAttempts;
        this.validatorPolicy = validatorPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolishAction)) {
            return false;
        }
        PolishAction polishAction = (PolishAction) obj;
        // validatorPolicy is compared through its own equals, so it must be non-null here.
        return this.enabled == polishAction.enabled && y8.j.a(this.systemTemplate, polishAction.systemTemplate) && y8.j.a(this.contextContract, polishAction.contextContract) && y8.j.a(this.repairTemplate, polishAction.repairTemplate) && y8.j.a(this.modes, polishAction.modes) && this.maxRepairAttempts == polishAction.maxRepairAttempts && this.validatorPolicy.equals(polishAction.validatorPolicy);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order in which equals compares them, multiplying by 31 at
        // each step; a null template contributes 0.
        int hashCode = Boolean.hashCode(this.enabled) * 31;
        String systemTemplate = this.systemTemplate;
        int withSystemTemplate = (hashCode + (systemTemplate == null ? 0 : systemTemplate.hashCode())) * 31;
        String contextContract = this.contextContract;
        int withContextContract = (withSystemTemplate + (contextContract == null ? 0 : contextContract.hashCode())) * 31;
        String repairTemplate = this.repairTemplate;
        int withRepairTemplate = (withContextContract + (repairTemplate != null ? repairTemplate.hashCode() : 0)) * 31;
        int withModes = ComposerHelpers.hashCombine(this.modes, withRepairTemplate, 31);
        int withMaxRepairAttempts = ComposerHelpers.hashCombineInt(this.maxRepairAttempts, withModes, 31);
        return this.validatorPolicy.hashCode() + withMaxRepairAttempts;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PolishAction(enabled=");
        sb.append(this.enabled);
        sb.append(", systemTemplate=");
        sb.append(this.systemTemplate);
        sb.append(", contextContract=");
        ComposerHelpers.appendFields(sb, this.contextContract, ", repairTemplate=", this.repairTemplate, ", modes=");
        sb.append(this.modes);
        sb.append(", maxRepairAttempts=");
        sb.append(this.maxRepairAttempts);
        sb.append(", validatorPolicy=");
        return sb.append(this.validatorPolicy).append(")").toString();
    }
}
