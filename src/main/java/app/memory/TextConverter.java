/*
 * Builds model requests for converting text and checks the output that comes back, all through
 * static helpers. buildRequestPlan takes one of two paths. The structured path builds a JSON
 * payload holding the input, the enabled languages, the rejected outputs and lexicon entries drawn
 * from user memory and enabled lexicon packs. The other path builds a system prompt and a user
 * prompt assembled by wrapWithContext and buildRejectedSection. findBestMatch then cleans an
 * output against the surrounding context and earlier candidates, and returns null when the output
 * cannot be used. The remaining methods read a base URL, model name, HTTP status or header to pick
 * token limits, routing, price tiers and host-specific formats; getSettings, wrapWithContext and
 * the lexicon step catch a failure of ConvertConfigFactory.current() and fall back to defaults.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class TextConverter
{
    public static final q9.g_2 limiter;

    public static final l8.j tokenBuffer;

    public static final Object lock;

    /**
     * Applied by stripTargetTags as its last step, to the text left after the outer target tags
     * are handled.
     */
    public static final g9.j tagPattern;

    /**
     * Character.getType category codes that stripNoise drops; characters whose type is listed here
     * are removed unless that would leave nothing at all.
     */
    public static final Set<Integer> blockedCharTypes;

    /**
     * Lowercase language keys the structured request may carry. buildRequestPlan keeps only the
     * enabled languages found here and replaces a primary language that is missing from this set.
     */
    public static final Set<String> supportedLanguages;

    static {
        int limiterDefault = q9.h_2.a;
        limiter = new q9.g_2(2);
        tokenBuffer = new l8.j();
        lock = new Object();
        tagPattern = new g9.j("");
        blockedCharTypes = l8.k_2.v0(new Integer[]{});
        supportedLanguages = l8.k_2.v0(new String[]{"english", "chinese", "japanese", "hindi", "arabic", "russian",
                "greek", "vietnamese", "spanish", "french", "portuguese", "german", "italian"});
    }

    /**
     * Returns the model output with context echoes cut off and CJK spacing repaired, or null when
     * the output cannot be used. The first candidate is the length reference: a cut is kept only
     * when its length lies within tolerance of that reference and nearer to it than the raw output
     * is. The final filters check the NFKC form, but the method returns the un-normalized result.
     * Null comes back for the no-alternative sentinel, for text that is empty after stripNoise,
     * for context leaks, for symbol degeneration, for a repeat of the input when allowSame is
     * false, and for a repeat of any candidate.
     */
    public static final String findBestMatch(String input, List<String> candidates, String rawOutput, boolean allowSame, String context)
    {
        List pronouns = UserMemoryKt.pronouns;
        String result;
        // Each accepted cut assigns result and breaks out of this labelled block. Every other path
        // falls through to the assignment at the block's end, so result is rawOutput unless a cut
        // was accepted.
        extract: {
            if (context != null) {
                String scope = g9.l_2.a1(context).toString();
                if (scope.length() > 0) {
                    String firstCandidate = (String) l8.l_2.K0(candidates);
                    if (firstCandidate != null) {
                        String reference = g9.l_2.a1(firstCandidate).toString();
                        if (reference.length() > 0) {
                            String output = g9.l_2.a1(rawOutput).toString();
                            int length = reference.length();
                            // Cutting is tried only when the output is at least two characters
                            // longer than the reference: a 9-character reference needs an output
                            // of 11 or more.
                            if (output.length() >= length + 2) {
                                // Allowed length difference for a cut: a 9-character reference
                                // gives 3, and any reference under 6 characters gets the floor of
                                // 1.
                                int tolerance = Math.max(1, length / 3);
                                List lines = g9.l_2.J0(scope);
                                boolean hasMarkers = false;
                                // Any of the three labels turns on section parsing. Without them,
                                // the whole context counts as text before the target.
                                for (String line : (List<String>) lines) {
                                    if (g9.s_2.q0(line, "target_scope:", false)
                                            || g9.s_2.q0(line,
                                                    "context_before (read-only text immediately before target):",
                                                    false)
                                            || g9.s_2.q0(line,
                                                    "context_after (read-only text immediately after target):",
                                                    false)) {
                                        hasMarkers = true;
                                        break;
                                    }
                                }
                                k8.e_2 neighbours;
                                if (hasMarkers) {
                                    ArrayList beforeLines = new ArrayList<>();
                                    ArrayList afterLines = new ArrayList<>();
                                    // 0: outside any section, 1: text before the target, 2: text after the target
                                    int section = 0;
                                    for (String line : (List<String>) lines) {
                                        if (g9.s_2.q0(line, "target_scope:", false)) {
                                            // Lines after the target_scope label go into neither
                                            // list, so text from the target section is never used
                                            // as a neighbour.
                                            section = 0;
                                            continue;
                                        }
                                        if (g9.s_2.q0(line,
                                                "context_before (read-only text immediately before target):",
                                                false)) {
                                            // The counts 58 and 56 equal the lengths of the before
                                            // and after labels. Any text sharing the label line
                                            // becomes the first line of that section when it is
                                            // non-empty.
                                            String rest = g9.l_2.a1(g9.l_2.x0(line, 58)).toString();
                                            if (rest.length() > 0) {
                                                beforeLines.add(rest);
                                            }
                                            section = 1;
                                            continue;
                                        }
                                        if (g9.s_2.q0(line,
                                                "context_after (read-only text immediately after target):",
                                                false)) {
                                            String rest = g9.l_2.a1(g9.l_2.x0(line, 56)).toString();
                                            if (rest.length() > 0) {
                                                afterLines.add(rest);
                                            }
                                            section = 2;
                                            continue;
                                        }
                                        if (section == 1) {
                                            beforeLines.add(line);
                                        } else if (section == 2) {
                                            afterLines.add(line);
                                        }
                                    }
                                    // Only one line per side is compared with the output:
                                    // lastBefore from the before section and firstAfter from the
                                    // after section. Each is dropped when it is empty after
                                    // g9.l_2.a1.
                                    String lastBefore = (String) l8.l_2.Q0(beforeLines);
                                    String before = null;
                                    if (lastBefore != null) {
                                        String trimmed = g9.l_2.a1(lastBefore).toString();
                                        if (trimmed.length() > 0) {
                                            before = trimmed;
                                        }
                                    }
                                    String firstAfter = (String) l8.l_2.K0(afterLines);
                                    String after = null;
                                    if (firstAfter != null) {
                                        String trimmed = g9.l_2.a1(firstAfter).toString();
                                        if (trimmed.length() > 0) {
                                            after = trimmed;
                                        }
                                    }
                                    neighbours = new k8.e_2(before, after);
                                } else {
                                    // With no labels, lastLine of the whole context is the only
                                    // neighbour, and nothing is checked at the output's end.
                                    String lastLine = (String) l8.l_2.Q0(lines);
                                    String before = null;
                                    if (lastLine != null) {
                                        String trimmed = g9.l_2.a1(lastLine).toString();
                                        if (trimmed.length() > 0) {
                                            before = trimmed;
                                        }
                                    }
                                    neighbours = new k8.e_2(before, null);
                                }
                                String contextBefore = (String) neighbours.g;
                                String contextAfter = (String) neighbours.h;

                                // Tails of the preceding text that the output wrongly starts with
                                m8.b_2 prefixBuilder = z9.l_2.A();
                                if (contextBefore != null && contextBefore.length() >= 2) {
                                    // Sizes run from the longest possible overlap down to 2, so
                                    // longer echoes are collected first. The cap at output length
                                    // minus one stops a tail from covering the whole output. A
                                    // 10-character neighbour against a 6-character output tries
                                    // sizes 5, 4, 3 and 2.
                                    for (int size = Math.min(contextBefore.length(), output.length() - 1); 1 < size; size--) {
                                        String tail = g9.l_2.Z0(contextBefore, size);
                                        // A tail that the input passes the same test with is
                                        // skipped, so overlap the input itself shares is never cut
                                        // away.
                                        if (!g9.s_2.q0(input, tail, false) && g9.s_2.q0(output, tail, false)) {
                                            prefixBuilder.add(tail);
                                        }
                                    }
                                }
                                m8.b_2 prefixes = z9.l_2.n(prefixBuilder);

                                // Heads of the following text that the output wrongly ends with
                                m8.b_2 suffixBuilder = z9.l_2.A();
                                if (contextAfter != null && contextAfter.length() >= 2) {
                                    // Mirror of the prefix scan: it collects heads of the
                                    // following text that the output ends with but the input does
                                    // not. Longer heads come first, again capped at output length
                                    // minus one.
                                    for (int size = Math.min(contextAfter.length(), output.length() - 1); 1 < size; size--) {
                                        String head = g9.l_2.Y0(contextAfter, size);
                                        if (!input.endsWith(head) && output.endsWith(head)) {
                                            suffixBuilder.add(head);
                                        }
                                    }
                                }
                                m8.b_2 suffixes = z9.l_2.n(suffixBuilder);

                                // Three passes run in fixed order: prefix and suffix together,
                                // then prefix alone, then suffix alone. Each pass tries longer
                                // overlaps first and stops at the first acceptable cut. Example:
                                // reference 6, tolerance 2, output 10. Removing a 3-character
                                // prefix and a 1-character suffix leaves 6; |6-6| = 0 is within 2,
                                // and |10-6| = 4 is greater than 0, so the cut is accepted.
                                ListIterator prefixIterator = prefixes.listIterator(0);
                                while (prefixIterator.hasNext()) {
                                    String prefix = (String) prefixIterator.next();
                                    ListIterator suffixIterator = suffixes.listIterator(0);
                                    while (suffixIterator.hasNext()) {
                                        String suffix = (String) suffixIterator.next();
                                        // The pair must leave at least one character between the
                                        // cut points; otherwise substring would be handed a start
                                        // past its end.
                                        if (suffix.length() + prefix.length() < output.length()) {
                                            result = g9.l_2.a1(output.substring(prefix.length(),
                                                    output.length() - suffix.length())).toString();
                                            if (result.length() > 0 && Math.abs(result.length() - length) <= tolerance
                                                    && Math.abs(output.length() - length)
                                                    > Math.abs(result.length() - length)) {
                                                break extract;
                                            }
                                        }
                                    }
                                }

                                // Prefix-only cuts, judged by the same length test as the pair
                                // pass.
                                prefixIterator = prefixes.listIterator(0);
                                while (prefixIterator.hasNext()) {
                                    result = g9.l_2.a1(g9.l_2.x0(output, ((String) prefixIterator.next()).length()))
                                            .toString();
                                    if (result.length() > 0 && Math.abs(result.length() - length) <= tolerance
                                            && Math.abs(output.length() - length) > Math.abs(result.length() - length)) {
                                        break extract;
                                    }
                                }

                                // Suffix-only cuts, the last chance before the raw output is kept.
                                ListIterator suffixIterator = suffixes.listIterator(0);
                                while (suffixIterator.hasNext()) {
                                    result = g9.l_2.a1(g9.l_2.y0(output, ((String) suffixIterator.next()).length()))
                                            .toString();
                                    if (result.length() > 0 && Math.abs(result.length() - length) <= tolerance
                                            && Math.abs(output.length() - length) > Math.abs(result.length() - length)) {
                                        break extract;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            result = rawOutput;
        }

        List pronounsAgain = UserMemoryKt.pronouns;
        // Spacing repair runs only when the result has a spaced CJK boundary and no candidate has
        // one. A candidate that keeps such spaces itself leaves the result untouched, and an empty
        // candidate list skips the step.
        if (!candidates.isEmpty() && UserMemoryKt.hasSpacedCjkBoundary(result)) {
            boolean candidateSpaced = false;
            for (Object candidate : candidates) {
                List candidatePronouns = UserMemoryKt.pronouns;
                if (UserMemoryKt.hasSpacedCjkBoundary((String) candidate)) {
                    candidateSpaced = true;
                    break;
                }
            }
            if (!candidateSpaced) {
                // Drop single spaces between two CJK characters
                StringBuilder builder = new StringBuilder(result.length());
                int resultLength = result.length();
                for (int index = 0; index < resultLength; index++) {
                    char charAt = result.charAt(index);
                    int next;
                    // A space is dropped only when the last character already kept and the next
                    // input character are both CJK. Because the test looks at the builder, "中  文"
                    // with two spaces keeps both: the first space is followed by a space, and the
                    // second follows a kept space.
                    if (charAt != ' ' || builder.length() <= 0 || !UserMemoryKt.isCjkChar(g9.l_2.H0(builder))
                            || (next = index + 1) >= result.length() || !UserMemoryKt.isCjkChar(result.charAt(next))) {
                        builder.append(charAt);
                    }
                }
                result = builder.toString();
            }
        }

        // The checks below use this NFKC form, while the method returns result as built above.
        String normalized = Normalizer.normalize(g9.l_2.a1(result).toString(), Normalizer.Form.NFKC);
        String stripped = stripNoise(normalized);
        if (!normalized.equals("UNIMETYPE_NO_ALTERNATIVE") && stripped.length() > 0) {
            List unimetypeTags = OutputValidator.unimetypeTags;
            // The input comparison goes through stripNoise on both sides, so an output that
            // differs from the input only in dropped characters counts as the same text.
            if (!OutputValidator.leaksContext(input, normalized) && !OutputValidator.isSymbolDegeneration(input, normalized)
                    && (allowSame || !stripped.equals(stripNoise(input)))) {
                // An output matching an earlier candidate after stripNoise is no new alternative,
                // so the method gives null.
                for (Object candidate : candidates) {
                    if (stripNoise((String) candidate).equals(stripped)) {
                        return null;
                    }
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Plans one conversion request. When PromptModes.usesStructuredPrompt(settings) holds, it
     * returns a plan with a JSON payload, an empty system prompt, temperature 0.0 and one attempt.
     * Otherwise it returns a system prompt and a context-wrapped user prompt, with a temperature
     * chosen for the pass. An empty rejectedOutputs marks the first pass; a non-empty list marks a
     * reconvert that carries the rejected outputs. A Japanese style ordinal other than 0 or 1
     * sends control to a5.a_2.v(), and the method returns null.
     */
    public static final ConvertRequestPlan buildRequestPlan(AppSettings settings, String input, String context, List<String> rejectedOutputs, boolean alternate, Double temperature, String scope)
    {
        Iterable rejectedSource = rejectedOutputs;
        String scopeKey = scope;
        JapaneseStyle japaneseStyle = settings.japaneseStyle;
        Iterable enabledLanguages = settings.enabledLanguages;
        // firstPass decides the operation name, the system prompt and the temperature.
        boolean firstPass = rejectedOutputs.isEmpty();
        boolean structured = PromptModes.usesStructuredPrompt(settings);
        // Ordinal 0 of japaneseStyle keeps "natural"; ordinal 1 switches it to "kana".
        String japaneseMode = "natural";
        if (structured) {
            String operation;
            if (!firstPass) {
                operation = "reconvert";
            } else {
                operation = "convert";
            }
            Collection lexiconEntries = null;
            List emptyList = l8.s_2.g;
            // On a first pass rejectedSource becomes emptyList, so no rejected output can reach
            // the payload.
            if (firstPass) {
                rejectedSource = emptyList;
            }
            if (scope == null) {
                scopeKey = "";
            }
            // Keys are lowercased with Locale.ROOT so they compare against the lowercase
            // supportedLanguages entries whatever the device locale.
            ArrayList languageKeys = new ArrayList<>(l8.m_2.B0(enabledLanguages));
            for (Language2 language : (Iterable<Language2>) enabledLanguages) {
                String key = g9.l_2.a1(language.key()).toString();
                languageKeys.add(key.toLowerCase(Locale.ROOT));
            }
            ArrayList supportedEnabled = new ArrayList<>();
            for (Object key : languageKeys) {
                if (supportedLanguages.contains((String) key)) {
                    supportedEnabled.add(key);
                }
            }
            String primaryKey = g9.l_2.a1(settings.primaryLanguage.key()).toString();
            Locale root = Locale.ROOT;
            String primary = ComposerHelpers.lowercase(root, primaryKey, root);
            // A primary that is unsupported or is english gets replaced by the first supported
            // enabled key other than english, or else by "chinese". Example: with english,
            // japanese and french enabled and primary english, the result is japanese; with only
            // english enabled, it is chinese.
            if (!supportedLanguages.contains(primary) || primary.equals("english")) {
                String fallback = null;
                for (Object key : supportedEnabled) {
                    if (!y8.j.a((String) key, "english")) {
                        fallback = (String) key;
                        break;
                    }
                }
                primary = fallback;
                if (primary == null) {
                    primary = "chinese";
                }
            }
            List languages = l8.l_2.U0(l8.y_2.d0(l8.y_2.d0(l8.l_2.e1(supportedEnabled), "english"), primary));
            // LinkedHashMap keeps insertion order, so the JSON fields appear in the order they are
            // put here.
            Map request = new LinkedHashMap<>();
            request.put("operation", operation);
            request.put("input", input);
            request.put("enabled_languages", languages);
            request.put("primary_language", primary);
            // Context is sent only when it is non-empty; a null or empty context leaves the key
            // out.
            if (context != null && context.length() != 0) {
                request.put("context", context);
            }
            // The Japanese style key is sent only when japanese is among the languages being sent.
            if (languages.contains("japanese")) {
                int ordinal = japaneseStyle.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        a5.a_2.v();
                        return null;
                    }
                    japaneseMode = "kana";
                }
                request.put("japanese_output_style", japaneseMode);
            }
            List rejected;
            // Only a reconvert sends rejected outputs, with empty strings removed, and the key is
            // left out when none remain. The same filtered list later filters memory matches and
            // lexicon terms.
            if (operation.equals("reconvert")) {
                ArrayList nonEmptyRejected = new ArrayList<>();
                for (Object output : rejectedSource) {
                    if (((String) output).length() > 0) {
                        nonEmptyRejected.add(output);
                    }
                }
                rejected = nonEmptyRejected;
            } else {
                rejected = emptyList;
            }
            if (!rejected.isEmpty()) {
                request.put("rejected_outputs", rejected);
            }

            // entries is the final lexicon list. seenPreferred keeps one item per preferred text
            // across memory and pack items, and memory items go in first, so a memory item wins
            // any clash.
            ArrayList entries = new ArrayList<>();
            HashSet seenPreferred = new HashSet<>();
            Object storeLock = UserMemoryStore.LOCK;
            // Current time in seconds, stamped on every memory entry that matched.
            double now = System.currentTimeMillis() / 1000.0;
            LexiconPackManager manager = LexiconPackManager.INSTANCE;
            String normalizedInput = g9.l_2.a1(LexiconPackManager.stripMarkup(input)).toString();
            List memoryEntries;
            // Memory lookup needs the input to be non-empty after LexiconPackManager.stripMarkup.
            // The rejected list and the limit 10 go to findEntries along with the current
            // snapshot.
            if (normalizedInput.length() != 0) {
                String scopeLabel = UserMemoryStore.scopeKey(scopeKey);
                List matches = UserMemoryStore.findEntries(UserMemoryStore.snapshot(), scopeLabel, normalizedInput, rejected, 10);
                if (!matches.isEmpty()) {
                    ArrayList ids = new ArrayList<>(l8.m_2.B0(matches));
                    Iterator matchIterator = matches.iterator();
                    while (matchIterator.hasNext()) {
                        ids.add(((MemoryEntry) matchIterator.next()).id);
                    }
                    // Every match is marked used before the filtering below. An entry later
                    // dropped for lacking surfaces or repeating a preferred text still gets the
                    // timestamp.
                    UserMemoryStore.markUsed(l8.l_2.e1(ids), now);
                    m8.b_2 memoryBuilder = z9.l_2.A();
                    HashSet seenMemory = new HashSet<>();
                    for (MemoryEntry entry : (List<MemoryEntry>) matches) {
                        Iterable surfaces = entry.surfaces;
                        ArrayList trimmedSurfaces = new ArrayList<>(l8.m_2.B0(surfaces));
                        for (String surface : (Iterable<String>) surfaces) {
                            trimmedSurfaces.add(g9.l_2.a1(surface).toString());
                        }
                        ArrayList nonEmptySurfaces = new ArrayList<>();
                        for (Object surface : trimmedSurfaces) {
                            if (((String) surface).length() > 0) {
                                nonEmptySurfaces.add(surface);
                            }
                        }
                        String preferred = g9.l_2.a1(entry.preferred).toString();
                        // An item needs at least one non-empty surface and a non-empty preferred
                        // text not yet seen among the memory matches.
                        if (!nonEmptySurfaces.isEmpty() && preferred.length() != 0 && seenMemory.add(preferred)) {
                            Map item = new LinkedHashMap<>();
                            // Entries from the "auto" source carry a caution note, except those of
                            // kind person_name, which are sent without one.
                            if (y8.j.a(entry.source, "auto") && !y8.j.a(entry.kind, "person_name")) {
                                item.put("notes", "contextual preference: use only when clause grammar and meaning fit");
                            }
                            item.put("preferred", preferred);
                            item.put("surface", nonEmptySurfaces);
                            memoryBuilder.add(item);
                        }
                    }
                    memoryEntries = z9.l_2.n(memoryBuilder);
                } else {
                    memoryEntries = emptyList;
                }
            } else {
                memoryEntries = emptyList;
            }
            // Copies memory items into entries with no size cap, reading each item's preferred
            // value back from its map.
            for (Map item : (List<Map>) memoryEntries) {
                Object preferredValue = item.get("preferred");
                String preferredText;
                if (preferredValue instanceof String) {
                    preferredText = (String) preferredValue;
                } else {
                    preferredText = null;
                }
                String preferred;
                if (preferredText != null) {
                    preferred = g9.l_2.a1(preferredText).toString();
                } else {
                    preferred = null;
                }
                if (preferred == null) {
                    preferred = "";
                }
                if (preferred.length() > 0 && seenPreferred.add(preferred)) {
                    entries.add(item);
                }
            }

            LexiconPackManager packManager = LexiconPackManager.INSTANCE;
            List packLexicon = emptyList;
            Object actionsResult;
            // A failure reading the config leaves actions null. The checks below treat that as
            // injection allowed, with a limit of 24 entries.
            try {
                actionsResult = ConvertConfigFactory.current().actions;
            } catch (Throwable error) {
                actionsResult = new k8.f_2(error);
            }
            ActionsConfig actions = (ActionsConfig) (actionsResult instanceof k8.f_2 ? null : actionsResult);
            KillSwitches killSwitches;
            LexiconPolicy policy;
            // Pack entries are injected unless the lexiconInjection kill switch is set, or a
            // lexicon policy is present and disabled. A missing actions, killSwitches or policy
            // counts as allowing injection.
            if ((actions == null || (killSwitches = actions.killSwitches) == null || !killSwitches.lexiconInjection)
                    && (actions == null || (policy = actions.lexicon) == null || policy.enabled)) {
                LexiconPolicy limits;
                int maxEntries;
                if (actions != null && (limits = actions.lexicon) != null) {
                    maxEntries = limits.maxInjectedEntries;
                } else {
                    maxEntries = 24;
                }
                // A maxEntries of zero or less turns off pack lookup, so only memory items can
                // reach the lexicon.
                if (maxEntries > 0) {
                    ArrayList lowerLanguages = new ArrayList<>(l8.m_2.B0(languages));
                    Iterator languageIterator = languages.iterator();
                    while (languageIterator.hasNext()) {
                        String language = g9.l_2.a1((String) languageIterator.next()).toString();
                        lowerLanguages.add(language.toLowerCase(Locale.ROOT));
                    }
                    // chineseEnabled starts true, so an empty language list does not block
                    // language packs; a non-empty list needs a matching language.
                    boolean chineseEnabled = true;
                    if (!lowerLanguages.isEmpty()) {
                        chineseEnabled = false;
                        for (String language : (ArrayList<String>) lowerLanguages) {
                            if (y8.j.a(language, "chinese") || g9.s_2.q0(language, "", false)) {
                                chineseEnabled = true;
                                break;
                            }
                        }
                    }
                    Iterable packs = packManager.getPacks();
                    ArrayList selectedPacks = new ArrayList<>();
                    for (Object packObject : packs) {
                        LexiconSyncPack pack = (LexiconSyncPack) packObject;
                        String packId = pack.packId;
                        List features = pack.capabilities;
                        Object packLanguages = pack.localeScope;
                        boolean include = false;
                        // A pack is considered only when it is enabled and its actions contain
                        // "convert". Packs with chinese_initialisms but without prompt_glossary
                        // also need chinese among the languages and a qualifying scope entry such
                        // as "*". prompt_glossary packs use chineseEnabled for one scope shape and
                        // matchesLocaleScope for all others. Packs with neither capability are
                        // never selected.
                        if (packManager.isPackEnabled(packId) && pack.actions.contains("convert")) {
                            if (features.contains("chinese_initialisms") && !features.contains("prompt_glossary")) {
                                if (lowerLanguages.contains("chinese") && !((Collection) packLanguages).isEmpty()) {
                                    for (Iterator packLanguageIterator = ((Iterable) packLanguages).iterator(); packLanguageIterator.hasNext();) {
                                        String packLanguage = (String) packLanguageIterator.next();
                                        if (y8.j.a(packLanguage, "") || y8.j.a(packLanguage, "*")) {
                                            include = true;
                                            break;
                                        }
                                    }
                                }
                            } else if (features.contains("prompt_glossary")) {
                                include = LexiconPackManager.isLanguagePack(pack) && ((List) packLanguages).contains("")
                                        && !((List) packLanguages).contains("*") ? chineseEnabled
                                        : LexiconPackManager.matchesLocaleScope((List) packLanguages, languages);
                            }
                        }
                        if (include) {
                            selectedPacks.add(packObject);
                        }
                    }
                    // Packs are ordered by ComparatorByKind before matching. That order decides
                    // which pack supplies a term first, and which packs are reached before the
                    // entry limit.
                    List sortedPacks = l8.l_2.V0(selectedPacks, new ComparatorByKind(9));
                    if (!sortedPacks.isEmpty()) {
                        String packInput = LexiconPackManager.stripMarkup(input);
                        if (packInput.length() != 0) {
                            Locale packRoot = Locale.ROOT;
                            String lowerInput = ComposerHelpers.lowercase(packRoot, packInput, packRoot);
                            String compactInput = LexiconPackManager.compactPinyin(packInput);
                            // Distinct tokens of the input in first-seen order. Initialism packs
                            // match an entry only when one of its surfaces equals a whole token.
                            Iterator tokenIterator = g9.j.b(LexiconPackManager.tokenPattern, packInput).iterator();
                            Set tokens;
                            if (!tokenIterator.hasNext()) {
                                tokens = l8.u_2.g;
                            } else {
                                g9.h_2 firstMatch = (g9.h_2) tokenIterator.next();
                                String firstToken = firstMatch.c();
                                if (!tokenIterator.hasNext()) {
                                    tokens = a9.a_2.T(firstToken);
                                } else {
                                    LinkedHashSet tokenSet = new LinkedHashSet<>();
                                    tokenSet.add(firstToken);
                                    while (tokenIterator.hasNext()) {
                                        g9.h_2 match = (g9.h_2) tokenIterator.next();
                                        tokenSet.add(match.c());
                                    }
                                    tokens = tokenSet;
                                }
                            }
                            Map entityMatches = LexiconPackManager.findLanguageMatches(sortedPacks, packInput,
                                    LexiconPackManager.splitPinyinPhrases(packInput));
                            m8.b_2 lexiconBuilder = z9.l_2.A();
                            HashSet seenTerms = new HashSet<>();
                            for (LexiconSyncPack pack : (List<LexiconSyncPack>) sortedPacks) {
                                List features = pack.capabilities;
                                Iterable packEntries = pack.entries;
                                List matchingEntries;
                                // There are three matching modes. Initialism packs need exact
                                // token hits. Language packs use the findLanguageMatches results
                                // keyed by pack id. All other packs use matchesTerm on the
                                // lowercased preferred, surface and alias forms.
                                if (features.contains("chinese_initialisms")) {
                                    ArrayList matching = new ArrayList<>();
                                    matchingEntries = matching;
                                    for (Object entryObject : packEntries) {
                                        List surfaces = ((Entry) entryObject).surface;
                                        boolean hit = false;
                                        for (Object surface : surfaces) {
                                            if (tokens.contains((String) surface)) {
                                                hit = true;
                                                break;
                                            }
                                        }
                                        if (hit) {
                                            matching.add(entryObject);
                                        }
                                    }
                                } else if (LexiconPackManager.isLanguagePack(pack)) {
                                    // A language pack absent from entityMatches contributes
                                    // nothing.
                                    matchingEntries = (List) entityMatches.get(pack.packId);
                                    if (matchingEntries == null) {
                                        matchingEntries = emptyList;
                                    }
                                } else {
                                    ArrayList matching = new ArrayList<>();
                                    matchingEntries = matching;
                                    for (Object entryObject : packEntries) {
                                        Entry entry = (Entry) entryObject;
                                        ArrayList forms = l8.l_2.R0(l8.l_2.R0(z9.l_2.U(entry.preferred), entry.surface), entry.aliases);
                                        ArrayList lowerForms = new ArrayList<>(l8.m_2.B0(forms));
                                        for (String form : (ArrayList<String>) forms) {
                                            lowerForms.add(form.toLowerCase(Locale.ROOT));
                                        }
                                        boolean hit = false;
                                        for (Object form : lowerForms) {
                                            if (LexiconPackManager.matchesTerm((String) form, lowerInput, compactInput)) {
                                                hit = true;
                                                break;
                                            }
                                        }
                                        if (hit) {
                                            matching.add(entryObject);
                                        }
                                    }
                                }
                                for (Entry entry : (List<Entry>) matchingEntries) {
                                    // Stops this pack once the builder holds maxEntries items; the
                                    // same test after the pack loop stops the remaining packs.
                                    if (lexiconBuilder.a() >= maxEntries) {
                                        break;
                                    }
                                    Iterable surfaces = entry.surface;
                                    ArrayList trimmedSurfaces = new ArrayList<>(l8.m_2.B0(surfaces));
                                    for (String surface : (Iterable<String>) surfaces) {
                                        trimmedSurfaces.add(g9.l_2.a1(surface).toString());
                                    }
                                    ArrayList nonEmptySurfaces = new ArrayList<>();
                                    for (Object surface : trimmedSurfaces) {
                                        if (((String) surface).length() > 0) {
                                            nonEmptySurfaces.add(surface);
                                        }
                                    }
                                    String term = g9.l_2.a1(entry.preferred).toString();
                                    if (!nonEmptySurfaces.isEmpty() && term.length() != 0) {
                                        // A term that the check finds in any rejected output is
                                        // skipped. Because continue skips it, the term does not
                                        // count toward maxEntries.
                                        if (!rejected.isEmpty()) {
                                            boolean rejectedTerm = false;
                                            for (Object output : rejected) {
                                                if (g9.l_2.v0((String) output, term, false)) {
                                                    rejectedTerm = true;
                                                    break;
                                                }
                                            }
                                            if (rejectedTerm) {
                                                continue;
                                            }
                                        }
                                        // seenTerms keeps the first occurrence of a term across
                                        // all packs, so a later pack cannot add the same preferred
                                        // text again.
                                        if (seenTerms.add(term)) {
                                            Map item = new LinkedHashMap<>();
                                            Iterable aliases = entry.aliases;
                                            ArrayList trimmedAliases = new ArrayList<>(l8.m_2.B0(aliases));
                                            for (String alias : (Iterable<String>) aliases) {
                                                trimmedAliases.add(g9.l_2.a1(alias).toString());
                                            }
                                            ArrayList nonEmptyAliases = new ArrayList<>();
                                            for (Object alias : trimmedAliases) {
                                                if (((String) alias).length() > 0) {
                                                    nonEmptyAliases.add(alias);
                                                }
                                            }
                                            if (!nonEmptyAliases.isEmpty()) {
                                                item.put("aliases", nonEmptyAliases);
                                            }
                                            if (entry.doNotTranslate) {
                                                item.put("do_not_translate", Boolean.TRUE);
                                            }
                                            String scopeNote = null;
                                            // Non-initialism packs get a scope note. It is the
                                            // pack's usageScope when that is non-empty. Otherwise,
                                            // for platform-owned packs, it is inferred from
                                            // keywords in the lowercased slug. Example: a slug
                                            // containing "food" gives "place/dish only". The
                                            // keyword groups are tested in written order, so a
                                            // slug containing both "food" and "tech" gets the
                                            // place note.
                                            if (!(features.contains("chinese_initialisms") && !features.contains("prompt_glossary"))) {
                                                String note = pack.usageScope;
                                                if (note != null) {
                                                    String trimmedNote = g9.l_2.a1(note).toString();
                                                    if (trimmedNote.length() > 0) {
                                                        scopeNote = trimmedNote;
                                                    }
                                                }
                                                if (scopeNote == null && pack.ownerType.equalsIgnoreCase("platform")) {
                                                    Locale categoryRoot = Locale.ROOT;
                                                    String category = ComposerHelpers.lowercase(categoryRoot, pack.slug, categoryRoot);
                                                    if (g9.l_2.v0(category, "places", false)
                                                            || g9.l_2.v0(category, "food", false)
                                                            || g9.l_2.v0(category, "delicac", false)) {
                                                        scopeNote = "place/dish only";
                                                    } else if (g9.l_2.v0(category, "media", false)
                                                            || g9.l_2.v0(category, "people", false)
                                                            || g9.l_2.v0(category, "celeb", false)) {
                                                        scopeNote = "person/title only";
                                                    } else if (g9.l_2.v0(category, "brand", false)
                                                            || g9.l_2.v0(category, "tech", false)) {
                                                        scopeNote = "brand/tech only";
                                                    } else if (g9.l_2.v0(category, "neologism", false)
                                                            || g9.l_2.v0(category, "slang", false)) {
                                                        scopeNote = "slang only";
                                                    } else if (LexiconPackManager.isLanguagePack(pack)) {
                                                        scopeNote = "entity ref only";
                                                    }
                                                }
                                            }
                                            String notes = l8.l_2.O0(l8.k_2.p0(new String[]{scopeNote,
                                                    LexiconPackManager.usableNote(entry.notes)}), "; ", null, null, null, 62);
                                            // The notes key is set only when the joined text is
                                            // non-empty.
                                            if (notes.length() > 0) {
                                                item.put("notes", notes);
                                            }
                                            item.put("preferred", term);
                                            item.put("surface", nonEmptySurfaces);
                                            lexiconBuilder.add(item);
                                        }
                                    }
                                }
                                if (lexiconBuilder.a() >= maxEntries) {
                                    break;
                                }
                            }
                            packLexicon = z9.l_2.n(lexiconBuilder);
                        }
                    }
                }
            }
            // Pack items fill entries only while it holds fewer than 24 items, memory items
            // included. 20 memory items leave room for 4 pack items; 24 or more leave none.
            for (Map item : (List<Map>) packLexicon) {
                if (entries.size() >= 24) {
                    break;
                }
                Object preferredValue = item.get("preferred");
                String preferredText;
                if (preferredValue instanceof String) {
                    preferredText = (String) preferredValue;
                } else {
                    preferredText = null;
                }
                String preferred;
                if (preferredText != null) {
                    preferred = g9.l_2.a1(preferredText).toString();
                } else {
                    preferred = null;
                }
                if (preferred == null) {
                    preferred = "";
                }
                if (preferred.length() > 0 && seenPreferred.add(preferred)) {
                    entries.add(item);
                }
            }
            Map lexicon;
            // The lexicon key is sent only when at least one entry survived.
            if (!entries.isEmpty()) {
                lexicon = Collections.singletonMap("entries", entries);
            } else {
                lexicon = null;
            }
            Object lexiconList;
            if (lexicon != null) {
                lexiconList = lexicon.get("entries");
            } else {
                lexiconList = null;
            }
            if (lexiconList instanceof List) {
                lexiconEntries = (List) lexiconList;
            }
            if (lexicon != null && lexiconEntries != null && !lexiconEntries.isEmpty()) {
                request.put("lexicon", lexicon);
            }
            StringBuilder builder = new StringBuilder();
            PreconnectManager.appendJsonValue(request, builder);
            // The serialised JSON goes through g9.s_2.o0 with "<" before it becomes the payload.
            String payload = g9.s_2.o0(builder.toString(), "<", "");
            return new ConvertRequestPlan(true, "", payload, 0.0, 1, false);
        }

        List pronouns = UserMemoryKt.pronouns;
        String userPrompt = UserMemoryKt.buildUserPrompt(context, settings, input, rejectedOutputs, scope);
        // On a reconvert, the rejected section is appended to the user prompt first. The prompt
        // then goes to wrapWithContext as its context and the input as its target, so a blank
        // prompt leaves the bare input.
        String wrapped = wrapWithContext(input, !firstPass ? buildRejectedSection(userPrompt, rejectedOutputs) : userPrompt);
        String systemPrompt;
        if (firstPass) {
            systemPrompt = UserMemoryKt.buildSystemPrompt(settings, null, 12);
        } else {
            // The reconvert system prompt is the base system prompt followed by the reconvert
            // template. The template is filled with the no-alternative sentinel and the glossary
            // rules for the enabled languages.
            ConvertConfigDocument config = ConvertConfigFactory.current();
            // Same ordinal mapping as the structured path: 0 keeps natural, 1 gives kana, and
            // anything else ends in a5.a_2.v() and null.
            int ordinal = japaneseStyle.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    a5.a_2.v();
                    return null;
                }
                japaneseMode = "kana";
            }
            g9.j wordPattern = PolishPromptBuilder.WORD_PATTERN;
            ArrayList languageKeys = new ArrayList<>(l8.m_2.B0(enabledLanguages));
            for (Language2 language : (Iterable<Language2>) enabledLanguages) {
                languageKeys.add(language.key());
            }
            String languageRules = PolishPromptBuilder.collectGlossary(languageKeys, japaneseMode, config);
            String template = config.reconvertSystem;
            // A blank configured template falls back to the bundled config's template, and to an
            // empty template if that read fails.
            if (g9.l_2.G0(template)) {
                Object fallback;
                try {
                    fallback = ConvertConfigFactory.bundled().reconvertSystem;
                } catch (Throwable error) {
                    fallback = new k8.f_2(error);
                }
                template = (String) (fallback instanceof k8.f_2 ? "" : fallback);
            }
            g9.j templatePattern = PolishPromptBuilder.WORD_PATTERN;
            String reconvertRules = PolishPromptBuilder.replacePlaceholders(template,
                    l8.x_2.X(new k8.e_2("no_reconversion_alternative", "UNIMETYPE_NO_ALTERNATIVE"),
                    new k8.e_2("language_reconvert_rules", languageRules)));
            systemPrompt = ComposerHelpers.concat(
                    g9.l_2.c1(UserMemoryKt.buildSystemPrompt(settings, config, 4)).toString(), "\n\n", reconvertRules);
        }
        InferenceParams params = getSettings();
        // A first pass always uses convertTemperature. A reconvert prefers the explicit
        // temperature, then reconvertFastTemperature for alternate requests, then
        // reconvertTemperature.
        double temperatureValue = firstPass ? params.convertTemperature
                : temperature != null ? temperature.doubleValue()
                : alternate ? params.reconvertFastTemperature : params.reconvertTemperature;
        // On this path usesStructuredPrompt is already false, so the count is 3 unless
        // settings.managedCredential is set, which gives 1.
        int attempts = !PromptModes.usesStructuredPrompt(settings) && !settings.managedCredential ? 3 : 1;
        return new ConvertRequestPlan(false, systemPrompt, wrapped, temperatureValue, attempts, alternate);
    }

    /**
     * Decides, after a failed request, whether to retry with the other token-limit parameter; null
     * means keep the current one. Only statuses 400 and 422 qualify. If the parameter named by the
     * provider equals current.key, it switches at once. Otherwise the lowercased message must
     * contain the key and one of the rejection hints. MAX_TOKENS switches to
     * MAX_COMPLETION_TOKENS, and anything else switches to MAX_TOKENS. Example: status 422, param
     * null and a message containing the key and "unsupported" gives a switch; the same message
     * with status 500 gives null.
     */
    public static final TokenLimitParam mapTokenLimitError(int status, String message, TokenLimitParam current, String param)
    {
        String key = current.key;
        if (l8.k_2.v0(new Integer[]{400, 422}).contains(status)) {
            Locale root = Locale.ROOT;
            String lowerMessage = message.toLowerCase(root);
            String lowerParam;
            if (param != null) {
                lowerParam = g9.l_2.a1(param).toString().toLowerCase(root);
            } else {
                lowerParam = null;
            }
            if (!y8.j.a(lowerParam, key)) {
                if (!g9.l_2.v0(lowerMessage, key, false)) {
                    return null;
                }
                List hints = z9.l_2.V(new String[]{"unsupported", "unknown", "unrecognized", "not permitted",
                        "not allowed", "extra field", "extra inputs", "unexpected"});
                boolean rejectedParam = false;
                for (Object hint : hints) {
                    if (g9.l_2.v0(lowerMessage, (CharSequence) hint, false)) {
                        rejectedParam = true;
                        break;
                    }
                }
                if (!rejectedParam) {
                    return null;
                }
            }
            TokenLimitParam maxTokens = TokenLimitParam.MAX_TOKENS;
            return current == maxTokens ? TokenLimitParam.MAX_COMPLETION_TOKENS : maxTokens;
        }
        return null;
    }

    /**
     * The base budget is inputLength * 2 + 64, with negative lengths counted as 0, so 100
     * characters give 264. Without reasoning, that value goes to z9.l_2.y with 64 and 4096. With
     * reasoning, a limit is first taken from override or reconvertMaxOutputTokens through z9.l_2.y
     * with 256 and 6144. The base value is then passed with that limit and with the larger of 4096
     * and the limit.
     */
    public static final int computeMaxTokens(int inputLength, boolean reasoning, Integer override)
    {
        if (reasoning) {
            int limit = z9.l_2.y(override != null ? override.intValue() : getSettings().reconvertMaxOutputTokens, 256, 6144);
            return z9.l_2.y((inputLength < 0 ? 0 : inputLength) * 2 + 64, limit, Math.max(4096, limit));
        }
        return z9.l_2.y((inputLength < 0 ? 0 : inputLength) * 2 + 64, 64, 4096);
    }

    /**
     * Bit 2 of defaultMask forces reasoning off, and override is always null: a mask of 2 or 3
     * ignores reasoning, while a mask of 1 keeps it.
     */
    public static int computeMaxTokensDefault(int inputLength, int defaultMask, boolean reasoning)
    {
        return computeMaxTokens(inputLength, (defaultMask & 2) != 0 ? false : reasoning, null);
    }

    /**
     * Inference parameters from the current config. A throw from ConvertConfigFactory.current() is
     * caught and stored as a k8.f_2 instead of escaping. The result of k8.g_2.a on that outcome
     * decides whether a new default InferenceParams is returned in its place.
     */
    public static final InferenceParams getSettings()
    {
        Object params;
        try {
            params = ConvertConfigFactory.current().inferenceParams;
        } catch (Throwable error) {
            params = new k8.f_2(error);
        }
        return (InferenceParams) (k8.g_2.a(params) != null ? new InferenceParams() : params);
    }

    public static final String extractHost(String url)
    {
        Object fallback = "";
        Object host;
        try {
            String parsedHost = new URI(g9.l_2.a1(url).toString()).getHost();
            host = (parsedHost == null ? "" : parsedHost).toLowerCase(Locale.ROOT);
        } catch (Throwable error) {
            host = new k8.f_2(error);
        }
        return (String) (!(host instanceof k8.f_2) ? host : fallback);
    }

    /**
     * Places target inside the configured markers with the context ahead of it, and uses the
     * default tags when the config cannot be read or has no markers. The layout is context open
     * tag, context, context close tag, target open tag, target, target close tag, each on its own
     * line. A null context, or one the g9.l_2.G0 check flags, returns target unchanged.
     */
    public static String wrapWithContext(String target, String context)
    {
        Object configResult;
        try {
            configResult = ConvertConfigFactory.current();
        } catch (Throwable error) {
            configResult = new k8.f_2(error);
        }
        Markers markers = null;
        ConvertConfigDocument config = (ConvertConfigDocument) (configResult instanceof k8.f_2 ? null : configResult);
        g9.j wordPattern = PolishPromptBuilder.WORD_PATTERN;
        if (context != null && !g9.l_2.G0(context)) {
            if (config != null) {
                markers = config.markers;
            }
            String contextOpen = markers != null ? markers.contextOpen : "<unimetype_context>";
            String contextClose = markers != null ? markers.contextClose : "</unimetype_context>";
            String targetOpen = markers != null ? markers.targetOpen : "<unimetype_target>";
            String targetClose = markers != null ? markers.targetClose : "</unimetype_target>";
            StringBuilder builder = new StringBuilder();
            builder.append(contextOpen);
            builder.append("\n");
            builder.append(context);
            builder.append("\n");
            builder.append(contextClose);
            ComposerHelpers.appendAll(builder, "\n", targetOpen, "\n", target);
            target = ComposerHelpers.appendAndBuild(builder, "\n", targetClose);
        }
        return target;
    }

    /**
     * The host tests are case-sensitive, so the host must already be lowercase, as extractHost
     * returns it. Listed domains are matched exactly or, through a leading dot, as parent domains;
     * one entry is matched as a substring.
     */
    public static final boolean isManagedHost(String host)
    {
        return host.equals("deepseek.com") || host.endsWith(".deepseek.com") || host.equals("volces.com")
                || host.endsWith(".volces.com") || host.equals("bytepluses.com") || host.endsWith(".bytepluses.com")
                || host.equals("bigmodel.cn") || host.endsWith(".bigmodel.cn") || host.equals("") || host.endsWith("")
                || host.equals("aliyuncs.com") || host.endsWith(".aliyuncs.com") || g9.l_2.v0(host, "dashscope", false)
                || host.equals("generativelanguage.googleapis.com")
                || host.endsWith(".generativelanguage.googleapis.com")
                || host.equals("openrouter.ai") || host.endsWith(".openrouter.ai");
    }

    public static final String buildHealthUrl(String baseUrl) throws URISyntaxException
    {
        URI uri = new URI(g9.l_2.a1(baseUrl).toString());
        if (y8.j.a(uri.getScheme(), "https")) {
            String host = uri.getHost();
            if (host != null && !g9.l_2.G0(host)) {
                return new URI(uri.getScheme(), uri.getUserInfo(), uri.getHost(), uri.getPort(),
                        "/health/liveliness", null, null).toString();
            }
        }
        a5.a_2.q("Managed gateway base URL must be HTTPS");
        return null;
    }

    /**
     * Removes the outer target tags only when the text matches the open tag through g9.s_2.q0 and
     * also ends with the close tag; text with just one of them keeps it. tagPattern then runs over
     * whichever text was chosen.
     */
    public static final String stripTargetTags(String text)
    {
        String trimmed = g9.l_2.a1(text).toString();
        String inner = g9.s_2.q0(trimmed, "<unimetype_target>", false) && trimmed.endsWith("</unimetype_target>")
                ? g9.l_2.a1(g9.l_2.M0(g9.l_2.L0(trimmed, "<unimetype_target>"), "</unimetype_target>")).toString()
                : trimmed;
        return tagPattern.d(inner, "");
    }

    /**
     * Routing is built only for ProviderType.OPEN_ROUTER with the CONVERT action; every other
     * combination returns null. A model name ending in ":nitro" or ":floor" gets routing with a
     * null preference, and any other model gets "latency".
     */
    public static final ProviderRouting buildProviderRouting(String baseUrl, String model, ConversionAction action, ProviderType type)
    {
        if (type == ProviderType.OPEN_ROUTER && action == ConversionAction.CONVERT) {
            String lowerModel = g9.l_2.a1(model).toString().toLowerCase(Locale.ROOT);
            boolean pinnedVariant = lowerModel.endsWith(":nitro") || lowerModel.endsWith(":floor");
            return new ProviderRouting(!pinnedVariant ? "latency" : null);
        }
        return null;
    }

    /**
     * A model ending in ":floor" gets no tiers (null). Otherwise premium builds pairs with 1.5,
     * 3.5 and 15.0, and standard builds pairs with 0.8, 1.6 and 6.0.
     */
    public static final Map getPriceTiers(String model, boolean premium)
    {
        String lowerModel = g9.l_2.a1(model).toString().toLowerCase(Locale.ROOT);
        if (lowerModel.endsWith(":floor")) {
            return null;
        }
        if (premium) {
            return l8.x_2.X(new k8.e_2[]{new k8.e_2("", 1.5), new k8.e_2("", 3.5), new k8.e_2("", 15.0)});
        }
        return l8.x_2.X(new k8.e_2[]{new k8.e_2("", 0.8), new k8.e_2("", 1.6), new k8.e_2("", 6.0)});
    }

    /**
     * One fixed host always gets MAX_COMPLETION_TOKENS. OPENAI_COMPATIBLE providers on hosts that
     * isManagedHost rejects get it when the lowercased model passes the prefix test. Everything
     * else uses MAX_TOKENS, which mapTokenLimitError can switch after a rejected request.
     */
    public static final TokenLimitParam resolveMaxTokenParam(String baseUrl, String model, ProviderType type)
    {
        String host = extractHost(baseUrl);
        String lowerModel = g9.l_2.a1(model).toString().toLowerCase(Locale.ROOT);
        TokenLimitParam completionTokens = TokenLimitParam.MAX_COMPLETION_TOKENS;
        if (host.equals("api.openai.com")) {
            return completionTokens;
        }
        if (type == ProviderType.OPENAI_COMPATIBLE && !isManagedHost(host)) {
            List prefixes = z9.l_2.V(new String[]{"", "", "", "", ""});
            for (Object prefix : prefixes) {
                if (g9.s_2.q0(lowerModel, (String) prefix, false)) {
                    return completionTokens;
                }
            }
        }
        return TokenLimitParam.MAX_TOKENS;
    }

    /**
     * Adds rejected outputs to a prompt. The prompt is dropped when null or empty after g9.l_2.a1.
     * It is followed by a REJECTED_CONVERSIONS_JSON label and the rejected list, rendered with
     * JsonQuoter.INSTANCE and the ",", "[" and "]" arguments; the two parts are joined by a blank
     * line.
     */
    public static String buildRejectedSection(String prompt, List<String> rejected)
    {
        String base = null;
        if (prompt != null) {
            String trimmed = g9.l_2.a1(prompt).toString();
            if (trimmed.length() > 0) {
                base = trimmed;
            }
        }
        return l8.l_2.O0(l8.k_2.p0(new String[]{base,
                "REJECTED_CONVERSIONS_JSON:\n".concat(l8.l_2.O0(rejected, ",", "[", "]", JsonQuoter.INSTANCE, 24))}),
                "\n\n", null, null, null, 62);
    }

    /**
     * Comparison key for outputs: the NFKC form after g9.l_2.a1, minus characters that r6.a_2.z
     * flags, minus characters whose Character.getType is in blockedCharTypes. findBestMatch
     * compares both sides through it, so texts that differ only in removed characters count as
     * equal.
     */
    public static final String stripNoise(String text)
    {
        String normalized = Normalizer.normalize(g9.l_2.a1(text).toString(), Normalizer.Form.NFKC);
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < normalized.length(); index++) {
            char charAt = normalized.charAt(index);
            if (!r6.a_2.z(charAt)) {
                builder.append(charAt);
            }
        }
        String visible = builder.toString();
        StringBuilder filtered = new StringBuilder();
        for (int index = 0; index < visible.length(); index++) {
            char charAt = visible.charAt(index);
            Integer type = Character.getType(charAt);
            if (!blockedCharTypes.contains(type)) {
                filtered.append(charAt);
            }
        }
        String result = filtered.toString();
        // Fall back to the visible text when every character was filtered out
        if (result.length() == 0) {
            return visible;
        }
        return result;
    }

    /**
     * The header is split on commas, and each part whose first field is "gateway" is searched for
     * a two-piece attribute with the tested key. The first such attribute wins, and its value is
     * parsed by g9.r_2.i0. A null or blank header, or no match, gives null.
     */
    public static final Double parseGatewayPrice(String header)
    {
        if (header != null && !g9.l_2.G0(header)) {
            Iterator partIterator = g9.l_2.Q0(header, new char[]{','}, 6).iterator();
            while (partIterator.hasNext()) {
                Iterable fields = g9.l_2.Q0((String) partIterator.next(), new char[]{}, 6);
                ArrayList trimmedFields = new ArrayList<>(l8.m_2.B0(fields));
                for (String field : (Iterable<String>) fields) {
                    trimmedFields.add(g9.l_2.a1(field).toString());
                }
                if (y8.j.a(l8.l_2.K0(trimmedFields), "gateway")) {
                    Iterator attributeIterator = l8.l_2.G0(1, trimmedFields).iterator();
                    while (attributeIterator.hasNext()) {
                        Iterable pair = g9.l_2.Q0((String) attributeIterator.next(), new char[]{}, 2);
                        ArrayList keyValue = new ArrayList<>(l8.m_2.B0(pair));
                        for (String part : (Iterable<String>) pair) {
                            keyValue.add(g9.l_2.a1(part).toString());
                        }
                        if (keyValue.size() == 2 && y8.j.a(keyValue.get(0), "")) {
                            return g9.r_2.i0((String) keyValue.get(1));
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Status 401 always counts as a budget error. Statuses 400, 402 and 429 count only when the
     * message passes the "budget" check, and any other status never does.
     */
    public static final boolean isBudgetError(String message, int status)
    {
        return status == 401
                || l8.k_2.v0(new Integer[]{400, 402, 429}).contains(status) && g9.l_2.v0(message, "budget", true);
    }

    /**
     * Applies to the host from extractHost the same three tests that isManagedHost uses for these
     * domains.
     */
    public static final boolean isAliyunHost(String baseUrl)
    {
        String host = extractHost(baseUrl);
        return host.equals("aliyuncs.com") || host.endsWith(".aliyuncs.com") || g9.l_2.v0(host, "dashscope", false);
    }

    /**
     * True when the declared type, or the type PreconnectManager.detectProvider finds in the URL,
     * is DEEPSEEK or ARK, or when the host passes the listed domain tests. False only when every
     * one of these misses.
     */
    public static final boolean usesDeepSeekFormat(String baseUrl, ProviderType type)
    {
        String host = extractHost(baseUrl);
        ProviderType detected = PreconnectManager.detectProvider(baseUrl);
        ProviderType deepSeek = ProviderType.DEEPSEEK;
        if (type != deepSeek) {
            ProviderType ark = ProviderType.ARK;
            if (type != ark && detected != deepSeek && detected != ark && !host.equals("deepseek.com")
                    && !host.endsWith(".deepseek.com") && !host.equals("volces.com") && !host.endsWith(".volces.com")
                    && !host.equals("bytepluses.com") && !host.endsWith(".bytepluses.com") && !host.equals("bigmodel.cn")
                    && !host.endsWith(".bigmodel.cn") && !host.equals("") && !host.endsWith("")) {
                return false;
            }
        }
        return true;
    }
}
