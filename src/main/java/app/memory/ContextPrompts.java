/*
 * Builds the user-side prompt and the system prompt for the conversion model, and turns the
 * model's reply into an ordered list of alternative texts. buildPrompt joins up to six optional
 * sections with blank lines: user domain terms, a dictionary or personal-term block, matched
 * initialism candidates, a pack glossary, a segmentation hint and the caller's context.
 * buildSystemPrompt either takes a fixed compact-profile prompt or fills the config's convert
 * template. buildAlternatives splits the reply, cleans each piece and passes it to
 * TextConverter.findBestMatch along with a growing list of texts already taken. pronounVariants
 * and restorePronouns share the pronouns list and its index-based placeholders, so both must walk
 * that list in the same order.
 */
package app.memory;

import app.functions.SelectorLambda;
import app.json.JsonParser;
import app.lambdas.SwitchLambda;
import app.ui2.ComposeLambda;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.PrimitiveIterator;
import java.util.Set;

/**
 * Builds the conversion prompts and assembles alternative candidates from model output.
 */
public final class ContextPrompts {
    // Compounds containing a pronoun character that must not be swapped when generating pronoun variants.
    public static final List<String> pronouns = z9.l_2.V(new String[]{
        "\u5176\u4ed6", "\u5176\u5b83", "\u5409\u4ed6", "\u5229\u4ed6", "\u6392\u4ed6", "\u65e0\u4ed6", "\u7ef4\u4ed6", "\u4ed6\u4e61", "\u4ed6\u65e5", "\u4ed6\u4eba", "\u4ed6\u56fd",
        "\u4ed6\u6740", "\u4ed6\u7528", "\u4ed6\u5c71", "\u4ed6\u65b9", "\u4ed6\u5f8b", "\u4ed6\u4fe1", "\u4ed6\u6c40", "\u4ed6\u83ab", "\u4ed6\u514b",
        "\u4ed6\u5511", "\u53f8\u4ed6", "\u4ed6\u97e6", "\u4ed6\u6ee8", "\u4ed6\u5b9a", "\u4ed6\u6797", "\u4ed6\u8d5b", "\u4ed6\u5c3c", "\u4ed6\u5e73",
        "\u4ed6\u916e", "\u4ed6\u660e", "\u4ed6\u5988", "\u7ba1\u4ed6"
    });
    /**
     * Language codes checked by shouldSkipAlternatives; when one of them is enabled and no
     * preferred text holds a CJK ideograph, the method returns true.
     */
    public static final Set<String> languageNames = l8.k_2.v0(new String[]{"spanish", "french", "portuguese", "german", "italian", "vietnamese"});
    /**
     * The pattern text matches a whole line made only of two or more '<', an optional ALT word and
     * any run of '>', or a line of three or more '>'; (?im) makes it case-insensitive and
     * multi-line, so stray separator lines in the reply can be turned into the canonical ALT
     * marker.
     */
    public static final g9.j altLinePattern = new g9.j("(?im)^[ \\t]*(?:<{2,}[ \\t]*(?:ALT\\b)?[ \\t]*>*|>{3,})[ \\t]*$");
    /**
     * The pattern text matches an inline tag of two or more '<' followed by the ALT word and any
     * '>' run; with no flags, ALT must be upper case here.
     */
    public static final g9.j altTagPattern = new g9.j("<{2,}[ \\t]*ALT\\b[ \\t]*>*", 0);
    /**
     * Anchored with \A so it only matches a marker fragment at the very start of one alternative,
     * including surrounding spaces and tabs.
     */
    public static final g9.j altLeadPattern = new g9.j("\\A[ \\t]*<{2,}(?:[ \\t]*ALT\\b)?[ \\t]*>*[ \\t]*", 0);
    /**
     * Mirror of altLeadPattern, anchored with \z to the very end of one alternative.
     */
    public static final g9.j altTrailPattern = new g9.j("[ \\t]*<{2,}(?:[ \\t]*ALT\\b)?[ \\t]*>*[ \\t]*\\z", 0);
    /**
     * Detects a list-style line in the original: a bullet character, "1." or "1)", "(1)", or the
     * full-width parenthesised form, each followed by whitespace.
     */
    public static final g9.j listMarkerPattern = new g9.j("^[ \\t]*(?:[-+*\u2022]|\\d+[.)]|\\(\\d+\\)|\uff08\\d+\uff09)[ \\t]+");
    /**
     * Narrower than listMarkerPattern and anchored at the start of one alternative; '+' and '*'
     * bullets and the full-width form are not removed by it.
     */
    public static final g9.j leadingListMarkerPattern = new g9.j("\\A[ \\t]*(?:\\d+[.)]|\\(\\d+\\)|[-\u2022])[ \\t]+");

