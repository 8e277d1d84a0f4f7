/*
 * Holds one settings snapshot in twenty-one final fields, built by the constructor or derived from
 * an existing snapshot by copy$default. copy$default takes an int mask, replaces only the fields
 * whose bits are clear with its arguments, and returns a new instance; the source is only read.
 * getConfigStatus and isConfigured apply g9.l_2.G0 to the same string fields to report readiness,
 * and getConfigStatus names the first missing piece. equals, hashCode and toString cover all
 * fields in constructor order.
 */
package app.memory;

import app.util.DataClassHelpers;

import java.util.List;

public final class AppSettings implements SyncTarget {
    public final String baseUrl;
    public final String model;
    public final String apiKey;
    public final ProviderType byokProvider;
    public final CardKind serviceMode;
    public final String managedInferenceNodeId;
    public final String managedInferenceModelId;
    public final boolean managedCredential;
    public final boolean managedCredentialExpired;
    public final boolean updateRequired;
    public final String updateUrl;
    /**
     * Raw List: equals calls its own equals, so it must be non-null in this object.
     */
    public final List enabledLanguages;
    public final Language2 primaryLanguage;
    public final ProviderCallback japaneseStyle;
    public final boolean consentGranted;
    public final boolean analyticsConsentGranted;
    public final boolean keySounds;
    public final boolean keyHaptics;
    public final boolean keyPreview;
    public final boolean onboardingComplete;
    /**
     * Boxed and nullable: hashCode maps null to 0 and equals passes it through y8.j.a, so null,
     * true and false are three distinct states.
     */
    public final Boolean lastConnectionOk;

    public AppSettings(String baseUrl, String model, String apiKey, ProviderType byokProvider, CardKind serviceMode, String managedInferenceNodeId, String managedInferenceModelId, boolean managedCredential, boolean managedCredentialExpired, boolean updateRequired, String updateUrl, List enabledLanguages, Language2 primaryLanguage, ProviderCallback japaneseStyle, boolean consentGranted, boolean analyticsConsentGranted, boolean keySounds, boolean keyHaptics, boolean keyPreview, boolean onboardingComplete, Boolean lastConnectionOk) {
        this.baseUrl = baseUrl;
        this.model = model;
        this.apiKey = apiKey;
        this.byokProvider = byokProvider;
        this.serviceMode = serviceMode;
        this.managedInferenceNodeId = managedInferenceNodeId;
        this.managedInferenceModelId = managedInferenceModelId;
        this.managedCredential = managedCredential;
        this.managedCredentialExpired = managedCredentialExpired;
        this.updateRequired = updateRequired;
        this.updateUrl = updateUrl;
        this.enabledLanguages = enabledLanguages;
        this.primaryLanguage = primaryLanguage;
        this.japaneseStyle = japaneseStyle;
        this.consentGranted = consentGranted;
        this.analyticsConsentGranted = analyticsConsentGranted;
        this.keySounds = keySounds;
        this.keyHaptics = keyHaptics;
        this.keyPreview = keyPreview;
        this.onboardingComplete = onboardingComplete;
        this.lastConnectionOk = lastConnectionOk;
    }

