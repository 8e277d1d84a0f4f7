/*
 * Finds long unspaced lowercase runs in text tagged as Chinese and reports how each splits into
 * pinyin syllables, as a text hint block. segmentHint filters the text, picks candidate runs and
 * passes each to segmentWord. segmentWord builds a lattice of one- to four-syllable candidates
 * scored from the lexicon, prunes it, and runs a right-to-left Viterbi pass that can also skip
 * stray keys one character at a time. parseLexicon reads the lexicon once from a gzip asset, and
 * loadLexicon caches it in a volatile field behind a lock. warmUp stores the application context
 * that openLatticeAsset needs, and on its first call it may start a daemon thread.
 */
package app.memory;

import android.content.Context;

import app.ime.tasks.WarmupTask;
import app.ui2.ComposeLambda;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

/** Deterministic pinyin syllable segmentation via lattice Viterbi decoding. */
public abstract class PinyinSegmenter {

    /**
     * The order matters: normalizeSyllable stops at the first entry that matches, and zh, ch and
     * sh come before z, c and s.
     */
    public static final String[] INITIALS = {"zh","ch","sh","b","p","m","f","d","t","n","l","g","k","h","j","q","x","r","z","c","s","y","w"};
    /**
     * When the syllable chosen just after a candidate is one of these, the candidate gains 1.35 in
     * the Viterbi pass.
     */
    public static final Set PARTICLES = l8.k_2.v0(new String[]{"le","guo","zhe","wan","hao","dao","ya","ba","ma","ne"});
    /**
     * A single-syllable candidate from this set gains 1.45 when it is followed by a compound
     * choice.
     */
    public static final Set COMPLEMENTS = l8.k_2.v0(new String[]{"qu","zai","dao","hui","cong","wang"});
    /**
     * A run ending in any of these is rejected at once by segmentWord.
     */
    public static final String[] SUFFIXES = {"ment","ments","tion","tions","sion","sions","ness","able","ible","ally","ical","ship","ships"};
    /**
     * The pattern text takes lowercase runs of 10 to 64 letters that do not touch letters, digits,
     * or any of the characters _ . / : @ # ` -.
     */
    public static final g9.j LATIN_WORD_PATTERN = new g9.j("(?<![A-Za-z0-9_./:@#`-])[a-z]{10,64}(?![A-Za-z0-9_./:@#`-])");
    /**
     * The pattern text covers fenced triple-backtick blocks and single-line backtick spans.
     */
    public static final g9.j CODE_SPAN_PATTERN = new g9.j("```[\\s\\S]*?```|`[^`\\n]*`");
    public static final g9.j URL_PATTERN = new g9.j("https?://\\S+|www\\.\\S+", 0);
    /**
     * The pattern text covers double-bracketed tokens that carry the fixed prefix.
     */
    public static final g9.j PLACEHOLDER_PATTERN = new g9.j("\\[\\[UNIMETYPE_[^\\]]+\\]\\]");

    /** Folds a syllable into its fuzzy key: zh/ch/sh to z/c/s, v to u, back nasals to front nasals. */
    public static String normalizeSyllable(String syllable) {
        // The initial is the first INITIALS entry that passes the check. When nothing passes, the
        // whole syllable is treated as the final, so "er" returns "er" and an empty syllable
        // returns "".
        String initial = "";
        for (String next : INITIALS) {
            if (g9.s_2.q0(syllable, next, false)) {
                initial = next;
                break;
            }
        }
        String substring = syllable.substring(initial.length());
        int hashCode = initial.hashCode();
        // Each hash test is backed by an equals check, so only exactly zh, sh and ch are shortened
        // to z, s and c.
        if (hashCode != 3173) {
            if (hashCode != 3669) {
                if (hashCode == 3886 && initial.equals("zh")) {
                    initial = "z";
                }
            } else if (initial.equals("sh")) {
                initial = "s";
            }
        } else if (initial.equals("ch")) {
            initial = "c";
        }
        String finalPart = substring;
        // After j, q, x and y the letter v is folded to u, so qv gives qu and xvan gives xuan.
        // After l and n the final ue is folded the other way, so lue gives lve.
        if (!initial.equals("j") && !initial.equals("q") && !initial.equals("x") && !initial.equals("y")) {
            if ((initial.equals("l") || initial.equals("n")) && substring.equals("ue")) {
                finalPart = "ve";
            }
        } else {
            int hashCode2 = substring.hashCode();
            if (hashCode2 != 118) {
                if (hashCode2 != 3759) {
                    if (hashCode2 != 3768) {
                        if (hashCode2 == 116515 && substring.equals("van")) {
                            finalPart = "uan";
                        }
                    } else if (substring.equals("vn")) {
                        finalPart = "un";
                    }
                } else if (substring.equals("ve")) {
                    finalPart = "ue";
                }
            } else if (substring.equals("v")) {
                finalPart = "u";
            }
        }
        String folded;
        // Only the final is folded here. For example, zhang becomes z plus an, giving zan, and
        // ying becomes y plus in, giving yin.
        switch (finalPart) {
            case "ang":
                folded = "an";
                break;
            case "eng":
                folded = "en";
                break;
            case "ing":
                folded = "in";
                break;
            case "iang":
                folded = "ian";
                break;
            case "uang":
                folded = "uan";
                break;
            case "ueng":
                folded = "uen";
                break;
            default:
                folded = finalPart;
                break;
        }
        return initial.concat(folded);
    }

