package app.memory;

import java.util.List;

/**
 * ContextPrompts under the file-facade name the conversion code uses: the pronoun list, the CJK
 * spacing checks and the convert prompts.
 */
public final class UserMemoryKt {
    public static final List<String> pronouns = ContextPrompts.pronouns;

    private UserMemoryKt() {
    }

    public static boolean hasSpacedCjkBoundary(String text) {
        return ContextPrompts.hasSpaceBetweenCjk(text);
    }

    public static boolean isCjkChar(char c) {
        return ContextPrompts.isCjkOrKana(c);
    }

    public static String buildSystemPrompt(AppSettings settings, ConvertConfigDocument config, int defaultMask) {
        return ContextPrompts.buildSystemPrompt(settings, config, defaultMask);
    }

    public static String buildUserPrompt(String context, AppSettings settings, String input, List<String> rejected, String scope) {
        return ContextPrompts.buildPrompt(context, settings, input, rejected, scope);
    }
}