    /**
     * Returns true at once for the short protocol. An empty polished text gives false. Otherwise a
     * true result comes from the language hint or from a short text whose characters all fail the
     * r6.a_2.z check.
     */
    public static boolean shouldSkipAlternatives(String polishedText, List<String> preferTexts, AppSettings settings) {
        if (RemoteModelClient.shouldUseShortProtocol(settings)) {
            return true;
        }
        String input = g9.l_2.a1(polishedText).toString();
        if (input.length() == 0) {
            return false;
        }
        // The hint is computed only when there are preferred texts and none of them holds a code
        // point in 19968..40959 (the CJK Unified Ideographs block).
        boolean hasTargetLanguageHint = false;
        if (!preferTexts.isEmpty() && preferTexts.stream().noneMatch(
            text -> text.codePoints().anyMatch(codePoint -> 19968 <= codePoint && codePoint < 40960)
        )) {
            hasTargetLanguageHint = settings.enabledLanguages.stream().anyMatch(language -> languageNames.contains(((Language2) language).getCode()));
        }
        if (hasTargetLanguageHint) {
            return true;
        }
        // A single character passing the r6.a_2.z check returns false, whatever the length.
        for (int index = 0; index < input.length(); ++index) {
            if (r6.a_2.z(input.charAt(index))) {
                return false;
            }
        }
        // Example: a 12-character input with no character passing the check gives true; 13
        // characters give false.
        return input.length() <= 12;
    }

