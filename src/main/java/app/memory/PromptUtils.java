/*
 * Static helpers around prompt text. buildPrompt assembles a tagged prompt from a message and a
 * SecondaryMemorySlice. isValidMessage screens a candidate message against length, repetition,
 * pattern, sensitivity and age checks. sanitizeText removes known wrapper tags and, optionally,
 * heading and bold markers. needsRewrite decides from the enabled languages, the script variant
 * and the words in the text whether the text qualifies for rewriting. The patterns and
 * COMMON_WORDS are shared static inputs to these checks.
 */
package app.memory;

import app.core.ThrowHelpers;
import app.ui2.ComposeLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/** Pure validation, prompt-building, and source-text classification. */
public final class PromptUtils {
    public static final PromptUtils INSTANCE = new PromptUtils();
    public static final g9.j LETTER_PATTERN = new g9.j("[A-Za-z]");
    /**
     * The look-arounds reject a match touching letters, digits or any of _ . / : @ # ` -, so
     * pieces of paths, handles and code spans are not picked up. A match is either one capital
     * followed by 1 to 31 lowercase letters or colons, or 2 to 32 lowercase letters or colons.
     */
    public static final g9.j WORD_PATTERN = new g9.j(
            "(?<![A-Za-z0-9_./:@#`-])(?:[A-Z][a-zv:]{1,31}|[a-zv:]{2,32})(?![A-Za-z0-9_./:@#`-])");
    /**
     * In needsRewrite, a token is skipped before any pinyin check when one of these letters
     * directly precedes "ve", e.g. "dve". The class leaves out vowels, l, n and v.
     */
    public static final g9.j CONSONANT_VE_PATTERN =
            new g9.j("[bcdfghjkmpqrstwxyz]ve");
    /**
     * Tokens found in this set are skipped in needsRewrite's pinyin scan, so they never count
     * toward a rewrite.
     */
    public static final Set COMMON_WORDS = l8.k_2.v0(new String[]{
            "am", "an", "as", "at", "be", "by", "do", "go", "hi", "if", "in", "is", "it", "my", "no",
            "of", "ok", "on", "or", "so", "to", "up", "us", "we", "all", "and", "any", "are", "ask",
            "bad", "big", "bit", "box", "bug", "bus", "but", "buy", "car", "cut", "day", "did", "doc",
            "due", "end", "eta", "far", "few", "fix", "for", "fun", "get", "got", "guy", "had", "has",
            "her", "him", "his", "hot", "how", "its", "job", "key", "law", "let", "log", "lot", "low",
            "map", "max", "may", "met", "min", "mix", "new", "nor", "not", "now", "off", "old", "one",
            "opt", "our", "out", "own", "pay", "per", "pro", "put", "raw", "red", "row", "run", "saw",
            "say", "see", "set", "sit", "six", "sub", "sum", "tag", "ten", "the", "tip", "too", "top",
            "try", "two", "url", "use", "via", "war", "was", "way", "web", "who", "why", "win", "won",
            "yes", "yet", "you", "zip", "also", "area", "away", "back", "base", "been", "best", "beta",
            "body", "book", "both", "call", "came", "case", "chat", "city", "code", "come", "copy",
            "core", "cost", "data", "date", "days", "deal", "demo", "done", "down", "drop", "each",
            "easy", "edit", "else", "even", "ever", "face", "fact", "fail", "fast", "feel", "file",
            "fill", "find", "fine", "fire", "five", "flow", "form", "four", "free", "from", "full",
            "game", "gave", "give", "good", "half", "hand", "hard", "have", "head", "hear", "help",
            "here", "high", "hold", "home", "hope", "hour", "http", "idea", "info", "into", "item",
            "join", "json", "just", "keep", "kind", "know", "last", "late", "lead", "left", "less",
            "life", "like", "line", "link", "list", "live", "load", "lock", "long", "look", "lost",
            "love", "made", "mail", "main", "make", "many", "mark", "mean", "meet", "menu", "meta",
            "mind", "miss", "mode", "more", "most", "move", "much", "must", "name", "near", "need",
            "next", "nice", "node", "none", "note", "null", "once", "only", "open", "over", "page",
            "paid", "part", "pass", "past", "path", "pick", "plan", "play", "plus", "poll", "port",
            "post", "pull", "pure", "push", "quit", "rate", "read", "real", "repo", "rest", "rich",
            "risk", "road", "role", "room", "root", "rule", "runs", "safe", "said", "sale", "same",
            "save", "seen", "self", "send", "sent", "ship", "show", "shut", "side", "sign", "site",
            "size", "skip", "slow", "some", "soon", "sort", "spec", "spot", "star", "stay", "step",
            "stop", "such", "sure", "sync", "take", "talk", "task", "team", "tell", "term", "test",
            "text", "than", "that", "them", "then", "they", "this", "time", "todo", "told", "tone",
            "took", "tool", "tree", "true", "turn", "type", "unit", "upon", "used", "user", "uses",
            "very", "view", "wait", "walk", "want", "warm", "week", "well", "went", "were", "what",
            "when", "whom", "wide", "wife", "will", "wind", "wish", "with", "word", "work", "yaml",
            "year", "your", "zero", "about", "after", "again", "agree", "allow", "alone", "along",
            "apple", "check", "clean", "clear", "click", "close", "cloud", "count", "daily", "debug",
            "draft", "early", "email", "empty", "error", "event", "every", "exact", "extra", "false",
            "field", "final", "first", "fixed", "focus", "force", "found", "fresh", "front", "going",
            "great", "group", "happy", "hello", "hours", "https", "image", "index", "input", "issue",
            "items", "large", "later", "layer", "learn", "leave", "legal", "level", "light", "limit",
            "lines", "local", "logic", "login", "looks", "lunch", "maybe", "means", "media", "merge",
            "might", "model", "money", "month", "never", "night", "notes", "often", "order", "other",
            "owner", "panel", "paper", "parse", "party", "patch", "phone", "photo", "piece", "place",
            "plain", "point", "press", "price", "print", "prior", "proof", "proxy", "query", "queue",
            "quick", "quiet", "quite", "quote", "range", "reach", "ready", "refer", "reply", "reset",
            "right", "route", "rules", "scale", "scene", "scope", "score", "sense", "serve", "setup",
            "share", "sheet", "shift", "short", "shown", "since", "skill", "slack", "sleep", "slice",
            "small", "smart", "smoke", "solid", "solve", "sorry", "sound", "space", "speak", "speed",
            "spend", "split", "stage", "stand", "start", "state", "still", "stock", "store", "story",
            "study", "style", "suite", "super", "table", "taken", "tasks", "teach", "teams", "thank",
            "their", "theme", "there", "these", "thing", "think", "third", "those", "three", "throw",
            "tight", "times", "title", "today", "token", "tools", "total", "touch", "trace", "track",
            "trade", "train", "treat", "trend", "trial", "tried", "tries", "truly", "trust", "truth",
            "twice", "types", "under", "union", "until", "upper", "usage", "users", "using", "usual",
            "valid", "value", "video", "visit", "voice", "watch", "water", "weeks", "where", "which",
            "while", "white", "whole", "whose", "woman", "words", "works", "world", "worry", "worse",
            "worst", "worth", "would", "write", "wrong", "wrote", "years", "young"});
    public static final g9.j URL_PATTERN =
            new g9.j("^(?:https?://\\S+|www\\.\\S+|/[A-Za-z0-9._/-]+)$", 0);
    /**
     * Matches text of three or more characters built only from digits, whitespace and + ( ) . , :
     * -, such as "12:30" or "3.14", which isValidMessage rejects.
     */
    public static final g9.j NUMERIC_PATTERN =
            new g9.j("^[\\d\\s+().,:-]{3,}$");
    /**
     * The first group holds the text between the asterisks, which sanitizeText passes on as "$1".
     */
    public static final g9.j BOLD_PATTERN = new g9.j("\\*\\*([^*]+)\\*\\*");
    /**
     * Multiline mode lets this match one to four '#' followed by spaces or tabs at the start of
     * any line, not just the first.
     */
    public static final g9.j HEADING_PATTERN = new g9.j("(?m)^[ \\t]*#{1,4}[ \\t]+");

