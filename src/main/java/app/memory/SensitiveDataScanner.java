/*
 * Finds secrets and personal numbers in text and replaces each with a numbered placeholder,
 * recording the text it hid. redact runs five regex families: fixed key formats, bearer tokens,
 * key-value assignments, ID numbers and card numbers. It filters the last three through
 * looksLikeSecret, isValidChineseId and isValidBankCardNumber. It then keeps non-overlapping
 * matches and rewrites the text from the end. The placeholder number is chosen so its marker
 * prefix appears in neither input.
 */
package app.memory;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class SensitiveDataScanner {
    /**
     * Each pattern has a lookbehind so a key cannot start mid-token, and each needs a minimum body
     * length after its prefix. The last entry spans a whole PEM private-key block, and its
     * backreference makes the END label match the BEGIN label.
     */
    public static final List<g9.j> apiKeyPatterns = z9.l_2.V(new g9.j[]{
            new g9.j("(?<![A-Za-z0-9_-])sk-[A-Za-z0-9_-]{16,}[A-Za-z0-9_]\\b"),
            new g9.j("(?<![A-Za-z0-9_-])(?:sk|rk)_(?:live|test)_[A-Za-z0-9]{16,}\\b"),
            new g9.j("(?<![A-Za-z0-9_-])AIza[A-Za-z0-9_-]{14,}\\b"),
            new g9.j("(?<![A-Za-z0-9_-])(?:ghp|gho|ghu|ghs|ghr)_[A-Za-z0-9_]{20,}\\b"),
            new g9.j("(?<![A-Za-z0-9_-])github_pat_[A-Za-z0-9_]{20,}\\b"),
            new g9.j("(?<![A-Za-z0-9_-])(?:AKIA|ASIA)[0-9A-Z]{16}\\b"),
            new g9.j("(?<![A-Za-z0-9_-])xox[baprs]-[A-Za-z0-9-]{10,}\\b"),
            new g9.j("(?<![A-Za-z0-9_-])hf_[A-Za-z0-9]{20,}\\b"),
            new g9.j("(?<![A-Za-z0-9_-])eyJ[A-Za-z0-9_-]{10,}\\.eyJ[A-Za-z0-9_-]{10,}\\.[A-Za-z0-9_-]{10,}\\b"),
            new g9.j("-----BEGIN ((?:(?:RSA|DSA|EC|OPENSSH) )?(?:ENCRYPTED )?PRIVATE KEY|PGP PRIVATE KEY BLOCK)-----[\\s\\S]*?-----END \\1-----")});
    /**
     * Group 1 captures only the 20 or more token characters after Bearer and whitespace; redact
     * hides that group, leaving the word Bearer visible.
     */
    public static final g9.j bearerTokenPattern =
            new g9.j("(?<![A-Za-z0-9_-])Bearer[ \\t]+([A-Za-z0-9._~+/=-]{20,})");
    /**
     * Group 1 is the value after a known key name, English or one of three Chinese words, and a
     * colon, equals sign or full-width colon. The value is a double-quoted string, a single-quoted
     * string or a run of printable non-space ASCII. Key names may be quoted and separated by
     * space, underscore or hyphen, e.g. api_key: abc.
     */
    public static final g9.j secretAssignmentPattern = new g9.j(
            "[\\\"']?(?:" +
                    "(?<![A-Za-z0-9_-])(?:api[ _-]?key|x[ _-]?api[ _-]?key|openai[ _-]?api[ _-]?key|anthropic[ _-]?api[ _-]?key|claude[ _-]?api[ _-]?key|gemini[ _-]?api[ _-]?key|google[ _-]?api[ _-]?key|access[ _-]?token|auth[ _-]?token|refresh[ _-]?token|client[ _-]?secret|private[ _-]?key|password|passwd|pwd|passcode)\\b" +
                    "|密码|口令|私钥" +
                    ")[\\\"']?[ \\t]*(?::|=|：)[ \\t]*(\"[^\"\\r\\n]+\"|'[^'\\r\\n]+'|[\\x21-\\x7E]+)",
            0);

    /**
     * Matches an 18-character ID shape: a region prefix not starting with 0, a 19xx or 20xx year,
     * month 01–12, day 01–31, three digits and a digit or X check character.
     */
    public static final g9.j chineseIdPattern =
            new g9.j("(?<![A-Za-z0-9_.-])[1-9][0-9]{5}(?:19|20)[0-9]{2}(?:0[1-9]|1[0-2])(?:0[1-9]|[12][0-9]|3[01])[0-9]{3}[0-9Xx](?![A-Za-z0-9_.-])");
    /**
     * Matches 15 to 19 digits, each optionally followed by one space or hyphen; grouping and
     * network rules are left to isValidBankCardNumber.
     */
    public static final g9.j bankCardPattern =
            new g9.j("(?<![A-Za-z0-9_.-])(?:[0-9][ -]?){14,18}[0-9](?![A-Za-z0-9_.-])");
    public static final Set<Integer> chineseIdAreaCodes = l8.k_2.v0(new Integer[]{11, 12, 13, 14, 15, 21, 22, 23, 31, 32, 33, 34, 35, 36, 37, 41,
            42, 43, 44, 45, 46, 50, 51, 52, 53, 54, 61, 62, 63, 64, 65, 71, 81, 82, 83});
    /**
     * Weights for the first 17 ID digits in order; the check table below is indexed by the
     * weighted sum mod 11.
     */
    public static final int[] chineseIdWeights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    public static final char[] chineseIdCheckChars = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    /**
     * Covers web links, e-mail addresses, Unix-style and Windows paths, and the target inside a
     * Markdown link ](...).
     */
    public static final g9.j urlPattern =
            new g9.j("(?:https?://|www\\.)[^\\s<>()\\[\\]{}\\\"'，。！？；：,!?;]+(?:\\?[A-Za-z0-9_.-]+=[A-Za-z0-9_%&=#+./~:-]*)?|[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}|(?<![A-Za-z0-9])(?:~|\\.{1,2})?/(?:[^\\s/，。！？；：,!?;]+/)+[^\\s/，。！？；：,!?;]+|[A-Z]:\\\\(?:[^\\s\\\\，。！？；：,!?;]+\\\\)+[^\\s\\\\，。！？；：,!?;]+|(?<=\\]\\()[^\\s)\\r\\n./#:]*[./#:][^\\s)\\r\\n]*(?=\\))",
                    0);

    public static ProtectedText redact(String text, String otherText) {
        Candidate target;
        List candidates = new ArrayList();
        for (g9.j pattern : apiKeyPatterns) {
            f9.g_2 it = new f9.g_2(g9.j.b(pattern, text));
            while (it.hasNext()) {
                g9.h_2 matchResult = (g9.h_2) it.next();
                // Fixed-format matches are taken whole with no further check.
                candidates.add(new Candidate(matchResult.b(), "SECRET", 5, true));
            }
        }
        f9.g_2 it2 = new f9.g_2(g9.j.b(bearerTokenPattern, text));
        while (it2.hasNext()) {
            g9.e_2 matchGroup = ((g9.h_2) it2.next()).c.e(1);
            if (matchGroup == null) {
                continue;
            } else {
                d9.d_2 range = matchGroup.b;
                // Drop trailing backticks and tildes from the token
                while (true) {
                    // Ranges are inclusive at both ends, so range.h is the index of the last
                    // character being tested.
                    if (range.isEmpty() || !g9.l_2.w0("`~", text.charAt(range.h))) {
                        break;
                    }
                    range = z9.l_2.p0(range.g, range.h);
                }
                // Length is rechecked after trimming: a 21-character token ending in two backticks
                // shrinks to 19 and is dropped.
                if (range.h - range.g + 1 >= 20) {
                    candidates.add(new Candidate(range, "SECRET", 5, true));
                }
            }
        }
        f9.g_2 it3 = new f9.g_2(g9.j.b(secretAssignmentPattern, text));
        while (it3.hasNext()) {
            g9.e_2 matchGroup = ((g9.h_2) it3.next()).c.e(1);
            if (matchGroup == null) {
                continue;
            } else {
                d9.d_2 range = matchGroup.b;
                // A quoted value keeps its quotes inside the range, so they are hidden along with
                // it.
                String value = matchGroup.a;
                // Unquoted values lose trailing punctuation
                if ((!g9.l_2.S0(value, '\"') || !g9.l_2.A0(value, '\"'))
                        && (!g9.l_2.S0(value, '\'') || !g9.l_2.A0(value, '\''))) {
                    while (true) {
                        if (range.isEmpty() || !g9.l_2.w0(",.;)`~", text.charAt(range.h))) {
                            break;
                        }
                        range = z9.l_2.p0(range.g, range.h);
                    }
                }
                // Assignment values must also pass looksLikeSecret, which rejects plain words such
                // as password: hunter.
                if (range.isEmpty() || !looksLikeSecret(g9.l_2.T0(text, range))) {
                    continue;
                } else {
                    candidates.add(new Candidate(range, "SECRET", 2, true));
                }
            }
        }
        f9.g_2 it4 = new f9.g_2(g9.j.b(chineseIdPattern, text));
        while (it4.hasNext()) {
            g9.h_2 matchResult4 = (g9.h_2) it4.next();
            // A regex match becomes a candidate only if its region code and checksum pass.
            if (isValidChineseId(matchResult4.c())) {
                candidates.add(new Candidate(matchResult4.b(), "SECRET", 4, true));
            }
        }
        f9.g_2 it5 = new f9.g_2(g9.j.b(bankCardPattern, text));
        while (it5.hasNext()) {
            g9.h_2 matchResult5 = (g9.h_2) it5.next();
            // Card-shaped numbers also need a valid grouping, network prefix and Luhn sum.
            if (isValidBankCardNumber(matchResult5.c())) {
                candidates.add(new Candidate(matchResult5.b(), "SECRET", 3, true));
            }
        }
        List nonEmptyCandidates = new ArrayList();
        for (Object o : candidates) {
            Candidate candidate = (Candidate) o;
            if (!candidate.range.isEmpty()) {
                nonEmptyCandidates.add(o);
            }
        }
        // Order candidates before resolving overlaps
        SortLambda selector = new SortLambda(12);
        ComparatorLambda comparator = new ComparatorLambda(selector, 5);
        // The sort order decides which of two overlapping matches survives, because candidates
        // earlier in the order claim their range first.
        Iterable<Candidate> sorted = l8.l_2.V0(nonEmptyCandidates, new ComparatorLambda(comparator, 6));
        List<Candidate> selected = new ArrayList<>();
        for (Candidate candidate : sorted) {
            boolean allDisjoint = true;
            for (Candidate existing : selected) {
                // Inclusive ranges overlap when each starts no later than the other ends, so
                // sharing one index is enough; for example, 3..7 and 7..9 clash.
                if (candidate.range.g <= existing.range.h &&
                        existing.range.g <= candidate.range.h) {
                    allDisjoint = false;
                    break;
                }
            }
            if (allDisjoint) {
                selected.add(candidate);
            }
        }
        List accepted = selected;
        if (accepted.isEmpty()) {
            // With nothing to hide, the text is returned as is with the flag false.
            return new ProtectedText(text, false, l8.s_2.g);
        }
        int nonce = 0;
        // Pick a marker number that occurs in neither text
        while (true) {
            // The trailing underscore keeps nonce 1 from matching markers numbered 10 or 11.
            String marker = "[[UNIMETYPE_PROTECTED_" + nonce + "_";
            if (!g9.l_2.v0(text, marker, false) && !g9.l_2.v0(otherText, marker, false)) {
                break;
            }
            nonce++;
        }
        StringBuilder builder = new StringBuilder(text);
        List<TokenEntry> tokenEntries = new ArrayList<>();
        // Each accepted candidate gets its position in accepted as its index, starting at 0.
        List indexedCandidates = new ArrayList(l8.m_2.B0(accepted));
        int indexCounter = 0;
        for (Object o : accepted) {
            int i = indexCounter;
            indexCounter++;
            if (i < 0) {
                z9.l_2.n0();
                throw null;
            }
            indexedCandidates.add(new k8.e_2(Integer.valueOf(i), (Candidate) o));
        }
        // Replace from the end so earlier ranges keep their offsets
        ListIterator reversed = (ListIterator) ((d1.e0_2) new g9.f_2(indexedCandidates).iterator()).h;
        while (reversed.hasPrevious()) {
            k8.e_2 indexedCandidate = (k8.e_2) reversed.previous();
            int index = ((Number) indexedCandidate.g).intValue();
            target = (Candidate) indexedCandidate.h;
            String originalText = g9.l_2.T0(text, target.range);
            // For nonce 0, kind SECRET and index 2 this gives [[UNIMETYPE_PROTECTED_0_SECRET_2]];
            // the index keeps placeholders distinct within one call.
            String tokenPrefix = "UNIMETYPE_PROTECTED_" + nonce + "_" + target.kind + "_" + index;
            String placeholder = "[[" + tokenPrefix + "]]";
            // Because iteration runs backwards, tokenEntries ends up ordered from the highest
            // index down to 0.
            tokenEntries.add(new TokenEntry(placeholder, originalText));
            d9.b_2 range2 = target.range;
            // StringBuilder.replace takes an exclusive end, hence h + 1.
            builder.replace(range2.g, range2.h + 1, placeholder);
        }
        return new ProtectedText(builder.toString(), true, tokenEntries);
    }

    /**
     * Heuristic for an assignment value. It rejects empty text and text already holding a
     * placeholder prefix, and strips one pair of matching quotes. It then needs at least six
     * printable ASCII characters plus some sign of mixed content.
     */
    public static boolean looksLikeSecret(String str) {
        if (str.length() == 0 || g9.l_2.v0(str, "[[UNIMETYPE_PROTECTED_", false)) {
            return false;
        }
        boolean isQuoted;
        if ((g9.l_2.S0(str, '\"') && g9.l_2.A0(str, '\"') && str.length() >= 2) ||
                (g9.l_2.S0(str, '\'') && g9.l_2.A0(str, '\'') && str.length() >= 2)) {
            isQuoted = true;
        } else {
            isQuoted = false;
        }
        if (isQuoted) {
            str = str.substring(1, str.length() - 1);
        }
        // Quoted values may contain spaces, since code 32 is allowed; unquoted ones may not, since
        // the lower bound rises to 33.
        int limit = isQuoted ? 32 : 33;
        if (str.length() < 6) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c2 = str.charAt(i);
            if (limit > c2 || c2 >= 127) {
                return false;
            }
        }
        // An unquoted value made only of digits counts as a secret
        if (!isQuoted) {
            boolean allDigits = true;
            for (int i = 0; i < str.length(); i++) {
                char c2 = str.charAt(i);
                if ('0' > c2 || c2 >= ':') {
                    allDigits = false;
                    break;
                }
            }
            if (allDigits) {
                return true;
            }
        }
        // Otherwise any one of these is enough: a digit, a listed special character, two or more
        // capitals, or a single capital after a lower-case first letter. So myPass passes, while
        // Hunter and letmein do not.
        boolean hasDigit = false;
        for (int i = 0; i < str.length(); i++) {
            char c2 = str.charAt(i);
            if ('0' <= c2 && c2 < ':') {
                hasDigit = true;
                break;
            }
        }
        int upperCount = 0;
        for (int i = 0; i < str.length(); i++) {
            char c2 = str.charAt(i);
            if ('A' <= c2 && c2 < '[') {
                upperCount++;
            }
        }
        char firstChar = str.charAt(0);
        boolean startsWithLower = 'a' <= firstChar && firstChar < '{';
        boolean hasSpecialChar = false;
        for (int i = 0; i < str.length(); i++) {
            if (g9.l_2.w0("!@#$%^&*_+-=~|/?<>.:;", str.charAt(i))) {
                hasSpecialChar = true;
                break;
            }
        }
        if (hasDigit || hasSpecialChar || upperCount >= 2 || (upperCount == 1 && startsWithLower)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for 15 to 19 digits that fit a known network prefix and length and pass
     * the Luhn check. Any delimiters must be all spaces or all hyphens, in an accepted grouping.
     */
    public static boolean isValidBankCardNumber(String value) {
        List<String> segs;
        boolean hasSpace = g9.l_2.w0(value, ' ');
        boolean hasDash = g9.l_2.w0(value, '-');
        if (hasSpace && hasDash) {
            return false;
        }
        if (hasSpace || hasDash) {
            char delimiter = hasSpace ? ' ' : '-';
            // With one delimiter kind, every part must be non-empty digits, and the part lengths
            // must be exactly 4-4-4-4, 4-6-5, 4-4-4-4-3 or 6-13.
            segs = g9.l_2.Q0(value, new char[]{delimiter}, 6);
            if (!segs.isEmpty()) {
                for (String part : segs) {
                    if (part.length() <= 0) {
                        return false;
                    }
                    for (int i = 0; i < part.length(); i++) {
                        char ch = part.charAt(i);
                        if ('0' > ch || ch >= ':') {
                            return false;
                        }
                    }
                }
            }
            ArrayList segLens = new ArrayList(l8.m_2.B0(segs));
            for (String part : segs) {
                segLens.add(part.length());
            }
            if (!segLens.equals(z9.l_2.V(new Integer[]{4, 4, 4, 4})) &&
                    !segLens.equals(z9.l_2.V(new Integer[]{4, 6, 5})) &&
                    !segLens.equals(z9.l_2.V(new Integer[]{4, 4, 4, 4, 3})) &&
                    !segLens.equals(z9.l_2.V(new Integer[]{6, 13}))) {
                return false;
            }
        }
        ArrayList digits = new ArrayList();
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            Integer digit = (48 <= ch && ch < 58) ? Integer.valueOf(ch - '0') : null;
            if (digit != null) {
                digits.add((Object) digit);
            }
        }
        int size = digits.size();
        if (15 <= size && size < 20) {
            if (l8.l_2.e1(digits).size() <= 1) {
                return false;
            }
            int first2 = (((Number) digits.get(0)).intValue() * 10) + ((Number) digits.get(1)).intValue();
            int first4 = (((Number) digits.get(0)).intValue() * 1000) + (((Number) digits.get(1)).intValue() * 100) + (((Number) digits.get(2)).intValue() * 10) + ((Number) digits.get(3)).intValue();
            // Card network prefixes and the lengths they allow
            knownNetwork:
            if ((((Number) digits.get(0)).intValue() != 4 || (digits.size() != 16 && digits.size() != 19)) &&
                    ((51 > first2 || first2 >= 56) && (2221 > first4 || first4 >= 2721) || digits.size() != 16) &&
                    ((first2 != 34 && first2 != 37) || digits.size() != 15)) {
                // This is reached only when the first three rules fail. Those rules are: a leading
                // 4 with 16 or 19 digits, 51–55 or 2221–2720 with 16, and 34 or 37 with 15. Here,
                // 62 with 16–19 digits skips to the checksum, and 6011, 65 or 3528–3589 also need
                // 16–19 digits.
                if (first2 == 62) {
                    int n = digits.size();
                    if (16 <= n && n < 20) {
                        break knownNetwork;
                    }
                }
                if (first4 != 6011 && first2 != 65 && (3528 > first4 || first4 >= 3590)) {
                    return false;
                }
                int n = digits.size();
                if (16 > n || n >= 20) {
                    return false;
                }
            }
            // Luhn checksum
            int total = 0;
            int index = 0;
            ListIterator reversedDigits = (ListIterator) ((d1.e0_2) new g9.f_2(digits).iterator()).h;
            while (reversedDigits.hasPrevious()) {
                Object o = reversedDigits.previous();
                int index2 = index;
                index++;
                if (index2 < 0) {
                    z9.l_2.n0();
                    throw null;
                }
                int digit = ((Number) o).intValue();
                // Counting from the rightmost digit at index 0, odd indexes are doubled, and 9 is
                // taken off any result over 9. For 4111 1111 1111 1111, eight plain ones give 8,
                // seven doubled ones give 14 and the doubled 4 gives 8, so the total is 30 and the
                // number passes.
                if (index2 % 2 == 1) {
                    digit *= 2;
                    if (digit > 9) {
                        digit -= 9;
                    }
                }
                total += digit;
            }
            return total % 10 == 0;
        }
        return false;
    }

    /**
     * Requires 18 characters with the first 17 digits, a listed two-digit region code, and a last
     * character equal to the checksum character; a lower-case x is read as X.
     */
    public static boolean isValidChineseId(String str) {
        if (str.length() != 18) {
            return false;
        }
        for (int i = 0; i < 17; i++) {
            char ch = str.charAt(i);
            if ('0' > ch || ch >= ':') {
                return false;
            }
        }
        if (!chineseIdAreaCodes.contains((str.charAt(0) - '0') * 10 + (str.charAt(1) - '0'))) {
            return false;
        }
        int total = 0;
        for (int i = 0; i < 17; i++) {
            total += (str.charAt(i) - '0') * chineseIdWeights[i];
        }
        // For example, a weighted sum of 189 gives 189 % 11 = 2, so the last character must be X
        // or x.
        char expected = chineseIdCheckChars[total % 11];
        char actual = str.charAt(17) == 'x' ? 'X' : str.charAt(17);
        return actual == expected;
    }
}