    /**
     * Returns null instead of an empty string when every section comes out empty. Each section is
     * processed separately and turned into null when empty before joining, so empty sections leave
     * no stray blank lines.
     */
    public static String buildPrompt(String context, AppSettings settings, String text, List<String> preferTexts, String appContext) {
        List<Language2> languages = settings.enabledLanguages;
        // Collects the code of each enabled language; the list is used for the Chinese check on
        // initialisms and for the glossary call.
        List<String> enabledLanguages = new ArrayList<>(l8.m_2.B0(languages));
        for (Language2 language : languages) {
            enabledLanguages.add(language.getCode());
        }
        // Context terms come from a snapshot of the memory state, scoped by the normalized app
        // context.
        List<String> contextTerms = UserMemoryStore.collectContextTerms(UserMemoryStore.getStateSnapshot(), UserMemoryStore.normalizeScope(appContext));
        String initialismPrompt = "";
        String userDomainPrompt = "";
        if (!contextTerms.isEmpty()) {
            List<String> selectedTerms = new ArrayList<>();
            // Running cost of the terms kept so far, compared against a budget of 140 estimated
            // tokens.
            int usedBudget = 0;
            for (String term : contextTerms) {
                // Rough token estimate: ASCII counts 1, CJK/Hangul/full-width 3, anything else 2, per 4 units.
                int termCost;
                if (term.length() == 0) {
                    termCost = 0;
                } else {
                    PrimitiveIterator.OfInt codePoints = term.codePoints().iterator();
                    int weight = 0;
                    while (codePoints.hasNext()) {
                        int codePoint = codePoints.nextInt();
                        weight += codePoint < 128 ? 1
                            : 12288 <= codePoint && codePoint < 12544 || 13312 <= codePoint && codePoint < 19904
                            || 19968 <= codePoint && codePoint < 40960 || 44032 <= codePoint && codePoint < 55216
                            || 65280 <= codePoint && codePoint < 65520 ? 3 : 2;
                    }
                    // Adding 3 before dividing by 4 rounds up. Example: "ab" gives (2+3)/4 = 1; a
                    // two-ideograph term gives (6+3)/4 = 2; an empty term costs 0.
                    weight += 3;
                    termCost = weight / 4;
                }
                // The first term is always kept even if it alone exceeds the budget. Later terms
                // that would overflow are skipped with continue, not break, so a smaller term
                // further on can still fit.
                if (!selectedTerms.isEmpty() && usedBudget + termCost > 140) {
                    continue;
                }
                selectedTerms.add(term);
                usedBudget += termCost;
            }
            if (!selectedTerms.isEmpty()) {
                // Terms are joined with a full-width semicolon.
                userDomainPrompt = "User domain (tie-breaker for domain homophones only; ignore in casual chat): ".concat(l8.l_2.O0(selectedTerms, "\uff1b", null, null, null, 62));
            }
        }
        String trimmedDomainPrompt = g9.l_2.a1(userDomainPrompt).toString();
        String buildDictionaryPrompt = g9.l_2.a1(
            UserMemoryStore.buildDictionaryPrompt(24, appContext, text, preferTexts)
        ).toString();
        String trimmedPersonalPrompt = "";
        // The personal-dictionary fallback is built only when the dictionary prompt comes out
        // empty, so at most one of the two ever reaches the prompt.
        if (buildDictionaryPrompt.length() == 0) {
            trimmedPersonalPrompt = g9.l_2.a1(buildUserPromptFromPersonalDict(text, preferTexts)).toString();
        }
        LexiconPackManager packManager = LexiconPackManager.INSTANCE;
        Object options;
        // Any failure while loading the config is wrapped and then treated as missing options, so
        // prompt building goes on without config.
        try {
            options = ConvertConfigStore.loadConfigWithCache().actions;
        } catch (Throwable failure) {
            options = new k8.f_2(failure);
        }
        ActionsConfig convertOptions = (ActionsConfig) (options instanceof k8.f_2 ? null : options);
        KillSwitches overrides;
        LexiconPolicy featureSwitch;
        // Initialism injection runs unless the kill switch for lexicon injection is set or the
        // lexicon policy is present and disabled. A missing config, kill-switch block or policy
        // all count as allowed.
        if ((convertOptions == null || (overrides = convertOptions.killSwitches) == null || !overrides.lexiconInjection)
            && (convertOptions == null || (featureSwitch = convertOptions.lexicon) == null || featureSwitch.enabled)) {
            List<LexiconPack> initialismPacks = new ArrayList<>();
            // A pack qualifies only if it is enabled, serves the "convert" mode, has the
            // chinese_initialisms feature and lists a language that passes the check against "zh"
            // or "*". Packs with no languages are skipped.
            for (Object synced : packManager.getPacks()) {
                LexiconPack pack = LexiconPack.from((LexiconSyncPack) synced);
                if (packManager.isPackEnabled(pack.id) && pack.modes.contains("convert") && pack.features.contains("chinese_initialisms")) {
                    Collection<String> packLanguages = pack.languages;
                    if (packLanguages.isEmpty()) {
                        continue;
                    }
                    for (String packLanguage : packLanguages) {
                        if (!y8.j.a(packLanguage, "zh") && !y8.j.a(packLanguage, "*")) {
                            continue;
                        }
                        initialismPacks.add(pack);
                        break;
                    }
                }
            }
            // Entries of every qualifying pack are pooled into one list, so one key can collect
            // candidates from several packs.
            List<Entry> initialismEntries = new ArrayList<>();
            for (LexiconPack pack : initialismPacks) {
                l8.q_2.D0(pack.entries, initialismEntries);
            }
            String initialismInput = LexiconPackManager.stripMarkup(text == null ? "" : text);
            // Initialisms are looked up only for non-empty markup-stripped input and only when
            // "chinese" is among the normalized enabled languages.
            if (initialismInput.length() != 0 && PolishPromptBuilder.normalizeLanguages((ArrayList<String>) enabledLanguages).contains("chinese")) {
                List<String> candidateLines = new ArrayList<>();
                f9.h_2 initialismMatches = g9.j.b(PolishPromptBuilder.WORD_PATTERN, initialismInput);
                f9.h_2 initialismKeys = new f9.h_2(initialismMatches, new ComposeLambda(27), 1);
                f9.b_2 uniqueKeys = new f9.b_2(new f9.o(initialismKeys), new SelectorLambda(24));
                while (uniqueKeys.hasNext()) {
                    String key = (String) uniqueKeys.next();
                    List<Entry> keyEntries = new ArrayList<>();
                    for (Entry entry : initialismEntries) {
                        if (entry.aliases.contains(key)) {
                            keyEntries.add(entry);
                        }
                    }
                    // Each entry matching the key through its aliases contributes its preferred
                    // form as a candidate term.
                    List<String> terms = new ArrayList<>(l8.m_2.B0(keyEntries));
                    for (Entry entry : keyEntries) {
                        terms.add(entry.preferred);
                    }
                    // Empty terms are dropped, and so is any term flagged by the check against one
                    // of the preferred texts.
                    List<String> filteredTerms = new ArrayList<>();
                    termLoop:
                    for (String term : terms) {
                        if (term.length() > 0) {
                            for (String preferText : preferTexts) {
                                if (g9.l_2.v0(preferText, term, false)) {
                                    continue termLoop;
                                }
                            }
                            filteredTerms.add(term);
                        }
                    }
                    Collection<String> distinctTerms = l8.l_2.a1(l8.l_2.d1(filteredTerms));
                    if (!distinctTerms.isEmpty()) {
                        // One line per key, in the form "- key → term / term".
                        candidateLines.add("- " + key + " \u2192 " + l8.l_2.O0(distinctTerms, " / ", null, null, null, 62));
                    }
                    // The limit is checked after a line may have been added, so at most 8 key
                    // lines are emitted. Keys with no surviving terms add no line and do not
                    // count.
                    if (candidateLines.size() >= 8) {
                        break;
                    }
                }
                if (!candidateLines.isEmpty()) {
                    initialismPrompt = "## Matched Pinyin initialism candidates\nThese dictionary entries are optional candidates, not replacement commands. A spelling match alone is not evidence of Chinese intent. Use a candidate only when the input and sentence context support its Chinese meaning. Preserve clear English, names, code, and English chat abbreviations exactly; never translate them to fit a candidate. When an isolated abbreviation has a plausible English reading, preserve the original. Choose among listed Chinese candidates using context:\n"
                        + l8.l_2.O0(candidateLines, "\n", null, null, null, 62) + "\n";
                }
            }
        }
        String trimmedInitialismPrompt = g9.l_2.a1(initialismPrompt).toString();
        // The glossary comes from LexiconPackManager with a limit of 48 for the convert mode,
        // independent of the initialism block above.
        String injectBudgeted = LexiconPackManager.buildPromptGlossary("convert", text, (ArrayList) enabledLanguages, preferTexts, 48);
        String trimmedPromptSection = g9.l_2.a1(injectBudgeted).toString();
        String segmentPinyinInput = PinyinSegmenter.segmentHint(text, languages, settings.primaryLanguage);
        String trimmedSegmentedInput = g9.l_2.a1(segmentPinyinInput).toString();
        String contextSection;
        // Context counts only when it is non-null and still non-empty after processing; otherwise
        // the last section is null.
        if (context == null || (contextSection = g9.l_2.a1(context).toString()).length() <= 0) {
            contextSection = null;
        }
        // Section order is fixed: domain terms, dictionary (or personal fallback), initialisms,
        // glossary, segmentation hint, then caller context.
        String prompt = l8.l_2.O0(
            l8.k_2.p0(new String[]{
                trimmedDomainPrompt.length() > 0 ? trimmedDomainPrompt : null,
                buildDictionaryPrompt.length() > 0 ? buildDictionaryPrompt : (trimmedPersonalPrompt.length() > 0 ? trimmedPersonalPrompt : null),
                (trimmedInitialismPrompt.length() > 0 ? trimmedInitialismPrompt : null),
                (trimmedPromptSection.length() > 0 ? trimmedPromptSection : null),
                (trimmedSegmentedInput.length() > 0 ? trimmedSegmentedInput : null),
                contextSection
            }),
            "\n\n",
            null,
            null,
            null,
            62
        );
        return prompt.length() == 0 ? null : prompt;
    }

