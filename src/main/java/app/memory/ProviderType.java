package app.memory;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The bring-your-own-key providers. Each one carries the base URL and model a fresh profile starts
 * with, and the model presets the service screen offers. ARK is kept only so that old settings can
 * be read; its values are stored under OPENAI_COMPATIBLE and it is not offered in ALL.
 *
 * Declaration order fixes the ordinals the service screen maps to labels: 1 is OpenRouter, 2 is
 * DeepSeek, every other ordinal shows the OpenAI-compatible label.
 */
public enum ProviderType {
    ARK("https://ark.cn-beijing.volces.com/api/v3", "doubao-seed-1-6-flash-250828",
            new ByokModelPreset[]{
                    new ByokModelPreset("Doubao Seed 1.6 Flash", "doubao-seed-1-6-flash-250828")}),
    OPEN_ROUTER("https://openrouter.ai/api/v1", "google/gemini-2.5-flash-lite",
            new ByokModelPreset[]{
                    new ByokModelPreset("Gemini 2.5 Flash Lite", "google/gemini-2.5-flash-lite"),
                    new ByokModelPreset("Gemini 2.5 Flash", "google/gemini-2.5-flash"),
                    new ByokModelPreset("GPT-4.1 mini", "openai/gpt-4.1-mini"),
                    new ByokModelPreset("DeepSeek V3", "deepseek/deepseek-chat")}),
    DEEPSEEK("https://api.deepseek.com", "deepseek-chat",
            new ByokModelPreset[]{
                    new ByokModelPreset("DeepSeek Chat", "deepseek-chat")}),
    // The user enters the server address; there is no useful default endpoint or model.
    OPENAI_COMPATIBLE("", "", new ByokModelPreset[0]);

    public static final Companion Companion = new Companion();

    /** Every constant, in declaration order. */
    public static final r8.b_2<ProviderType> ENTRIES = new r8.b_2<>(values());

    /** The same list under the name Kotlin gives it. */
    public static final r8.b_2<ProviderType> entries = ENTRIES;

    /** The providers the service screen offers, in the order of its chips. */
    public static final List<ProviderType> ALL = Collections.unmodifiableList(java.util.Arrays.asList(OPEN_ROUTER, DEEPSEEK, OPENAI_COMPATIBLE));

    public final String defaultBaseUrl;

    public final String defaultModel;

    /** Suggested models; the first one is the model an empty model field is filled with. */
    public final List<ByokModelPreset> presets;

    /** The same list as presets. */
    public final List<ByokModelPreset> modelPresets;

    private ProviderType(String defaultBaseUrl, String defaultModel, ByokModelPreset[] presets) {
        this.defaultBaseUrl = defaultBaseUrl;
        this.defaultModel = defaultModel;
        this.presets = Collections.unmodifiableList(java.util.Arrays.asList(presets));
        this.modelPresets = this.presets;
    }

    /**
     * Guesses the provider from a base URL's host. ARK hosts map to OPENAI_COMPATIBLE, the provider
     * whose settings they are stored under; an unparsable or unknown host is OPENAI_COMPATIBLE.
     */
    public static ProviderType fromBaseUrl(String baseUrl) {
        String host;
        try {
            String raw = baseUrl == null ? null : new URI(baseUrl.trim()).getHost();
            host = raw == null ? "" : raw.toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            host = "";
        }
        if (host.equals("openrouter.ai") || host.endsWith(".openrouter.ai")) {
            return OPEN_ROUTER;
        }
        if (host.equals("deepseek.com") || host.endsWith(".deepseek.com")) {
            return DEEPSEEK;
        }
        return OPENAI_COMPATIBLE;
    }

    public static final class Companion {
        private Companion() {
        }

        public ProviderType fromBaseUrl(String baseUrl) {
            return ProviderType.fromBaseUrl(baseUrl);
        }
    }
}
