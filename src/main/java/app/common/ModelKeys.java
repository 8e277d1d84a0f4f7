package app.common;

import java.util.Locale;

/**
 * Preference keys for values remembered per endpoint and model.
 */
public final class ModelKeys {
    private ModelKeys() {
    }

    /** For example ("https://openrouter.ai/api/v1/", "Google/Gemini") gives "openrouter.ai/api/v1|google/gemini". */
    public static String forModel(String baseUrl, String model) {
        String url = baseUrl == null ? "" : baseUrl.trim().toLowerCase(Locale.ROOT);
        int scheme = url.indexOf("://");
        if (scheme >= 0) {
            url = url.substring(scheme + 3);
        }
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        String name = model == null ? "" : model.trim().toLowerCase(Locale.ROOT);
        return url + "|" + name;
    }
}
