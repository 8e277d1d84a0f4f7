/*
 * Carries one configuration document as twenty-four final fields: version numbers, configId,
 * ttlSeconds, nested config objects, a language list, a map of prompt sets and a run of prompt
 * text strings. The constructor stores each argument as given and does no checking. equals,
 * hashCode and toString walk all fields in constructor order. In hashCode, only actions and
 * subscriptionPricing are handled as possibly null.
 */
package app.memory;

import app.util.DataClassHelpers;

import java.util.LinkedHashMap;
import java.util.List;

public final class ConvertConfigDocument {
    public final int schemaVersion;
    public final int configVersion;
    public final String configId;
    public final int ttlSeconds;
    public final Markers markers;
    public final Defaults defaults;
    public final ManagedInferenceConfig managedInference;
    /**
     * Compared through y8.j.a in equals and hashed through DataClassHelpers.hashList.
     */
    public final List languages;
    /**
     * LinkedHashMap keeps insertion order for iteration, but its equals and hashCode ignore order,
     * so two documents whose prompt sets hold the same entries in a different order are equal.
     */
    public final LinkedHashMap promptSets;
    public final EnglishBase englishBase;
    public final String sharedInvariants;
    public final String convertTemplate;
    public final String contextContract;
    public final String protectedPlaceholderContract;
    public final String reconvertSystem;
    public final String reconvertBatchSystem;
    public final CompactProfile compactChineseEnglish;
    public final String polishSystem;
    public final String explainZh;
    public final String explainEn;
    public final String polishRepairPrefix;
    /**
     * May be null, as may subscriptionPricing: hashCode maps null to 0 and equals compares both
     * through y8.j.a.
     */
    public final ActionsConfig actions;
    public final SubscriptionPricingConfig subscriptionPricing;
    public final InferenceParams inferenceParams;

