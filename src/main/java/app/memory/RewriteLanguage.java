/*
 * A RewriteAction that carries two strings; two RewriteLanguage objects are equal only when both
 * strings match.
 */
package app.memory;

public final class RewriteLanguage implements RewriteAction {
    public final String targetLanguagePromptName;
    public final String targetLanguageCode;

    public RewriteLanguage(String targetLanguagePromptName, String targetLanguageCode) {
        this.targetLanguagePromptName = targetLanguagePromptName;
        this.targetLanguageCode = targetLanguageCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RewriteLanguage) && this.targetLanguagePromptName.equals(((RewriteLanguage) obj).targetLanguagePromptName) && this.targetLanguageCode.equals(((RewriteLanguage) obj).targetLanguageCode);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the prompt-name hash plus the code hash. Both fields must be non-null,
        // since equals and hashCode call them directly.
        return this.targetLanguageCode.hashCode() + (this.targetLanguagePromptName.hashCode() * 31);
    }

    public final String toString() {
        return "RewriteLanguage(targetLanguagePromptName=" + this.targetLanguagePromptName + ", targetLanguageCode=" + this.targetLanguageCode + ")";
    }
}
