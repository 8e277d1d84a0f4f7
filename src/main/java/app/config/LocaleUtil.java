package app.config;

import app.common.ModelKeys;
import app.memory.AppSettings;
import app.memory.CardKind;

/**
 * Identity of an AI configuration: two settings snapshots with the same key send requests to the
 * same service, model and account, so a request started under one may finish under the other.
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    public static String configKey(AppSettings settings) {
        if (settings.serviceMode == CardKind.CUSTOM_KEY) {
            String provider = settings.byokProvider == null ? "" : settings.byokProvider.name();
            String key = settings.apiKey == null ? "" : settings.apiKey.trim();
            return "custom|" + provider + "|" + ModelKeys.forModel(settings.baseUrl, settings.model) + "|" + Integer.toHexString(key.hashCode());
        }
        return "managed|" + settings.managedInferenceNodeId + "|" + settings.managedInferenceModelId;
    }
}