    // Bits in mask keep the current value; a cleared onboarding bit marks onboarding as complete.
    public static AppSettings copy$default(AppSettings appSettings, String newBaseUrl, String newModel, String newApiKey, ProviderType newByokProvider, CardKind newServiceMode, boolean newManagedCredential, List newEnabledLanguages, Language2 newPrimaryLanguage, ProviderCallback newJapaneseStyle, boolean newConsentGranted, Boolean newLastConnectionOk, int mask) {
        // A set bit keeps the source field and a clear bit takes the matching argument. Example:
        // mask 3 (bits 1 and 2) keeps baseUrl and model, takes apiKey, byokProvider, serviceMode
        // and the other masked fields from the arguments, and sets onboardingComplete to true.
        String baseUrl = (mask & 1) != 0 ? appSettings.baseUrl : newBaseUrl;
        String model = (mask & 2) != 0 ? appSettings.model : newModel;
        String apiKey = (mask & 4) != 0 ? appSettings.apiKey : newApiKey;
        ProviderType byokProvider = (mask & 8) != 0 ? appSettings.byokProvider : newByokProvider;
        CardKind serviceMode = (mask & 16) != 0 ? appSettings.serviceMode : newServiceMode;
        // managedInferenceNodeId, managedInferenceModelId, managedCredentialExpired,
        // updateRequired, updateUrl, analyticsConsentGranted and the three key flags have no
        // tested bit, so they are always carried over; bits 32, 64, 256, 512, 1024 and 32768
        // through 262144 change nothing.
        String managedInferenceNodeId = appSettings.managedInferenceNodeId;
        String managedInferenceModelId = appSettings.managedInferenceModelId;
        boolean managedCredential = (mask & 128) != 0 ? appSettings.managedCredential : newManagedCredential;
        boolean managedCredentialExpired = appSettings.managedCredentialExpired;
        boolean updateRequired = appSettings.updateRequired;
        String updateUrl = appSettings.updateUrl;
        List enabledLanguages = (mask & 2048) != 0 ? appSettings.enabledLanguages : newEnabledLanguages;
        Language2 primaryLanguage = (mask & 4096) != 0 ? appSettings.primaryLanguage : newPrimaryLanguage;
        ProviderCallback japaneseStyle = (mask & 8192) != 0 ? appSettings.japaneseStyle : newJapaneseStyle;
        boolean consentGranted = (mask & 16384) != 0 ? appSettings.consentGranted : newConsentGranted;
        boolean analyticsConsentGranted = appSettings.analyticsConsentGranted;
        boolean keySounds = appSettings.keySounds;
        boolean keyHaptics = appSettings.keyHaptics;
        boolean keyPreview = appSettings.keyPreview;
        // This field has no new-value argument, so clearing bit 524288 can only set it to true and
        // never back to false.
        boolean onboardingComplete = (mask & 524288) != 0 ? appSettings.onboardingComplete : true;
        Boolean lastConnectionOk = (mask & 1048576) != 0 ? appSettings.lastConnectionOk : newLastConnectionOk;
        // Reference fields, the list included, are passed on as the same references and are not
        // copied.
        return new AppSettings(baseUrl, model, apiKey, byokProvider, serviceMode, managedInferenceNodeId, managedInferenceModelId, managedCredential, managedCredentialExpired, updateRequired, updateUrl, enabledLanguages, primaryLanguage, japaneseStyle, consentGranted, analyticsConsentGranted, keySounds, keyHaptics, keyPreview, onboardingComplete, lastConnectionOk);
    }

    public final String getConfigStatus() {
        // The checks run in a fixed order and the first hit wins. The credential check applies
        // only when serviceMode is CardKind.UNIME_CARD, and it fires when managedCredential is
        // false or G0 holds for apiKey. After that, baseUrl, model and apiKey are tested in turn.
        // Example: a UNIME_CARD snapshot with managedCredential true, G0 false for apiKey and
        // baseUrl, and G0 true for model returns config_missing_model. updateRequired is not read
        // here.
        return (this.serviceMode == CardKind.UNIME_CARD && (!this.managedCredential || g9.l_2.G0(this.apiKey))) ? "config_missing_credential" : g9.l_2.G0(this.baseUrl) ? "config_missing_base_url" : g9.l_2.G0(this.model) ? "config_missing_model" : g9.l_2.G0(this.apiKey) ? "config_missing_api_key" : "configuration";
    }