    public static String buildPrompt(String sourceText, String paragraph,
                                     String incoming, SecondaryMemorySlice memory,
                                     boolean includeAppContext, boolean includeVoice,
                                     boolean recentOnly, boolean includeConstraints,
                                     String callerReconvert, int mask) {
        // Set bits in mask replace the optional arguments with their defaults.
        if ((mask & 2) != 0) { paragraph = null; }
        if ((mask & 4) != 0) { incoming = null; }
        if ((mask & 0x40) != 0) { recentOnly = false; }
        if ((mask & 0x100) != 0) { callerReconvert = null; }
        // Sections are appended in a fixed order: context, voice, rules, then the message. Each
        // optional section is added only when it has lines.
        List sections = new ArrayList(4);
        List context = new ArrayList();
        // memory is read only under includeAppContext, includeVoice or includeConstraints, so it
        // may be null only when all three are false.
        if (includeAppContext && !memory.domainNotes.isEmpty()) {
            context.add("Background: " + l8.l_2.O0(memory.domainNotes, "；", null, null, null, 62));
        }
        String para = null;
        // The paragraph is kept only if its a1 form is non-empty and differs from the a1 form of
        // sourceText, so a paragraph that is just the message itself is not repeated as context.
        if (paragraph != null && (paragraph = g9.l_2.a1(paragraph).toString()) != null && paragraph.length() > 0 && !paragraph.equals(g9.l_2.a1(sourceText).toString())) {
            para = paragraph;
        }
        if (para != null) {
            context.add("Surrounding paragraph (read-only reference):\n" + para);
        }
        String msg = incoming;
        if (msg != null && (msg = g9.l_2.a1(msg).toString()) != null && msg.length() > 0) {
            context.add("Incoming message to reply to:\n" + msg);
        }
        if (!context.isEmpty()) {
            sections.add("<context>\n" + l8.l_2.O0(context, "\n\n", null, null, null, 62) + "\n</context>");
        }
        if (includeVoice) {
            List voice = new ArrayList();
            Iterator voiceItems = l8.l_2.W0(memory.voiceNotes, 4).iterator();
            while (voiceItems.hasNext()) { String item = (String)voiceItems.next(); voice.add("- " + item); }
            // Recent samples need both includeVoice and recentOnly. They get their own heading
            // line and a deeper "  • " prefix under the "- " voice notes.
            if (recentOnly && !memory.recentSamples.isEmpty()) {
                voice.add("Recent real phrasing samples by this author (match rhythm, sentence length, and punctuation; never copy topic):");
                Iterator sampleItems = l8.l_2.W0(memory.recentSamples, 3).iterator();
                while (sampleItems.hasNext()) { String sample = (String)sampleItems.next(); voice.add("  • " + sample); }
            }
            if (!voice.isEmpty()) {
                sections.add("<voice>\n" + l8.l_2.O0(voice, "\n", null, null, null, 62) + "\n</voice>");
            }
        }
        if (includeConstraints) {
            List rules = new ArrayList();
            Iterator rule = l8.l_2.W0(memory.constraints, 4).iterator();
            while (rule.hasNext()) { String item = (String)rule.next(); rules.add("- " + item); }
            Iterator term = l8.l_2.W0(memory.preferredTerms, 6).iterator();
            while (term.hasNext()) { String preferred = (String)term.next(); rules.add("- Prefer exact term: `" + preferred + "`"); }
            // Unlike constraints and preferred terms, the caller's reconvert text is added as one
            // rule line with no "- " prefix.
            String reconvert = callerReconvert != null ? g9.l_2.a1(callerReconvert).toString() : null;
            if (reconvert != null && reconvert.length() > 0) { rules.add(reconvert); }
            if (!rules.isEmpty()) {
                sections.add("<rules>\n" + l8.l_2.O0(rules, "\n", null, null, null, 62) + "\n</rules>");
            }
        }
        // The message block is added unconditionally and last, so a prompt always has it even when
        // every optional section is empty.
        sections.add("<message>\n" + sourceText + "\n</message>");
        return l8.l_2.O0(sections, "\n\n", null, null, null, 62);
    }