    /**
     * Matches the user's personal entries against the input text and renders the matched ones as a
     * Markdown block. Returns "" when the input is null or empty, there are no user entries, or
     * nothing matches.
     */
    private static String buildUserPromptFromPersonalDict(String text, List<String> preferTexts) {
        List<PersonalDictionaryEntry> matchedEntries = l8.s_2.g;
        String normalizedInputText = text != null ? g9.l_2.a1(text).toString() : null;
        if (normalizedInputText == null) {
            normalizedInputText = "";
        }
        if (normalizedInputText.length() != 0) {
            List<PersonalDictionaryEntry> userEntries = LexiconIndex.loadUserEntries();
            if (!userEntries.isEmpty()) {
                // Matching is case-insensitive because both the input and each trigger are
                // lower-cased with Locale.ROOT, which avoids locale-specific casing.
                String inputTextLower = normalizedInputText.toLowerCase(Locale.ROOT);
                // A second form of the input with apostrophes and spaces removed, so a trigger can
                // match across spacing differences in the input.
                String inputTextWithoutApostrophes = g9.s_2.o0(g9.s_2.o0(inputTextLower, "'", ""), " ", "");
                Set<String> textTokens;
                // Tokens are runs of lower-case ASCII letters and digits; the one- and multi-token
                // cases build the set separately, and a LinkedHashSet keeps first-seen order.
                Iterator textTokenIterator = g9.j.b(new g9.j("[a-z0-9]+"), inputTextLower).iterator();
                if (!textTokenIterator.hasNext()) {
                    textTokens = l8.u_2.g;
                } else {
                    String firstToken = ((g9.h_2) textTokenIterator.next()).c();
                    if (!textTokenIterator.hasNext()) {
                        textTokens = a9.a_2.T(firstToken);
                    } else {
                        Set<String> tokenSet = new LinkedHashSet<>();
                        tokenSet.add(firstToken);
                        while (textTokenIterator.hasNext()) {
                            tokenSet.add(((g9.h_2) textTokenIterator.next()).c());
                        }
                        textTokens = tokenSet;
                    }
                }
                List<PersonalDictionaryEntry> foundEntries = new ArrayList<>();
                // From here on the result list is the one being filled, so the emptiness check
                // below reflects real matches.
                matchedEntries = foundEntries;
                outerLoop:
                for (PersonalDictionaryEntry entry : userEntries) {
                    String preferredReplacement = entry.preferred;
                    // Entries flagged by G0 on their preferred form are skipped, as are entries
                    // whose preferred form is flagged against any preferred text.
                    if (g9.l_2.G0(preferredReplacement)) {
                        continue;
                    }
                    for (String preferText : preferTexts) {
                        if (g9.l_2.v0(preferText, preferredReplacement, false)) {
                            continue outerLoop;
                        }
                    }
                    // The trigger list is built from the preferred form and the entry's surface
                    // forms; an entry stops at its first matching trigger.
                    List<String> allTriggers = l8.l_2.R0(z9.l_2.U(preferredReplacement), entry.surface);
                    for (String trigger : allTriggers) {
                        String lowerTrigger = g9.l_2.a1(trigger).toString().toLowerCase(Locale.ROOT);
                        String noApostropheTrigger = g9.s_2.o0(lowerTrigger, "'", "");
                        // Triggers of 3+ characters after apostrophe removal are searched in the
                        // lowered input and in the compacted input. Triggers of exactly 2 must be
                        // a whole token or equal the entire compacted input. Shorter triggers
                        // never match. Example: input "go ok" has tokens {go, ok}, so trigger
                        // "O'K" becomes "ok" and matches.
                        if (
                            noApostropheTrigger.length() >= 3
                                ? g9.l_2.v0(inputTextLower, noApostropheTrigger, false) || g9.l_2.v0(inputTextWithoutApostrophes, noApostropheTrigger, false)
                                : noApostropheTrigger.length() == 2 && (textTokens.contains(noApostropheTrigger) || noApostropheTrigger.equals(inputTextWithoutApostrophes))
                        ) {
                            foundEntries.add(entry);
                            // Collection stops at 16 matched entries.
                            if (foundEntries.size() >= 16) {
                                break outerLoop;
                            }
                            // Each entry is added at most once, even if several of its triggers
                            // match.
                            continue outerLoop;
                        }
                    }
                }
            }
        }
        if (matchedEntries.isEmpty()) {
            return "";
        }
        // Header lines are followed by one line per matched entry.
        List<String> lines = z9.l_2.W(new String[]{"## User personal dictionary", "### Personal terms (highest priority when matched)"});
        for (PersonalDictionaryEntry entry : matchedEntries) {
            List<String> triggersToPrint = new ArrayList<>();
            for (String trigger : entry.surface) {
                // Surface forms equal to the preferred form, ignoring case, are not printed. An
                // entry left with no printable surfaces is shown as "- preferred" alone.
                if (!g9.l_2.G0(trigger) && !trigger.equalsIgnoreCase(entry.preferred)) {
                    triggersToPrint.add(trigger);
                }
            }
            if (!triggersToPrint.isEmpty()) {
                String joinedTriggers = l8.l_2.O0(triggersToPrint, " / ", null, null, null, 62);
                lines.add("- " + joinedTriggers + " \u2192 " + entry.preferred);
                continue;
            }
            lines.add("- " + entry.preferred);
        }
        // The block ends with a trailing newline.
        return l8.l_2.O0(lines, "\n", null, null, null, 62).concat("\n");
    }