    public ConvertConfigDocument(int schemaVersion, int configVersion, String configId, int ttlSeconds, Markers markers, Defaults defaults, ManagedInferenceConfig managedInference, List languages, LinkedHashMap promptSets, EnglishBase englishBase, String sharedInvariants, String convertTemplate, String contextContract, String protectedPlaceholderContract, String reconvertSystem, String reconvertBatchSystem, CompactProfile compactChineseEnglish, String polishSystem, String explainZh, String explainEn, String polishRepairPrefix, ActionsConfig actions, SubscriptionPricingConfig subscriptionPricing, InferenceParams inferenceParams) {
        this.schemaVersion = schemaVersion;
        this.configVersion = configVersion;
        this.configId = configId;
        this.ttlSeconds = ttlSeconds;
        this.markers = markers;
        this.defaults = defaults;
        this.managedInference = managedInference;
        this.languages = languages;
        this.promptSets = promptSets;
        this.englishBase = englishBase;
        this.sharedInvariants = sharedInvariants;
        this.convertTemplate = convertTemplate;
        this.contextContract = contextContract;
        this.protectedPlaceholderContract = protectedPlaceholderContract;
        this.reconvertSystem = reconvertSystem;
        this.reconvertBatchSystem = reconvertBatchSystem;
        this.compactChineseEnglish = compactChineseEnglish;
        this.polishSystem = polishSystem;
        this.explainZh = explainZh;
        this.explainEn = explainEn;
        this.polishRepairPrefix = polishRepairPrefix;
        this.actions = actions;
        this.subscriptionPricing = subscriptionPricing;
        this.inferenceParams = inferenceParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Ints compare with ==. Most reference fields use their own equals, so they must be
            // non-null in this object. languages, actions and subscriptionPricing go through
            // y8.j.a instead.
            return (obj instanceof ConvertConfigDocument) && this.schemaVersion == ((ConvertConfigDocument) obj).schemaVersion && this.configVersion == ((ConvertConfigDocument) obj).configVersion && this.configId.equals(((ConvertConfigDocument) obj).configId) && this.ttlSeconds == ((ConvertConfigDocument) obj).ttlSeconds && this.markers.equals(((ConvertConfigDocument) obj).markers) && this.defaults.equals(((ConvertConfigDocument) obj).defaults) && this.managedInference.equals(((ConvertConfigDocument) obj).managedInference) && y8.j.a(this.languages, ((ConvertConfigDocument) obj).languages) && this.promptSets.equals(((ConvertConfigDocument) obj).promptSets) && this.englishBase.equals(((ConvertConfigDocument) obj).englishBase) && this.sharedInvariants.equals(((ConvertConfigDocument) obj).sharedInvariants) && this.convertTemplate.equals(((ConvertConfigDocument) obj).convertTemplate) && this.contextContract.equals(((ConvertConfigDocument) obj).contextContract) && this.protectedPlaceholderContract.equals(((ConvertConfigDocument) obj).protectedPlaceholderContract) && this.reconvertSystem.equals(((ConvertConfigDocument) obj).reconvertSystem) && this.reconvertBatchSystem.equals(((ConvertConfigDocument) obj).reconvertBatchSystem) && this.compactChineseEnglish.equals(((ConvertConfigDocument) obj).compactChineseEnglish) && this.polishSystem.equals(((ConvertConfigDocument) obj).polishSystem) && this.explainZh.equals(((ConvertConfigDocument) obj).explainZh) && this.explainEn.equals(((ConvertConfigDocument) obj).explainEn) && this.polishRepairPrefix.equals(((ConvertConfigDocument) obj).polishRepairPrefix) && y8.j.a(this.actions, ((ConvertConfigDocument) obj).actions) && y8.j.a(this.subscriptionPricing, ((ConvertConfigDocument) obj).subscriptionPricing) && this.inferenceParams.equals(((ConvertConfigDocument) obj).inferenceParams);
        }
        // The same reference returns true without comparing any field.
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so schemaVersion 2 starts result at 62 before
        // configVersion is folded in.
        int result = Integer.hashCode(this.schemaVersion) * 31;
        result = DataClassHelpers.hashInt(this.configVersion, result, 31);
        result = DataClassHelpers.hashString(this.configId, result, 31);
        result = DataClassHelpers.hashInt(this.ttlSeconds, result, 31);
        // markers, defaults, managedInference, promptSets, englishBase, compactChineseEnglish and
        // inferenceParams have hashCode called directly and must be non-null.
        result = (this.markers.hashCode() + result) * 31;
        result = (this.defaults.hashCode() + result) * 31;
        result = (this.managedInference.hashCode() + result) * 31;
        result = DataClassHelpers.hashList(this.languages, result, 31);
        result = (this.promptSets.hashCode() + result) * 31;
        result = (this.englishBase.hashCode() + result) * 31;
        result = DataClassHelpers.hashString(this.sharedInvariants, result, 31);
        result = DataClassHelpers.hashString(this.convertTemplate, result, 31);
        result = DataClassHelpers.hashString(this.contextContract, result, 31);
        result = DataClassHelpers.hashString(this.protectedPlaceholderContract, result, 31);
        result = DataClassHelpers.hashString(this.reconvertSystem, result, 31);
        result = DataClassHelpers.hashString(this.reconvertBatchSystem, result, 31);
        result = (this.compactChineseEnglish.hashCode() + result) * 31;
        result = DataClassHelpers.hashString(this.polishSystem, result, 31);
        result = DataClassHelpers.hashString(this.explainZh, result, 31);
        result = DataClassHelpers.hashString(this.explainEn, result, 31);
        result = DataClassHelpers.hashString(this.polishRepairPrefix, result, 31);
        ActionsConfig actionsConfig = this.actions;
        // A null value adds 0 but the multiply by 31 still runs, so a null and an object that
        // hashes to 0 give the same result.
        result = (result + (actionsConfig == null ? 0 : actionsConfig.hashCode())) * 31;
        SubscriptionPricingConfig subscriptionPricingConfig = this.subscriptionPricing;
        result = (result + (subscriptionPricingConfig != null ? subscriptionPricingConfig.hashCode() : 0)) * 31;
        // inferenceParams is added last, without a further multiply by 31.
        return this.inferenceParams.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Every prompt string is written in full, so the output can run long.
        StringBuilder builder = new StringBuilder("ConvertConfigDocument(schemaVersion=");
        builder.append(this.schemaVersion);
        builder.append(", configVersion=");
        builder.append(this.configVersion);
        builder.append(", configId=");
        builder.append(this.configId);
        builder.append(", ttlSeconds=");
        builder.append(this.ttlSeconds);
        builder.append(", markers=");
        builder.append(this.markers);
        builder.append(", defaults=");
        builder.append(this.defaults);
        builder.append(", managedInference=");
        builder.append(this.managedInference);
        builder.append(", languages=");
        builder.append(this.languages);
        builder.append(", promptSets=");
        builder.append(this.promptSets);
        builder.append(", englishBase=");
        builder.append(this.englishBase);
        builder.append(", sharedInvariants=");
        builder.append(this.sharedInvariants);
        builder.append(", convertTemplate=");
        builder.append(this.convertTemplate);
        builder.append(", contextContract=");
        builder.append(this.contextContract);
        builder.append(", protectedPlaceholderContract=");
        builder.append(this.protectedPlaceholderContract);
        builder.append(", reconvertSystem=");
        builder.append(this.reconvertSystem);
        builder.append(", reconvertBatchSystem=");
        builder.append(this.reconvertBatchSystem);
        builder.append(", compactChineseEnglish=");
        builder.append(this.compactChineseEnglish);
        builder.append(", polishSystem=");
        builder.append(this.polishSystem);
        builder.append(", explainZh=");
        builder.append(this.explainZh);
        builder.append(", explainEn=");
        builder.append(this.explainEn);
        builder.append(", polishRepairPrefix=");
        builder.append(this.polishRepairPrefix);
        builder.append(", actions=");
        builder.append(this.actions);
        builder.append(", subscriptionPricing=");
        builder.append(this.subscriptionPricing);
        builder.append(", inferenceParams=");
        builder.append(this.inferenceParams);
        builder.append(")");
        return builder.toString();
    }
}