    public static boolean isValidMessage(String sourceText, long timestamp, long now, String previousText) {
        String message;
        if (sourceText != null) { message = g9.l_2.a1(sourceText).toString(); } else { message = null; }
        if (message == null) { message = ""; }
        String previous;
        if (previousText != null) { previous = g9.l_2.a1(previousText).toString(); } else { previous = null; }
        if (previous == null) { previous = ""; }
        // After null becomes "", a message must be 2 to 2000 characters long and differ from the
        // previous text before the other checks run.
        if (!(message.length() < 2) && !(message.length() > 2000) && !message.equals(previous)) {
            return !PromptUtils.URL_PATTERN.c(message) && !PromptUtils.NUMERIC_PATTERN.c(message)
                    && !UserMemoryStore.isSensitiveText(message)
                    && (timestamp <= 0 || now <= timestamp || now - timestamp <= 3600000);
        }
        return false;
    }

    public static String sanitizeText(String text, boolean inlineFormatting) {
        String value = g9.l_2.a1(text).toString();
        Iterator<k8.e_2> tags = ((List<k8.e_2>) z9.l_2.V(new k8.e_2[]{new k8.e_2("<message>", "</message>"),
                new k8.e_2("<unimetype_target>", "</unimetype_target>")})).iterator();
        // The <message> pair is checked first and then <unimetype_target>. Each test sees the
        // value left by the previous step, and a pair is handled only when the value both begins
        // with its opening tag and ends with its closing tag.
        while (tags.hasNext()) {
            k8.e_2 tag = tags.next();
            String start = (String)tag.g;
            String end = (String)tag.h;
            if (g9.s_2.q0(value, start, false) && value.endsWith(end)) {
                value = g9.l_2.a1(g9.l_2.M0(g9.l_2.L0(value, start), end)).toString();
            }
        }
        if (inlineFormatting) {
            // The heading pattern is applied before the bold pattern, and the result is run
            // through a1 once more on return.
            value = PromptUtils.BOLD_PATTERN.d(PromptUtils.HEADING_PATTERN.d(value, ""), "$1");
        }
        return g9.l_2.a1(value).toString();
    }