    /**
     * True only when a single space sits between two characters accepted by isCjkOrKana. The first
     * and last positions are never checked because each needs neighbours on both sides, so texts
     * shorter than 3 characters always give false.
     */
    public static boolean hasSpaceBetweenCjk(String text) {
        if (text.length() >= 3) {
            int lastIndex = text.length() - 1;
            for (int index = 1; index < lastIndex; index++) {
                if (text.charAt(index) == ' ' && isCjkOrKana(text.charAt(index - 1)) && isCjkOrKana(text.charAt(index + 1))) {
                    return true;
                }
            }
        }
        return false;
    }

    // CJK unified ideographs (incl. extension A), hiragana and katakana.
    public static boolean isCjkOrKana(char c) {
        return '\u3400' <= c && c < '\u4dc0' || '\u4e00' <= c && c < '\ua000' || '\u3040' <= c && c < '\u3100';
    }

    /**
     * Each candidate, whether a pronoun variant or a model alternative, goes through
     * TextConverter.findBestMatch with the original, the list of taken texts, stripPunctuation and
     * appContext. Only non-null results are kept, in the order they were produced.
     */
    public static List<String> buildAlternatives(String polished, String original, List<String> preferTexts, int maxResults, boolean stripPunctuation, String appContext) {
        String trimmed = g9.l_2.a1(polished).toString();
        List<String> terminologyVariants = l8.s_2.g;
        // An empty reply or the no-alternative sentinel returns the initial list straight away.
        if (trimmed.length() == 0 || trimmed.equals("UNIMETYPE_NO_ALTERNATIVE")) {
            return terminologyVariants;
        }
        List<String> splitAlternatives = null;
        // JSON parsing is tried only when the original fails the '[' check, and the reply passes
        // it and ends with ']'. This keeps originals that look like arrays from being reread as an
        // alternative list.
        boolean textContainsStructuredJson = g9.s_2.q0(g9.l_2.a1(original).toString(), "[", false);
        if (!textContainsStructuredJson && g9.s_2.q0(trimmed, "[", false) && trimmed.endsWith("]")) {
            Object fromJson;
            try {
                JsonParser jsonParser = new JsonParser(trimmed);
                jsonParser.skipWhitespace();
                Serializable parsedValue;
                // Whitespace-only content after '[' checks yields null here. A parse error or a
                // non-list value also ends with no parsed list, which sends control to marker
                // splitting.
                if (jsonParser.position >= trimmed.length()) {
                    parsedValue = null;
                } else {
                    parsedValue = jsonParser.parseValue();
                    jsonParser.skipWhitespace();
                }
                fromJson = parsedValue instanceof List ? (List) parsedValue : null;
            } catch (Throwable failure) {
                fromJson = new k8.f_2(failure);
            }
            List<?> parsedList = (List<?>) (fromJson instanceof k8.f_2 ? null : fromJson);
            if (parsedList != null) {
                List<String> stringItems = new ArrayList<>();
                // Non-string items in the array are dropped, so ["a", 1, "b"] gives ["a", "b"].
                for (Object item : parsedList) {
                    if (item instanceof String) {
                        stringItems.add((String) item);
                    }
                }
                splitAlternatives = stringItems;
            }
        }
        if (splitAlternatives == null) {
            // Marker normalization is skipped when the original is flagged for "<<", so user text
            // using such brackets is not rewritten. Inline tags are first put on their own lines,
            // then whole marker lines become the canonical marker.
            if (!g9.l_2.v0(original, "<<", false)) {
                String replaceAltTagsWithArgs = altTagPattern.d(trimmed, "\n<<<ALT>>>\n");
                trimmed = altLinePattern.d(replaceAltTagsWithArgs, "<<<ALT>>>");
            }
            // The split order is: canonical marker (with limit 6), then line splitting when the
            // original is single-line but the reply is multi-line, else the whole reply as one
            // candidate.
            splitAlternatives = g9.l_2.v0(trimmed, "<<<ALT>>>", false)
                ? g9.l_2.R0(trimmed, new String[]{"<<<ALT>>>"}, 6)
                : (!g9.l_2.w0(original, '\n') && g9.l_2.w0(trimmed, '\n')
                    ? g9.l_2.J0(trimmed)
                    : z9.l_2.U(trimmed));
        }
        List<String> targetList = new ArrayList<>();
        // Seeded with the preferred texts and grown by every accepted result, so each
        // findBestMatch call sees everything taken so far.
        List<String> usedLower = new ArrayList<>(preferTexts);
        boolean mentionsPronoun = g9.l_2.v0(original, "\u4ed6", false) || g9.l_2.v0(original, "\u5979", false) || g9.l_2.v0(original, "\u5b83", false);
        // Pronoun variants are built only when the original holds none of the three pronoun
        // characters and preferred texts exist; they are derived from one preferred text.
        if (!mentionsPronoun && !preferTexts.isEmpty()) {
            terminologyVariants = pronounVariants((String) l8.l_2.I0(preferTexts));
        }
        // The leading variant is offered before any model alternative and does not count toward
        // maxResults.
        String firstVariant = (String) l8.l_2.K0(terminologyVariants);
        if (firstVariant != null) {
            String variantMatched = TextConverter.findBestMatch(
                original,
                usedLower,
                firstVariant,
                stripPunctuation,
                appContext
            );
            if (variantMatched != null) {
                targetList.add(variantMatched);
                usedLower.add(variantMatched);
            }
        }
        // Strip list markers only when the output is a list and the original text was not one.
        boolean stripListMarkers = false;
        // A single alternative never has its markers stripped.
        if (splitAlternatives.size() >= 2) {
            stripListMarkers = true;
            for (String originalLine : (List<String>) g9.l_2.J0(original)) {
                if (listMarkerPattern.a(originalLine)) {
                    stripListMarkers = false;
                    break;
                }
            }
        }

        // Counts only model alternatives accepted by findBestMatch; pronoun variants are not
        // counted.
        int completedCount = 0;
        for (String alternative : splitAlternatives) {
            String cleanedAlternative = g9.l_2.a1(alternative).toString();
            if (cleanedAlternative.length() != 0) {
                // The same "<<" guard as the normalization above, so marker fragments are left in
                // place when the original has them.
                if (!g9.l_2.v0(original, "<<", false)) {
                    cleanedAlternative = altLeadPattern.d(cleanedAlternative, "");
                    cleanedAlternative = altTrailPattern.d(cleanedAlternative, "");
                }
                cleanedAlternative = g9.l_2.a1(cleanedAlternative).toString();
                // After stripping a marker, the text is processed again so no space is left in
                // front.
                if (stripListMarkers && cleanedAlternative.length() > 0) {
                    cleanedAlternative = g9.l_2.a1(leadingListMarkerPattern.d(cleanedAlternative, "")).toString();
                }
            }
            // Pieces that end up empty or equal the sentinel are skipped before matching and do
            // not count.
            if (cleanedAlternative.length() == 0 || cleanedAlternative.equals("UNIMETYPE_NO_ALTERNATIVE")) {
                continue;
            }
            String alternativeMatched = TextConverter.findBestMatch(
                original,
                usedLower,
                cleanedAlternative,
                stripPunctuation,
                appContext
            );
            if (alternativeMatched != null) {
                targetList.add(alternativeMatched);
                usedLower.add(alternativeMatched);
                completedCount++;
            }
            // Checked after each candidate is processed, so with maxResults 0 or less the loop
            // still handles one candidate. Example: with maxResults 2 the result is the leading
            // variant, up to two alternatives, then the later variants.
            if (completedCount >= maxResults) {
                break;
            }
        }
        // Later variants are appended after the model alternatives without any limit.
        if (!mentionsPronoun) {
            for (String variant : (List<String>) l8.l_2.G0(1, terminologyVariants)) {
                String variantMatched = TextConverter.findBestMatch(
                    original,
                    usedLower,
                    variant,
                    stripPunctuation,
                    appContext
                );
                if (variantMatched != null) {
                    targetList.add(variantMatched);
                    usedLower.add(variantMatched);
                }
            }
        }
        return targetList;
    }

