/*
 * Turns romanized Chinese input into a list of normalized syllables for fuzzy matching, or null
 * when the text cannot be fully segmented. segmentPinyin cleans the text, breaks it into words
 * and, for each word, finds the cheapest division into syllables that splitSyllable accepts
 * against the initials, finals and simpleFinals tables. Each chosen syllable is then rewritten so
 * that easily confused sounds collapse to one spelling, and is paired with its original length.
 * isPinyin is a yes/no wrapper over segmentPinyin, and containsHanCharacter is a separate
 * code-point test.
 */
package app.memory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class PinyinSupport {
    /**
     * splitSyllable tries these in list order, and the two-letter initials come before z, c and s.
     */
    public static final List initials = z9.l_2.V(new String[]{"zh", "ch", "sh", "b", "p", "m", "f", "d", "t", "n", "l", "g", "k", "h", "j", "q", "x", "r", "z", "c", "s", "y", "w"});
    public static final Set finals = l8.k_2.v0(new String[]{"a", "o", "e", "i", "u", "v", "ai", "ei", "ao", "ou", "ia", "ie", "ua", "uo", "ue", "ve", "ui", "iu", "iao", "iou", "uai", "uei", "an", "en", "in", "un", "vn", "ang", "eng", "ing", "ong", "ian", "uan", "van", "uen", "iang", "uang", "ueng", "iong", "er"});
    /**
     * Syllables that may stand alone with no initial; splitSyllable checks these before any
     * initial and gives them an empty initial.
     */
    public static final Set simpleFinals = l8.k_2.v0(new String[]{"a", "o", "e", "ai", "ei", "ao", "ou", "an", "en", "ang", "er"});

    static {
        Pattern.compile("(?<![A-Za-z0-9_./:@#`-])(?:u:|[a-z\u00fc'])+(?![A-Za-z0-9_./:@#`-])").getClass();
    }

    /**
     * True when at least one code point of str passes ScriptRangePredicate(1); a null str throws
     * at the getClass call.
     */
    public static boolean containsHanCharacter(String str) {
        str.getClass();
        return str.codePoints().anyMatch(new ScriptRangePredicate(1));
    }

    /**
     * Text whose processed form is empty counts as pinyin and returns true, even though
     * segmentPinyin itself returns null for empty text.
     */
    public static boolean isPinyin(String text) {
        String trimmed = g9.l_2.a1(text).toString();
        return trimmed.length() == 0 || segmentPinyin(trimmed) != null;
    }

    /**
     * Returns null if the processed text is empty, is longer than 64 characters, or has any word
     * that fails to segment; otherwise returns one flat list of entries, each holding a normalized
     * syllable and its original length.
     */
    public static ArrayList segmentPinyin(String text) {
        // Locale.ROOT keeps lowercasing independent of the device locale, for example of the
        // Turkish dotted and dotless i rules.
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = text.toLowerCase(locale);
        lowerCase.getClass();
        String normalized = g9.l_2.a1(g9.s_2.o0(g9.s_2.o0(lowerCase, "u:", "v"), "ü", "v")).toString();
        if (normalized.length() == 0) {
            return null;
        }
        if (normalized.length() > 64) {
            return null;
        }
        // Parts come from splitting at the given space and apostrophe characters; empty parts,
        // such as those between two adjacent separators, are dropped below.
        Iterable parts = g9.l_2.Q0(normalized, new char[]{' ', '\''}, 6);
        ArrayList words = new ArrayList();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                words.add(part);
            }
        }
        if (words.isEmpty()) {
            return null;
        }
        ArrayList result = new ArrayList();
        Iterator it = words.iterator();
        while (it.hasNext()) {
            String word = (String) it.next();
            int length = word.length();
            List syllables = null;
            if (length >= 1) {
                boolean onlyLetters = true;
                for (int index = 0; index < length; index++) {
                    char ch = word.charAt(index);
                    // '{' is the character right after 'z', so only a to z passes; a digit, a
                    // capital or a leftover accented letter makes the word unsegmentable and the
                    // whole call return null.
                    if ('a' > ch || ch >= '{') {
                        onlyLetters = false;
                        break;
                    }
                }
                if (onlyLetters) {
                    // Cheapest split of each suffix into valid syllables, built from the end of the word.
                    int size = length + 1;
                    // costs[i] is the lowest cost of splitting word[i..], or Integer.MAX_VALUE
                    // when that is impossible; bestSplits[i] is the matching syllable list and is
                    // null exactly when the cost is MAX_VALUE, so the addition below never
                    // overflows.
                    int[] costs = new int[size];
                    for (int index = 0; index < size; index++) {
                        costs[index] = Integer.MAX_VALUE;
                    }
                    List[] bestSplits = new List[size];
                    // The end of the word is the base case, where nothing is left and the cost is
                    // 0.
                    costs[length] = 0;
                    bestSplits[length] = l8.s_2.g;
                    // Worked example for xinou: from position 0, xin plus ou costs 105 + 100 = 205
                    // but xi plus nou costs 100 + 100 = 200, so the result is xi, nou.
                    for (int start = length - 1; -1 < start; start--) {
                        // Candidates are at most six letters, which is enough for the longest
                        // syllables such as zhuang, and they are tried from longest to shortest.
                        int end = Math.min(length, start + 6);
                        int shortestEnd = start + 1;
                        ArrayList bestSplit = null;
                        int bestCost = Integer.MAX_VALUE;
                        if (shortestEnd <= end) {
                            while (true) {
                                List rest = bestSplits[end];
                                if (rest != null) {
                                    String candidate = word.substring(start, end);
                                    if (splitSyllable(candidate) != null) {
                                        // Each syllable costs 100, so fewer syllables win: xian
                                        // stays one syllable at 100 rather than xi plus an at 200.
                                        int cost = 100;
                                        if (!rest.isEmpty()) {
                                            String next = (String) rest.get(0);
                                            k8.e_2 nextParts = splitSyllable(next);
                                            // A trailing n/ng before a syllable without initial is a less likely split.
                                            if (nextParts != null && ((CharSequence) nextParts.g).length() == 0
                                                    && (candidate.endsWith("n") || candidate.endsWith("ng"))
                                                    && !y8.j.a(next, "an") && !y8.j.a(next, "ai") && !y8.j.a(next, "ao")) {
                                                cost = 105;
                                            }
                                        }
                                        int total = costs[end] + cost;
                                        // The strict comparison keeps the first, and so the
                                        // longest, candidate when costs tie.
                                        if (total < bestCost) {
                                            bestSplit = new ArrayList(rest.size() + 1);
                                            bestSplit.add(candidate);
                                            bestSplit.addAll(rest);
                                            bestCost = total;
                                        }
                                    }
                                }
                                if (end == shortestEnd) {
                                    break;
                                }
                                end--;
                            }
                        }
                        costs[start] = bestCost;
                        bestSplits[start] = bestSplit;
                    }
                    // Null when no complete split of the word exists.
                    syllables = bestSplits[0];
                }
            }
            if (syllables != null) {
                ArrayList normalizedSyllables = new ArrayList(l8.m_2.B0(syllables));
                Iterator syllableIt = syllables.iterator();
                while (syllableIt.hasNext()) {
                    String syllable = (String) syllableIt.next();
                    k8.e_2 split = splitSyllable(syllable);
                    // Cannot be null here, because every kept syllable already passed
                    // splitSyllable.
                    split.getClass();
                    String initial = (String) split.g;
                    String finalPart = (String) split.h;
                    // Fuzzy matching: merge retroflex initials with flat ones and n with l.
                    int hashCode = initial.hashCode();
                    // The hash codes only pre-select a branch, and the equals call confirms the
                    // match.
                    if (hashCode != 110) {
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
                    } else if (initial.equals("n")) {
                        initial = "l";
                    }
                    // h with uei becomes hui, f with u becomes hu, and f with ei becomes hui, so
                    // these spellings match each other.
                    if (initial.equals("h") && y8.j.a(finalPart, "uei")) {
                        finalPart = "ui";
                    } else if (initial.equals("f")) {
                        if (y8.j.a(finalPart, "u")) {
                            initial = "h";
                        } else if (y8.j.a(finalPart, "ei")) {
                            finalPart = "ui";
                            initial = "h";
                        }
                    }
                    // After j, q, x and y a v-based final is written with u, so xve and xue match;
                    // after l, ue is written as ve.
                    if (initial.equals("j") || initial.equals("q") || initial.equals("x") || initial.equals("y")) {
                        switch (finalPart.hashCode()) {
                            case 118:
                                if (finalPart.equals("v")) {
                                    finalPart = "u";
                                    break;
                                }
                                break;
                            case 3759:
                                if (finalPart.equals("ve")) {
                                    finalPart = "ue";
                                    break;
                                }
                                break;
                            case 3768:
                                if (finalPart.equals("vn")) {
                                    finalPart = "un";
                                    break;
                                }
                                break;
                            case 116515:
                                if (finalPart.equals("van")) {
                                    finalPart = "uan";
                                    break;
                                }
                                break;
                        }
                    } else if (initial.equals("l") && y8.j.a(finalPart, "ue")) {
                        finalPart = "ve";
                    }
                    // Fuzzy matching: treat back nasal finals like front nasal ones.
                    switch (finalPart) {
                        case "ang":
                            finalPart = "an";
                            break;
                        case "eng":
                            finalPart = "en";
                            break;
                        case "ing":
                            finalPart = "in";
                            break;
                        case "iang":
                            finalPart = "ian";
                            break;
                        case "uang":
                            finalPart = "uan";
                            break;
                        case "ueng":
                            finalPart = "uen";
                            break;
                        default:
                            break;
                    }
                    // Example: zhang becomes z plus an, giving the entry zan with length 5.
                    normalizedSyllables.add(new k8.e_2(initial.concat(finalPart), Integer.valueOf(syllable.length())));
                }
                syllables = normalizedSyllables;
            }
            if (syllables == null) {
                return null;
            }
            // Syllables from every word go into one list, so word boundaries are not kept.
            result.addAll(syllables);
        }
        return result;
    }

    /**
     * Returns the initial and final of a syllable, with an empty initial for entries in
     * simpleFinals, or null when no initial and final in the tables fit.
     */
    public static k8.e_2 splitSyllable(String syllable) {
        if (simpleFinals.contains(syllable)) {
            return new k8.e_2("", syllable);
        }
        Iterator it = initials.iterator();
        while (it.hasNext()) {
            String initial = (String) it.next();
            // Each initial is tried as a prefix; the first one whose remaining suffix is in finals
            // wins, for example zh and uang for zhuang.
            if (g9.s_2.q0(syllable, initial, false)) {
                String substring = syllable.substring(initial.length());
                if (finals.contains(substring)) {
                    return new k8.e_2(initial, substring);
                }
            }
        }
        return null;
    }
}
