package app.memory;

/**
 * Which prompt form a conversion uses. Dedicated conversion models (the short protocol) take a
 * structured JSON request instead of the long natural-language system prompt.
 */
public final class PromptModes {
    private PromptModes() {
    }

    public static boolean usesStructuredPrompt(AppSettings settings) {
        return RemoteModelClient.shouldUseShortProtocol(settings);
    }
}