    public static boolean needsRewrite(String text, AppSettings config, boolean paraphrase,
                                       boolean professional, ScriptVariant variant, String currentApp) {
        // Paraphrase or professional mode returns false at once, without looking at the text.
        if (g9.l_2.G0(text) || paraphrase || professional) { return false; }
        String sanitized = LexiconPackManager.stripMarkup(text);
        if (!PromptUtils.LETTER_PATTERN.a(sanitized)) { return false; }

        m8.h_2 requested = new m8.h_2();
        Iterator lang = config.enabledLanguages.iterator();
        // English never enters the language set; all other enabled languages do. The script
        // variant then adds Chinese for switch groups 1 and 2 and Japanese for groups 3 and 4. Any
        // other group goes to throwUnsupported.
        while (lang.hasNext()) { Language2 lg = (Language2)lang.next(); if (lg != Language2.ENGLISH) { requested.add(lg); } }
        if (variant != null) {
            int group = EnumSwitchMaps.$SwitchMap$app$memory$ScriptVariant[variant.ordinal()];
            if (group == 1 || group == 2) {
                requested.add(Language2.CHINESE);
            } else if (group != 3 && group != 4) {
                ThrowHelpers.throwUnsupported();
                return false;
            } else {
                requested.add(Language2.JAPANESE);
            }
        }
        m8.h_2 languages = a9.a_2.l(requested);
        // With no language left after a9.a_2.l, nothing qualifies for a rewrite.
        if (languages.isEmpty()) { return false; }

        List tokens = f9.k_2.B0(new f9.h_2(
                g9.j.b(PromptUtils.WORD_PATTERN, sanitized), new ValueConverter(2), 1));
        // Any enabled language other than Chinese decides the result directly.
        boolean onlyChinese = true;
        Iterator language = languages.iterator();
        while (language.hasNext()) {
            if ((Language2)language.next() != Language2.CHINESE) { onlyChinese = false; break; }
        }
        if (!onlyChinese) {
            if (tokens.isEmpty()) {
                // Flags 66 are CASE_INSENSITIVE plus UNICODE_CASE. With no word tokens, the text
                // still qualifies if any run of letters, digits and apostrophes contains one of 2
                // 3 5 6 7 8 9, e.g. "gr8", but not "a1" or "x4".
                Pattern digitWord = Pattern.compile("[a-z0-9']*[2356789][a-z0-9']*", 66);
                return digitWord.matcher(sanitized).find();
            }
            return true;
        }
        // From here only Chinese is requested. A non-empty dictionary prompt for this text and app
        // is enough to qualify.
        if (tokens.isEmpty()) { return false; }
        if (UserMemoryStore.buildDictionaryPrompt(28, currentApp, sanitized, null).length() > 0) { return true; }
        boolean hasChinese = PinyinSupport.containsHanCharacter(sanitized);
        int plainPinyinLikely = 0;
        Iterator token = tokens.iterator();
        while (token.hasNext()) {
            String t = (String)token.next();
            // A common word or a consonant-"ve" token is skipped before any segmentation.
            if (COMMON_WORDS.contains(t) || PromptUtils.CONSONANT_VE_PATTERN.a(t)) { continue; }
            List segments = PinyinSupport.segmentPinyin(t);
            String joined = segments == null || segments.size() < 2 ? null
                    : l8.l_2.O0(segments, "|", null, null, new ComposeLambda(29), 30);
            // Only the null test matters: any token that segmentPinyin splits into two or more
            // parts returns true at once.
            if (joined != null) { return true; }
            // ++ runs only for isPinyin tokens. One such token is enough when the text has a Han
            // character or there are at most 3 tokens. Example: with 5 tokens, no Han character
            // and no split, the first pinyin token leaves the count at 1 and the second returns
            // true.
            if (PinyinSupport.isPinyin(t) && (++plainPinyinLikely >= 2 || hasChinese || tokens.size() <= 3)) { return true; }
        }
        return plainPinyinLikely >= 1 && tokens.size() == 1 && !hasChinese;
    }
}
