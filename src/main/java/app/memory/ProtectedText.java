/*
 * Holds request text, a sensitivity flag and a list of token entries, each pairing a token with a
 * value, and swaps between the two in text. restoreAll replaces values with tokens across a list
 * of strings. restoreUnique goes the other way for one string and returns null unless each token
 * occurs exactly once. entries is stored as Object and cast to a List wherever it is used.
 */
package app.memory;

import checks.ListFactory;
import collections.CollectionUtils;
import collections.ListUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import text.StringOps;
import text.StringUtil;

public final class ProtectedText {
    public final String requestText;
    public final boolean containsSensitiveContent;
    public final Object entries;

    public ProtectedText(String requestText, boolean containsSensitiveContent, List entries) {
        // getClass() throws on a null requestText, so the constructor rejects it.
        requestText.getClass();
        this.requestText = requestText;
        this.containsSensitiveContent = containsSensitiveContent;
        this.entries = entries;
    }

    /**
     * Replaces each entry's value with its token in every text.
     */
    public final List restoreAll(List texts) {
        // With no entries the same list instance is returned, not a copy.
        if (((List)this.entries).isEmpty()) {
            return texts;
        }
        List result = (List)new ArrayList(CollectionUtils.sizeOrDefault(texts));
        for (String text : (List<String>) texts) {
            String current = text;
            List entries = (List) this.entries;
            // Empty strings pass through unchanged. The entries are sorted again for each text,
            // and because each replacement works on the output of the one before, the order set by
            // ComparatorByKind(10) can change the result.
            if (!entries.isEmpty() && text.length() != 0) {
                for (TokenEntry entry : (List<TokenEntry>) ListUtils.sortedWith((Iterable)entries, new ComparatorByKind(10))) {
                    // Entries with an empty value are skipped.
                    if (entry.value.length() > 0) {
                        current = StringOps.replace(current, entry.value, entry.token);
                    }
                }
            }
            result.add(current);
        }
        return (List)result;
    }

    /**
     * Replaces each token with its value; returns null if any token is missing or appears more than once.
     */
    public final String restoreUnique(String text) {
        String result = text;
        for (TokenEntry entry : (Iterable<TokenEntry>)this.entries) {
            TokenEntry tokenEntry = entry;
            String token = tokenEntry.token;
            int occurrences = 0;
            // Counts the windows of the token's length that equal the token, so the count is taken
            // on the text after earlier tokens were already restored.
            ArrayList chunks = StringUtil.windowed(tokenEntry.token.length(), 1, result, false);
            if (!chunks.isEmpty()) {
                for (String chunk : (ArrayList<String>) chunks) {
                    if (Intrinsics.areEqual(chunk, token) && ++occurrences < 0) {
                        ListFactory.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Zero or several matches abort the whole restore. An earlier value that contains a
            // later token's text also raises that token's count and ends in null.
            if (occurrences != 1) {
                return null;
            }
            result = StringOps.replace(result, token, tokenEntry.value);
        }
        // With no entries, the text is returned unchanged.
        return result;
    }

    @Override
    public boolean equals(Object o) {
        
        if (this == o) return true;
        if (!(o instanceof ProtectedText)) return false;
        ProtectedText that = (ProtectedText) o;
        return Intrinsics.areEqual(this.requestText, that.requestText) && this.containsSensitiveContent == that.containsSensitiveContent
                && this.entries.equals(that.entries);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + this.requestText.hashCode();
        result = 31 * result + Boolean.hashCode(this.containsSensitiveContent);
        result = 31 * result + this.entries.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ProtectedText(requestText=" + this.requestText + ", containsSensitiveContent="
                + this.containsSensitiveContent + ", entries=" + this.entries + ")";
    }
}