    /**
     * Returns "" when str is null, when it is shorter than ten characters, when it is not tagged
     * CHINESE, or when list names any language other than ENGLISH or CHINESE. An empty list is
     * allowed. Returns "" also when no run yields a segmentation.
     */
    public static String segmentHint(String str, List list, Language2 language2) {
        if (str != null && str.length() >= 10 && language2 == Language2.CHINESE) {
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Language2 lang = (Language2) it.next();
                    if (lang != Language2.ENGLISH && lang != Language2.CHINESE) {
                        return "";
                    }
                }
            }
            // Strip code spans, URLs and placeholders before looking for unspaced latin runs.
            String replaceAll = CODE_SPAN_PATTERN.d(str, " ");
            String replaceAll2 = (g9.l_2.v0(replaceAll, "http", true) || g9.l_2.v0(replaceAll, "www.", true)) ? URL_PATTERN.d(replaceAll, " ") : replaceAll;
            String replaceAll3 = PLACEHOLDER_PATTERN.d(replaceAll2, " ");
            List list2 = f9.k_2.B0(g9.j.b(LATIN_WORD_PATTERN, replaceAll3));
            if (!list2.isEmpty()) {
                // If the lexicon cannot be loaded, the hint is empty.
                LatticeTable latticeTable = loadLexicon();
                if (latticeTable != null) {
                    // At most six result lines are kept and at most sixteen distinct runs are
                    // tried. Runs that yield nothing still count toward the sixteen. A repeated
                    // run is skipped by the set and does not count.
                    ArrayList arrayList = new ArrayList(Math.min(list2.size(), 6));
                    HashSet hashSet = new HashSet();
                    Iterator it2 = list2.iterator();
                    int i = 0;
                    while (it2.hasNext()) {
                        String word = ((g9.h_2) it2.next()).c();
                        if (hashSet.add(word)) {
                            i++;
                            int length = word.length();
                            // This bound matches the pattern. It also keeps every end offset below
                            // 256, which the packed span keys in segmentWord depend on.
                            String segmentation = 10 <= length && length <= 64 ? segmentWord(latticeTable, word) : null;
                            if (segmentation != null) {
                                arrayList.add("- " + word + " → " + segmentation);
                                if (arrayList.size() >= 6) {
                                    break;
                                }
                            }
                            if (i >= 16) {
                                break;
                            }
                        }
                    }
                    // The heading explains the two label forms that segmentWord produces: the
                    // parenthesised alternatives and the bracketed stray keys.
                    return arrayList.isEmpty() ? "" : "## Pinyin syllable segmentation (read-only syllable boundaries for unspaced runs; `(a b / c d)` marks competing syllable splits, `[x]` marks a stray key — select the split fitting full-sentence grammar and ignore on English)\n" + l8.l_2.O0(arrayList, "\n", null, null, null, 62);
                }
            }
        }
        return "";
    }

    /** Returns the best syllable split of {@code word}, or null when the run does not read as pinyin. */
    private static String segmentWord(LatticeTable table, String word) {
        // Runs ending in a common English suffix are rejected before any lattice work starts.
        for (String suffix : SUFFIXES) {
            if (word.endsWith(suffix)) {
                return null;
            }
        }
        int length = word.length();
        // Every known syllable starting at each offset, longest first.
        ArrayList[] byStart = new ArrayList[length];
        for (int start = 0; start < length; start++) {
            byStart[start] = new ArrayList(3);
        }
        // Each span is packed as start << 8 | end, so a syllable span can be looked up in a single
        // set.
        HashSet spanKeys = new HashSet(length * 2);
        for (int start = 0; start < length; start++) {
            // Only substrings of up to six letters are tested against the syllable set.
            for (int end = Math.min(length, start + 6); end >= start + 1; end--) {
                String syllable = word.substring(start, end);
                if (table.validSyllables.contains(syllable)) {
                    byStart[start].add(new SylSpan(syllable, end, normalizeSyllable(syllable)));
                    spanKeys.add(Integer.valueOf(start << 8 | end));
                }
            }
        }
        // Candidate words of one to four syllables starting at each offset.
        ArrayList[] lattice = new ArrayList[length];
        for (int start = 0; start < length; start++) {
            lattice[start] = new ArrayList(8);
        }
        for (int start = 0; start < length; start++) {
            Iterator it = byStart[start].iterator();
            while (it.hasNext()) {
                SylSpan sylSpan = (SylSpan) it.next();
                int end1 = sylSpan.end;
                String syl1 = sylSpan.exact;
                String fuzzy1 = sylSpan.fuzzy;
                // Bare vowel syllables are rarely meant on their own.
                double vowelPenalty = (syl1.equals("a") || syl1.equals("e") || syl1.equals("o") || syl1.equals("er")) ? -1.35d : 0.0d;
                Double exactScore1 = (Double) table.exact1.get(syl1);
                // -1.0E9 marks a missing score, and every check below treats only scores above
                // -5.0E8 as real. A fuzzy single score is used one point lower, and only when it
                // beats the exact score. For example, exact -3.2 and fuzzy -1.5 give -2.5.
                double score1 = exactScore1 != null ? exactScore1 : -1.0E9d;
                Double fuzzyScore1 = (Double) table.fuzzy1.get(fuzzy1);
                if (fuzzyScore1 != null) {
                    double fuzzyScore = fuzzyScore1 - 1.0d;
                    if (fuzzyScore > score1) {
                        score1 = fuzzyScore;
                    }
                }
                if (score1 > -5.0E8d) {
                    // A single-syllable candidate gets no length bonus and has isCompound false.
                    // All longer candidates are compound.
                    lattice[start].add(new SpanCandidate(end1, score1 + vowelPenalty, syl1, syl1, 1, false));
                }
                if (end1 < length) {
                    Iterator it2 = byStart[end1].iterator();
                    while (it2.hasNext()) {
                        SylSpan sylSpan2 = (SylSpan) it2.next();
                        int end2 = sylSpan2.end;
                        String syl2 = sylSpan2.exact;
                        String fuzzy2 = sylSpan2.fuzzy;
                        String exactKey2 = syl1 + "'" + syl2;
                        String fuzzyKey2 = fuzzy1 + "'" + fuzzy2;
                        // Splitting a span that is itself one syllable costs extra.
                        double splitPenalty = (spanKeys.contains(Integer.valueOf((start << 8) | end2)) && !exactKey2.equals("xi'an")) ? (-1.8d) + 0.7d : 0.0d;
                        // The pair score starts from the exact entry. Each fuzzy entry can raise
                        // it: every syllable that differs from the entry's own spelling costs 0.9.
                        // For example, an entry at -2.0 with one mismatch gives -2.9.
                        Double exactScore2 = (Double) table.exactMulti.get(exactKey2);
                        double score2 = exactScore2 != null ? exactScore2 : -1.0E9d;
                        List entries2 = (List) table.fuzzyMulti.get(fuzzyKey2);
                        if (entries2 != null) {
                            for (Object obj : entries2) {
                                FuzzyKeyEntry entry = (FuzzyKeyEntry) obj;
                                int mismatches = !syl1.equals(entry.exactSyllables.get(0)) ? 1 : 0;
                                if (!syl2.equals(entry.exactSyllables.get(1))) {
                                    mismatches++;
                                }
                                score2 = Math.max(score2, entry.logProb - (mismatches * 0.9d));
                            }
                        }
                        if (score2 > -5.0E8d) {
                            // Longer candidates receive larger bonuses (0.35, then 1.25 and 2.3)
                            // and smaller per-mismatch costs (0.9, 0.8, 0.72). This favours
                            // lexicon words over chains of shorter ones. The split penalty applies
                            // only to pairs.
                            lattice[start].add(new SpanCandidate(end2, score2 + 0.35d + splitPenalty, syl1 + " " + syl2, syl1, 2, true));
                        }
                        if (end2 < length) {
                            Iterator it3 = byStart[end2].iterator();
                            while (it3.hasNext()) {
                                SylSpan sylSpan3 = (SylSpan) it3.next();
                                int end3 = sylSpan3.end;
                                String syl3 = sylSpan3.exact;
                                String fuzzy3 = sylSpan3.fuzzy;
                                String exactKey3 = exactKey2 + "'" + syl3;
                                String fuzzyKey3 = fuzzyKey2 + "'" + fuzzy3;
                                Double exactScore3 = (Double) table.exactMulti.get(exactKey3);
                                double score3 = exactScore3 != null ? exactScore3 : -1.0E9d;
                                List entries3 = (List) table.fuzzyMulti.get(fuzzyKey3);
                                if (entries3 != null) {
                                    for (Object obj2 : entries3) {
                                        FuzzyKeyEntry entry = (FuzzyKeyEntry) obj2;
                                        int mismatches = !syl1.equals(entry.exactSyllables.get(0)) ? 1 : 0;
                                        if (!syl2.equals(entry.exactSyllables.get(1))) {
                                            mismatches++;
                                        }
                                        if (!syl3.equals(entry.exactSyllables.get(2))) {
                                            mismatches++;
                                        }
                                        score3 = Math.max(score3, entry.logProb - (mismatches * 0.8d));
                                    }
                                }
                                if (score3 > -5.0E8d) {
                                    lattice[start].add(new SpanCandidate(end3, score3 + 1.25d, syl1 + " " + syl2 + " " + syl3, syl1, 3, true));
                                }
                                if (end3 < length) {
                                    Iterator it4 = byStart[end3].iterator();
                                    while (it4.hasNext()) {
                                        SylSpan sylSpan4 = (SylSpan) it4.next();
                                        int end4 = sylSpan4.end;
                                        String syl4 = sylSpan4.exact;
                                        String fuzzy4 = sylSpan4.fuzzy;
                                        String exactKey4 = exactKey3 + "'" + syl4;
                                        String fuzzyKey4 = fuzzyKey3 + "'" + fuzzy4;
                                        Double exactScore4 = (Double) table.exactMulti.get(exactKey4);
                                        double score4 = exactScore4 != null ? exactScore4 : -1.0E9d;
                                        List entries4 = (List) table.fuzzyMulti.get(fuzzyKey4);
                                        if (entries4 != null) {
                                            for (Object obj3 : entries4) {
                                                FuzzyKeyEntry entry = (FuzzyKeyEntry) obj3;
                                                int mismatches = !syl1.equals(entry.exactSyllables.get(0)) ? 1 : 0;
                                                if (!syl2.equals(entry.exactSyllables.get(1))) {
                                                    mismatches++;
                                                }
                                                if (!syl3.equals(entry.exactSyllables.get(2))) {
                                                    mismatches++;
                                                }
                                                if (!syl4.equals(entry.exactSyllables.get(3))) {
                                                    mismatches++;
                                                }
                                                score4 = Math.max(score4, entry.logProb - (mismatches * 0.72d));
                                            }
                                        }
                                        if (score4 > -5.0E8d) {
                                            lattice[start].add(new SpanCandidate(end4, score4 + 2.3d, syl1 + " " + syl2 + " " + syl3 + " " + syl4, syl1, 4, true));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Keep the best candidate per end offset and text, then the top three per end offset.
        ArrayList[] pruned = new ArrayList[length];
        for (int start = 0; start < length; start++) {
            pruned[start] = new ArrayList(6);
        }
        for (int start = 0; start < length; start++) {
            // Several lattice paths can produce the same end and text. Only the highest-scoring
            // one of these survives.
            HashMap map = new HashMap();
            Iterator it5 = lattice[start].iterator();
            while (it5.hasNext()) {
                SpanCandidate spanCandidate = (SpanCandidate) it5.next();
                String key = spanCandidate.endOffset + ":" + spanCandidate.sylText;
                SpanCandidate previous = (SpanCandidate) map.get(key);
                if (previous == null || spanCandidate.logProb > previous.logProb) {
                    map.put(key, spanCandidate);
                }
            }
            HashMap byEnd = new HashMap();
            Iterator it6 = map.values().iterator();
            while (it6.hasNext()) {
                SpanCandidate spanCandidate = (SpanCandidate) it6.next();
                Integer endKey = Integer.valueOf(spanCandidate.endOffset);
                Object group = byEnd.get(endKey);
                if (group == null) {
                    group = new ArrayList(4);
                    byEnd.put(endKey, group);
                }
                ((List) group).add(spanCandidate);
            }
            Iterator it7 = byEnd.entrySet().iterator();
            while (it7.hasNext()) {
                List group = (List) ((Map.Entry) it7.next()).getValue();
                if (group.size() > 1) {
                    // Each end-offset group is sorted with ComparatorByKind(0) and only its first
                    // three entries are kept. One end offset can therefore still carry up to three
                    // distinct syllable texts.
                    l8.p_2.C0(group, new ComparatorByKind(0));
                }
                int count = Math.min(group.size(), 3);
                for (int k = 0; k < count; k++) {
                    pruned[start].add((SpanCandidate) group.get(k));
                }
            }
        }
        // Best score from each offset to the end of the word, filled right to left.
        double[] bestScore = new double[length + 1];
        for (int pos = 0; pos < length + 1; pos++) {
            bestScore[pos] = -1.0E9d;
        }
        ViterbiChoice[] choices = new ViterbiChoice[length + 1];
        // Reaching the end of the word costs nothing. Every other offset starts unreachable until
        // it is filled.
        bestScore[length] = 0.0d;
        for (int start = length - 1; -1 < start; start--) {
            HashMap reachable = new HashMap();
            Iterator it8 = pruned[start].iterator();
            while (it8.hasNext()) {
                SpanCandidate spanCandidate = (SpanCandidate) it8.next();
                int end = spanCandidate.endOffset;
                // Candidates that land on an unreachable offset are dropped before grouping.
                if (bestScore[end] > -5.0E8d) {
                    Integer endKey = Integer.valueOf(end);
                    Object group = reachable.get(endKey);
                    if (group == null) {
                        group = new ArrayList(3);
                        reachable.put(endKey, group);
                    }
                    ((List) group).add(spanCandidate);
                }
            }
            ArrayList options = new ArrayList(reachable.size());
            Iterator it9 = reachable.entrySet().iterator();
            while (it9.hasNext()) {
                Map.Entry entry = (Map.Entry) it9.next();
                int end = ((Number) entry.getKey()).intValue();
                List group = (List) entry.getValue();
                if (group.size() > 1) {
                    l8.p_2.C0(group, new ComparatorByKind(1));
                }
                // After the sort, the first entry is taken as the top candidate for this end
                // offset. Its score, first syllable and flags drive the option.
                SpanCandidate top = (SpanCandidate) group.get(0);
                ArrayList texts = new ArrayList(2);
                String firstSyl = top.firstSyl;
                String sylText = top.sylText;
                double logProb = top.logProb;
                texts.add(sylText);
                int size = group.size();
                for (int k = 1; k < size; k++) {
                    SpanCandidate other = (SpanCandidate) group.get(k);
                    // A second text joins the label only if it differs from the first and scores
                    // within 1.6 of the top candidate. There are never more than two texts, as in
                    // (a b / c d).
                    if (!texts.contains(other.sylText) && logProb - other.logProb <= 1.6d) {
                        texts.add(other.sylText);
                        if (texts.size() == 2) {
                            break;
                        }
                    }
                }
                String label = texts.size() > 1 ? "(" + l8.l_2.O0(texts, " / ", null, null, null, 62) + ")" : sylText;
                // choices[end] is already filled because offsets are processed right to left, so
                // bonuses can look at the next chosen word.
                ViterbiChoice following = choices[end];
                String followingFirst = following != null ? following.firstSyl : null;
                if (followingFirst == null) {
                    followingFirst = "";
                }
                // Context bonuses for a following particle, or a complement syllable before a word.
                double bonus = PARTICLES.contains(followingFirst) ? 0.9d + 0.45d : 0.0d;
                // For example, a single-syllable candidate qu followed by a two-syllable choice
                // gains 1.45. This needs end < length and a non-null following choice.
                if (!top.isCompound && COMPLEMENTS.contains(firstSyl) && end < length && following != null && following.compoundFlag == 1) {
                    bonus += 1.45d;
                }
                // The total is the candidate score plus its bonuses plus the best score from its
                // end. Options are compared on this total.
                options.add(new EndOpt(logProb + bonus + bestScore[end], end, label, sylText, firstSyl, top.syllableCount, top.isCompound ? 1 : 0));
            }
            double score;
            ViterbiChoice choice;
            if (!options.isEmpty()) {
                if (options.size() > 1) {
                    // The options are sorted with ComparatorByKind(2), and the first one becomes
                    // this offset's choice.
                    l8.p_2.C0(options, new ComparatorByKind(2));
                }
                EndOpt best = (EndOpt) options.get(0);
                String rawSylText = best.rawSylText;
                score = best.totalScore;
                String label = best.label;
                if (options.size() >= 2) {
                    EndOpt runnerUp = (EndOpt) options.get(1);
                    if (score - runnerUp.totalScore <= 1.6d) {
                        int runnerEnd = runnerUp.endOffset;
                        int bestEnd = best.endOffset;
                        if (runnerEnd != bestEnd) {
                            // Show a close alternative that reaches the same offset through a different split.
                            ViterbiChoice bridge = choices[runnerEnd];
                            // For example, take best tian ending at 4 and runner-up ti ending at
                            // 2, where the choice at 2 is an, which ends at 4. The runner-up is
                            // within 1.6, so the label becomes (tian / ti an). Labels that already
                            // contain a parenthesis are left alone.
                            if (bridge != null && bridge.endOffset == bestEnd && !g9.l_2.w0(label, '(') && !g9.l_2.w0(runnerUp.label, '(') && !g9.l_2.w0(bridge.label, '(')) {
                                String alternative = runnerUp.rawSylText + " " + bridge.rawSylText;
                                if (!alternative.equals(rawSylText)) {
                                    label = "(" + rawSylText + " / " + alternative + ")";
                                }
                            }
                        }
                    }
                }
                // A real choice resets the run of skipped characters to 0.
                choice = new ViterbiChoice(best.endOffset, label, rawSylText, best.firstSyl, best.syllableCount, best.compoundFlag, 0);
            } else {
                score = -1.0E9d;
                choice = null;
            }
            // A stray key may be skipped at a fixed cost, at most two in a row.
            ViterbiChoice nextChoice = choices[start + 1];
            // A skip scores the best score from the next offset minus 6. It replaces the choice
            // only when strictly better, or when there were no options. For example, with no
            // options and bestScore[start + 1] = -4, the skip scores -10. The count is taken from
            // the choice at start + 1, so a run of skips stops at two.
            if (bestScore[start + 1] > -5.0E8d && ((nextChoice != null ? nextChoice.skippedChars : 0) < 2) && (-6.0d) + bestScore[start + 1] > score) {
                score = bestScore[start + 1] + (-6.0d);
                StringBuilder sb = new StringBuilder("[");
                sb.append(word.charAt(start));
                sb.append(']');
                String string = sb.toString();
                choice = new ViterbiChoice(start + 1, string, string, "", 0, 0, (nextChoice != null ? nextChoice.skippedChars : 0) + 1);
            }
            bestScore[start] = score;
            choices[start] = choice;
        }
        if (choices[0] != null) {
            ArrayList parts = new ArrayList(12);
            int compoundSyllables = 0;
            int pos = 0;
            int syllables = 0;
            int strayKeys = 0;
            // The path follows each choice's end offset starting from 0. Adjacent stray labels
            // merge, so [q] followed by [x] becomes [qx].
            while (pos < length && (choices[pos] != null)) {
                ViterbiChoice choice = choices[pos];
                String label = choice.label;
                if (g9.s_2.q0(label, "[", false) && label.endsWith("]")) {
                    strayKeys++;
                    String last = (String) l8.l_2.Q0(parts);
                    if (last != null && g9.s_2.q0(last, "[", false) && last.endsWith("]")) {
                        parts.set(parts.size() - 1, "[" + last.substring(1, last.length() - 1) + label.substring(1, label.length() - 1) + "]");
                    } else {
                        parts.add(label);
                    }
                } else {
                    parts.add(label);
                }
                syllables += choice.syllableCount;
                if (choice.compoundFlag == 1) {
                    compoundSyllables += choice.syllableCount;
                }
                pos = choice.endOffset;
            }
            // A null choice before the end means an offset had neither an option nor an allowed
            // skip, so the word is rejected.
            if (pos < length) {
                return null;
            }
            // The path needs at least four syllables, and at least one compound candidate must lie
            // on it. Skips add no syllables.
            if (syllables >= 4 && compoundSyllables != 0) {
                // The average score per non-stray character must clear a threshold.
                int denominator = length - strayKeys;
                if (denominator < 1) {
                    denominator = 1;
                }
                // The skip costs are added back before averaging, so stray keys count only through
                // the smaller denominator. For example, length 12 with one stray and bestScore[0]
                // = -16 gives (-16 + 6) / 11 ≈ -0.91, which passes -1.06.
                if ((bestScore[0] + (strayKeys * 6.0d)) / denominator >= -1.06d) {
                    return l8.l_2.O0(parts, " ", null, null, null, 62);
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * The field is volatile so that the unlocked read in loadLexicon sees a fully built table.
     */
    public static volatile LatticeTable lexicon;
    public static final Object LOCK = new Object();

    /**
     * Returns the cached table, or parses it under LOCK after a second check, so only one thread
     * parses. A missing asset or any thrown error returns null and caches nothing, so a later call
     * tries again.
     */
    public static LatticeTable loadLexicon() {
        LatticeTable latticeTable = lexicon;
        if (latticeTable != null) {
            return latticeTable;
        }
        synchronized (LOCK) {
            LatticeTable latticeTable2 = lexicon;
            if (latticeTable2 != null) {
                return latticeTable2;
            }
            Object result;
            try {
                InputStream inputStream = openLatticeAsset();
                if (inputStream != null) {
                    try {
                        result = parseLexicon(inputStream);
                    } catch (Throwable th) {
                        // On failure the exception is thrown again and reaches the outer catch,
                        // which turns it into a null result.
                        u2.b_2.c(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                result = new k8.f_2(th);
            }
            // Only a parsed table is published to the cache.
            LatticeTable latticeTable3 = (LatticeTable) (!(result instanceof k8.f_2) ? result : null);
            if (latticeTable3 != null) {
                lexicon = latticeTable3;
            }
            return latticeTable3;
        }
    }

    /**
     * Set by warmUp. openLatticeAsset reads the packaged asset through it.
     */
    public static volatile Context appContext;

    /**
     * Stores the application context rather than the one passed in. Only the first call, and only
     * while no table is cached, starts the background thread. Later calls just replace the stored
     * context.
     */
    public static void warmUp(Context context) {
        Context applicationContext = context.getApplicationContext();
        boolean firstCall = appContext == null;
        appContext = applicationContext;
        if (firstCall && lexicon == null) {
            Thread thread = new Thread(new WarmupTask(2), "UnimeType-PinyinLatticeWarmup");
            // As a daemon thread, it does not keep the JVM from exiting.
            thread.setDaemon(true);
            thread.start();
        }
    }

    /**
     * Opens the packaged asset when a context is known. Otherwise it opens the first existing file
     * among three relative paths, or returns null.
     */
    public static InputStream openLatticeAsset() throws IOException {
        Context context = appContext;
        if (context != null) {
            return context.getAssets().open("zh_pinyin_lattice_v1.bin");
        }
        // Without a context, look for the asset relative to the working directory.
        File[] files = {new File("src/main/assets/zh_pinyin_lattice_v1.bin"), new File("app/src/main/assets/zh_pinyin_lattice_v1.bin"), new File("clients/android/app/src/main/assets/zh_pinyin_lattice_v1.bin")};
        for (File file : files) {
            if (file.isFile()) {
                return new FileInputStream(file);
            }
        }
        return null;
    }

    /**
     * Reads gzip-compressed UTF-8 lines. A line carrying the SYLLABLES header lists the valid
     * syllables, and the other lines are scored entries. Blank lines are skipped, and the initial
     * capacities only size the maps.
     */
    public static LatticeTable parseLexicon(InputStream inputStream) throws IOException {
        HashSet hashSet = new HashSet(440);
        HashMap map = new HashMap(440);
        HashMap map2 = new HashMap(44000);
        HashMap map3 = new HashMap(400);
        HashMap map4 = new HashMap(36000);
        GZIPInputStream gZIPInputStream = new GZIPInputStream(inputStream, 16384);
        InputStreamReader inputStreamReader = new InputStreamReader(gZIPInputStream, StandardCharsets.UTF_8);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        try {
            f9.m_2 lines = new f9.m_2(2, bufferedReader);
            Iterator it = new f9.a_2(lines).iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str.length() != 0) {
                    if (g9.s_2.q0(str, "# SYLLABLES\t", false)) {
                        // The first 12 characters are the header and its tab. Empty items between
                        // commas are ignored.
                        Iterator it2 = g9.l_2.Q0(str.substring(12), new char[]{','}, 6).iterator();
                        while (it2.hasNext()) {
                            String syllable = (String) it2.next();
                            if (syllable.length() > 0) {
                                hashSet.add(syllable);
                            }
                        }
                    } else {
                        // Entry line: syllables joined by ', a tab, then comma-separated items ending in :score.
                        int tabIndex = g9.l_2.D0(str, '\t', 0, 6);
                        // A line is ignored when its tab is missing or is its first character.
                        if (tabIndex > 0) {
                            String strSubstring = str.substring(0, tabIndex);
                            String strSubstring2 = str.substring(tabIndex + 1);
                            List listSplit = g9.l_2.Q0(strSubstring, new char[]{'\''}, 6);
                            boolean single = listSplit.size() == 1;
                            // A one-syllable key uses normalizeSyllable as its fuzzy key. A longer
                            // key builds its fuzzy key from the split syllables.
                            String fuzzyKey = single ? normalizeSyllable((String) listSplit.get(0)) : l8.l_2.O0(listSplit, "'", null, null, new ComposeLambda(26), 30);
                            double bestScore = -1.0E9d;
                            for (Object item : g9.l_2.Q0(strSubstring2, new char[]{','}, 6)) {
                                String str3 = (String) item;
                                int colonIndex = g9.l_2.D0(str3, ':', 0, 6);
                                if (colonIndex > 0) {
                                    Integer intOrNull = g9.s_2.r0(str3.substring(colonIndex + 1));
                                    if (intOrNull != null) {
                                        // Scores are stored as integers in hundredths, offset by
                                        // 10; for example, 850 becomes -1.5. The line keeps its
                                        // highest score. A line with no usable score stays at
                                        // -1.0E9 and is dropped.
                                        double dIntValue = (intOrNull.intValue() / 100.0d) - 10.0d;
                                        if (dIntValue > bestScore) {
                                            bestScore = dIntValue;
                                        }
                                    }
                                }
                            }
                            if (bestScore > -5.0E8d) {
                                if (single) {
                                    // Exact single scores are stored by spelling. The fuzzy map
                                    // keeps the highest score among all spellings that fold to one
                                    // key, such as zhan and zan.
                                    map.put(strSubstring, Double.valueOf(bestScore));
                                    Object obj = map3.get(fuzzyKey);
                                    if (obj == null || bestScore > ((Number) obj).doubleValue()) {
                                        map3.put(fuzzyKey, Double.valueOf(bestScore));
                                    }
                                } else {
                                    // Multi-syllable entries keep their syllable list, so
                                    // segmentWord can count per-syllable mismatches against it.
                                    map2.put(strSubstring, Double.valueOf(bestScore));
                                    Object group = map4.get(fuzzyKey);
                                    if (group == null) {
                                        group = new ArrayList(4);
                                        map4.put(fuzzyKey, group);
                                    }
                                    ((List) group).add(new FuzzyKeyEntry(bestScore, listSplit));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            u2.b_2.c(bufferedReader, th);
            throw th;
        }
        bufferedReader.close();
        // Keep only the four best entries per fuzzy key.
        Iterator it3 = map4.values().iterator();
        while (it3.hasNext()) {
            List list = (List) it3.next();
            if (list.size() > 1) {
                // The list is sorted with ComparatorByKind(3) before it is truncated, so that
                // order decides which four entries remain.
                l8.p_2.C0(list, new ComparatorByKind(3));
            }
            if (list.size() > 4) {
                list.subList(4, list.size()).clear();
            }
        }
        return new LatticeTable(hashSet, map, map2, map3, map4);
    }

}