    /**
     * Returns at most two variants that swap one pronoun character for each of the other two. Only
     * the first of the three found, in fixed order, is swapped. Compounds listed in pronouns are
     * shielded, so their characters are left unchanged.
     */
    public static ArrayList<String> pronounVariants(String input) {
        // Protect fixed compounds with private-use placeholders before swapping pronouns.
        String placeholderInput = input;
        int pronounIndex = 0;
        for (String pronoun : pronouns) {
            int currentIndex = pronounIndex;
            pronounIndex++;
            if (g9.l_2.v0(placeholderInput, pronoun, false)) {
                // The placeholder is private-use start, list index, private-use end. The end
                // character keeps index 1 from matching inside the placeholder for index 10.
                // Earlier list entries are replaced first, so overlapping compounds follow list
                // order.
                placeholderInput = g9.s_2.o0(placeholderInput, pronoun, "\ue000" + currentIndex + "\ue001");
            }
        }
        // After the shielding step, all remaining pronoun characters of the chosen kind are
        // swapped at once in each variant, never one at a time.
        ArrayList<String> variants = new ArrayList<>(2);
        if (g9.l_2.v0(placeholderInput, "\u4ed6", false)) {
            variants.add(restorePronouns(g9.s_2.o0(placeholderInput, "\u4ed6", "\u5979")));
            variants.add(restorePronouns(g9.s_2.o0(placeholderInput, "\u4ed6", "\u5b83")));
        } else if (g9.l_2.v0(placeholderInput, "\u5979", false)) {
            variants.add(restorePronouns(g9.s_2.o0(placeholderInput, "\u5979", "\u4ed6")));
            variants.add(restorePronouns(g9.s_2.o0(placeholderInput, "\u5979", "\u5b83")));
        } else if (g9.l_2.v0(placeholderInput, "\u5b83", false)) {
            variants.add(restorePronouns(g9.s_2.o0(placeholderInput, "\u5b83", "\u4ed6")));
            variants.add(restorePronouns(g9.s_2.o0(placeholderInput, "\u5b83", "\u5979")));
        }
        ArrayList<String> filteredVariants = new ArrayList<>();
        // Drops any variant that the check against the input flags, so an unchanged text is not
        // offered as an alternative.
        for (String candidate : variants) {
            if (!y8.j.a(candidate, input)) {
                filteredVariants.add(candidate);
            }
        }
        return filteredVariants;
    }