    public final boolean isConfigured() {
        // True only when updateRequired is false and G0 is false for baseUrl, model and apiKey.
        // serviceMode and managedCredential play no part, so this can return true while
        // getConfigStatus reports config_missing_credential.
        return (this.updateRequired || g9.l_2.G0(this.baseUrl) || g9.l_2.G0(this.model) || g9.l_2.G0(this.apiKey)) ? false : true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // baseUrl, model, apiKey and lastConnectionOk go through y8.j.a, and enums through ==.
            // managedInferenceNodeId, managedInferenceModelId, updateUrl and enabledLanguages use
            // their own equals, which requires all four to be non-null in this object.
            return (obj instanceof AppSettings) && y8.j.a(this.baseUrl, ((AppSettings) obj).baseUrl) && y8.j.a(this.model, ((AppSettings) obj).model) && y8.j.a(this.apiKey, ((AppSettings) obj).apiKey) && this.byokProvider == ((AppSettings) obj).byokProvider && this.serviceMode == ((AppSettings) obj).serviceMode && this.managedInferenceNodeId.equals(((AppSettings) obj).managedInferenceNodeId) && this.managedInferenceModelId.equals(((AppSettings) obj).managedInferenceModelId) && this.managedCredential == ((AppSettings) obj).managedCredential && this.managedCredentialExpired == ((AppSettings) obj).managedCredentialExpired && this.updateRequired == ((AppSettings) obj).updateRequired && this.updateUrl.equals(((AppSettings) obj).updateUrl) && this.enabledLanguages.equals(((AppSettings) obj).enabledLanguages) && this.primaryLanguage == ((AppSettings) obj).primaryLanguage && this.japaneseStyle == ((AppSettings) obj).japaneseStyle && this.consentGranted == ((AppSettings) obj).consentGranted && this.analyticsConsentGranted == ((AppSettings) obj).analyticsConsentGranted && this.keySounds == ((AppSettings) obj).keySounds && this.keyHaptics == ((AppSettings) obj).keyHaptics && this.keyPreview == ((AppSettings) obj).keyPreview && this.onboardingComplete == ((AppSettings) obj).onboardingComplete && y8.j.a(this.lastConnectionOk, ((AppSettings) obj).lastConnectionOk);
        }
        // The same reference returns true without comparing any field.
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on baseUrl, byokProvider, serviceMode, primaryLanguage and
        // japaneseStyle, so these must be non-null. Every step passes the running result with
        // multiplier 31, and int overflow wraps silently.
        int result = this.baseUrl.hashCode() * 31;
        result = DataClassHelpers.hashString(this.model, result, 31);
        result = DataClassHelpers.hashString(this.apiKey, result, 31);
        result = (this.byokProvider.hashCode() + result) * 31;
        result = (this.serviceMode.hashCode() + result) * 31;
        result = DataClassHelpers.hashString(this.managedInferenceNodeId, result, 31);
        result = DataClassHelpers.hashString(this.managedInferenceModelId, result, 31);
        result = DataClassHelpers.hashBoolean(result, 31, this.managedCredential);
        result = DataClassHelpers.hashBoolean(result, 31, this.managedCredentialExpired);
        result = DataClassHelpers.hashBoolean(result, 31, this.updateRequired);
        result = DataClassHelpers.hashString(this.updateUrl, result, 31);
        result = DataClassHelpers.hashList(this.enabledLanguages, result, 31);
        result = (this.primaryLanguage.hashCode() + result) * 31;
        result = (this.japaneseStyle.hashCode() + result) * 31;
        result = DataClassHelpers.hashBoolean(result, 31, this.consentGranted);
        result = DataClassHelpers.hashBoolean(result, 31, this.analyticsConsentGranted);
        result = DataClassHelpers.hashBoolean(result, 31, this.keySounds);
        result = DataClassHelpers.hashBoolean(result, 31, this.keyHaptics);
        result = DataClassHelpers.hashBoolean(result, 31, this.keyPreview);
        result = DataClassHelpers.hashBoolean(result, 31, this.onboardingComplete);
        Boolean bool = this.lastConnectionOk;
        // The last field is added without a further multiply by 31, and null contributes 0.
        return result + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        // Writes every field, apiKey included, as name=value pairs in constructor order.
        StringBuilder builder = new StringBuilder("AppSettings(baseUrl=");
        builder.append(this.baseUrl);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", apiKey=");
        builder.append(this.apiKey);
        builder.append(", byokProvider=");
        builder.append(this.byokProvider);
        builder.append(", serviceMode=");
        builder.append(this.serviceMode);
        builder.append(", managedInferenceNodeId=");
        builder.append(this.managedInferenceNodeId);
        builder.append(", managedInferenceModelId=");
        builder.append(this.managedInferenceModelId);
        builder.append(", managedCredential=");
        builder.append(this.managedCredential);
        builder.append(", managedCredentialExpired=");
        builder.append(this.managedCredentialExpired);
        builder.append(", updateRequired=");
        builder.append(this.updateRequired);
        builder.append(", updateUrl=");
        builder.append(this.updateUrl);
        builder.append(", enabledLanguages=");
        builder.append(this.enabledLanguages);
        builder.append(", primaryLanguage=");
        builder.append(this.primaryLanguage);
        builder.append(", japaneseStyle=");
        builder.append(this.japaneseStyle);
        builder.append(", consentGranted=");
        builder.append(this.consentGranted);
        builder.append(", analyticsConsentGranted=");
        builder.append(this.analyticsConsentGranted);
        builder.append(", keySounds=");
        builder.append(this.keySounds);
        builder.append(", keyHaptics=");
        builder.append(this.keyHaptics);
        builder.append(", keyPreview=");
        builder.append(this.keyPreview);
        builder.append(", onboardingComplete=");
        builder.append(this.onboardingComplete);
        builder.append(", lastConnectionOk=");
        builder.append(this.lastConnectionOk);
        builder.append(")");
        return builder.toString();
    }
}