    /**
     * Undoes the shielding from pronounVariants by mapping each index placeholder back to the
     * compound at that index; it depends on pronouns keeping the same order between the two calls.
     */
    public static final String restorePronouns(String input) {
        int index = 0;
        for (String pronoun : pronouns) {
            int currentIndex = index;
            index++;
            String placeholder = "\ue000" + currentIndex + "\ue001";
            if (g9.l_2.v0(input, placeholder, false)) {
                input = g9.s_2.o0(input, placeholder, pronoun);
            }
        }

        return input;
    }

    /**
     * When bit 8 of defaultMask is set, the cached config is loaded and the configDoc argument is
     * ignored.
     */
    public static String buildSystemPrompt(AppSettings settings, ConvertConfigDocument configDoc, int defaultMask) {
        if ((defaultMask & 8) != 0) {
            configDoc = ConvertConfigStore.loadConfigWithCache();
        }
        // Ordinal 0 selects the "natural" Japanese style and 1 selects "kana". Any other ordinal
        // calls a5.a_2.v() and the method returns null.
        int styleOrdinal = settings.japaneseStyle.ordinal();
        String japaneseStyle;
        if (styleOrdinal != 0) {
            if (styleOrdinal != 1) {
                a5.a_2.v();
                return null;
            }
            japaneseStyle = "kana";
        } else {
            japaneseStyle = "natural";
        }

        List<Language2> languages = settings.enabledLanguages;
        List<String> enabledNorm = new ArrayList<>(l8.m_2.B0(languages));
        for (Language2 language : languages) {
            enabledNorm.add(language.getCode());
        }
        String primary = settings.primaryLanguage.getCode();
        EnglishBase baseConfig = configDoc.englishBase;
        List<String> enabledSet = PolishPromptBuilder.normalizeLanguages((ArrayList<String>) enabledNorm);
        // A primary language that is not among the normalized enabled languages falls back to
        // "english".
        if (!enabledSet.contains(primary)) {
            primary = "english";
        }
        CompactProfile compactProfile = configDoc.compactChineseEnglish;
        List<String> enabledExactly = compactProfile.enabledExactly;
        boolean matchesCompactProfile = false;
        // The compact prompt is used only when the profile lists languages, its prompt is not
        // flagged by G0, the primary matches, and the enabled set has the same size and holds
        // every listed language.
        if (!enabledExactly.isEmpty() && !g9.l_2.G0(compactProfile.systemWithContext) && primary.equals(compactProfile.primary) && enabledSet.size() == enabledExactly.size()) {
            matchesCompactProfile = true;
            for (String lang : enabledExactly) {
                if (!enabledSet.contains(lang)) {
                    matchesCompactProfile = false;
                    break;
                }
            }
        }
        String builtSystemPrompt;
        if (matchesCompactProfile) {
            builtSystemPrompt = compactProfile.systemWithContext;
        } else {
            // Each enabled language is listed on its own line, rendered with both the primary
            // language and the config in hand.
            String languageList = l8.l_2.O0(enabledSet, "\n", null, null, new SwitchLambda(22, primary, configDoc), 30);
            List<String> targetLangIds = new ArrayList<>();
            List<String> rulesSegments = new ArrayList<>();
            // The English base examples always come first, followed by the examples of each other
            // language's prompt set.
            List<String> examplesSegments = z9.l_2.W(new String[]{g9.l_2.c1(baseConfig.examples).toString()});
            for (String lang : enabledSet) {
                // English is covered by the base config, whose id is listed first in
                // prompt_set_list, so it gets no prompt set of its own.
                if (y8.j.a(lang, "english")) {
                    continue;
                }
                String promptSetKey = PolishPromptBuilder.findGlossaryTerm(configDoc, lang, japaneseStyle);
                if (promptSetKey == null) {
                    continue;
                }
                // Languages with no glossary key or no matching prompt set are skipped, so they
                // add no id, rules or examples.
                PromptSet promptSetDef = (PromptSet) configDoc.promptSets.get(promptSetKey);
                if (promptSetDef == null) {
                    continue;
                }
                targetLangIds.add(promptSetDef.id);
                rulesSegments.add(g9.l_2.c1(promptSetDef.rules).toString());
                examplesSegments.add(g9.l_2.c1(promptSetDef.examples).toString());
            }
            // Fills the convert template's named placeholders; context_contract is wrapped in
            // newlines and the whole prompt ends with one trailing newline.
            builtSystemPrompt = g9.l_2.c1(
                PolishPromptBuilder.replacePlaceholders(
                    configDoc.convertTemplate,
                    l8.x_2.X(new k8.e_2[]{
                        new k8.e_2("language_list", languageList),
                        new k8.e_2(
                            "prompt_set_list",
                            l8.l_2.O0(
                                l8.l_2.R0(
                                    z9.l_2.U(baseConfig.id),
                                    targetLangIds
                                ),
                                "\n",
                                null,
                                null,
                                new ComposeLambda(28),
                                30
                            )),
                        new k8.e_2("english_base_rules", g9.l_2.c1(baseConfig.rules).toString()),
                        new k8.e_2("shared_invariants", g9.l_2.c1(configDoc.sharedInvariants).toString()),
                        new k8.e_2("modules", l8.l_2.O0(rulesSegments, "\n\n", null, null, null, 62)),
                        new k8.e_2("examples", l8.l_2.O0(examplesSegments, "\n\n", null, null, null, 62)),
                        new k8.e_2("context_contract", "\n" + g9.l_2.c1(configDoc.contextContract).toString() + "\n")
                    })
                )
            ).toString() + "\n";
        }
        String placeholderContract = g9.l_2.a1(configDoc.protectedPlaceholderContract).toString();
        // The placeholder contract is appended only when it is non-empty and the prompt does not
        // already contain the protected-placeholder token. This applies to both the compact and
        // the template path.
        if (
            placeholderContract.length() > 0 &&
                !g9.l_2.v0(builtSystemPrompt, "[[UNIMETYPE_PROTECTED_*]]", false)
        ) {
            builtSystemPrompt = g9.l_2.c1(builtSystemPrompt).toString() + "\n\n" + placeholderContract + "\n";
        }
        return builtSystemPrompt;
    }
}
