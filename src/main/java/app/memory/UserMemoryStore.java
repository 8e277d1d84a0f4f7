/*
 * Keeps the keyboard's personal memory as one immutable-by-convention snapshot, cached in a static
 * field and stored as JSON in shared preferences, plus a separate file of recent input episodes.
 * Every edit method takes stateLock, reads the snapshot with loadMemory, copies the lists it
 * changes, edits the copies and hands them to UserMemorySnapshot.copy and saveSnapshot.
 * saveSnapshot swaps the cached snapshot, writes it, drops LexiconIndex's cached entries, bumps
 * revision and can run syncJob. Queries such as find, findEntries and buildDictionaryPrompt read
 * the cached snapshot without the lock. Call initialize before the first loadMemory: a load
 * without a context caches an empty snapshot, and initialize then keeps that one instead of
 * reading storage.
 */
package app.memory;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The personal memory of the keyboard: lexicon entries (surface forms mapped to a preferred
 * spelling), agent items (voice, context and constraint notes), per-app profiles, daily wellbeing
 * records and the tombstones of deleted items that still have to reach the server.
 *
 * The snapshot lives in the preferences file "lexicon_store" under "user_memory_snapshot_v1" (the
 * same JSON LexiconIndex reads its personal entries from); the input-episode tape lives in
 * filesDir/memory_episodes_v1.json. Times are seconds with a fraction.
 *
 * stateLock (also seen as LOCK) guards the snapshot; fileLock guards the episode file. Callers that
 * edit the snapshot hold stateLock around loadMemory and saveSnapshot.
 */
public final class UserMemoryStore {
    /**
     * Every member is static, so this instance only gives callers an object to refer to the store
     * by.
     */
    public static final UserMemoryStore INSTANCE = new UserMemoryStore();

    /** The lock of the snapshot; load-edit-save sequences hold it. */
    public static final Object stateLock = new Object();

    /** The same lock under the name the converter and the memory screen use. */
    public static final Object LOCK = stateLock;

    /** The lock of the episode tape file. */
    public static final Object fileLock = new Object();

    /** Bumped after every save, so screens showing counts recompute them. */
    public static final l9.c0_2 revision = new l9.c0_2(0L);

    /** Run after a save that asks for it (the application sets it to a flush of the memory manager). */
    public static volatile x8.a_2 syncJob;

    /**
     * Opened with mode 0 (Context.MODE_PRIVATE); readSnapshot and saveSnapshot both use this file
     * and SNAPSHOT_KEY.
     */
    public static final String PREFS_NAME = "lexicon_store";
    public static final String SNAPSHOT_KEY = "user_memory_snapshot_v1";
    /**
     * saveEpisodes writes a sibling file with ".tmp" appended and renames it over this one.
     */
    public static final String EPISODES_FILE = "memory_episodes_v1.json";

    /** Episodes older than this many seconds are dropped from the tape. */
    public static final double EPISODE_RETENTION_SECONDS = 3.0 * 24 * 3600;
    /**
     * saveEpisodes applies this cap to the list it is given before the age filter, so the written
     * tape can hold fewer than 400 episodes.
     */
    public static final int MAX_EPISODES = 400;
    /**
     * recordLookup drops outputs from the front of an app profile's list until at most this many
     * remain.
     */
    public static final int MAX_RECENT_OUTPUTS = 20;
    /** Tombstones already synced are forgotten after 30 days. */
    public static final double TOMBSTONE_RETENTION_SECONDS = 2592000.0;

    /**
     * Java's \s matches only ASCII whitespace by default, so an ideographic space is neither
     * collapsed nor used as a key separator here.
     */
    private static final Pattern WHITESPACE = Pattern.compile("\\s+");
    /**
     * A run of marks counts as one boundary, so "Really?!" ends a single sentence in
     * countSentences.
     */
    private static final Pattern SENTENCE_END = Pattern.compile("[.!?\u3002\uff01\uff1f\u2026]+");
    /**
     * MULTILINE lets $ match at each line end. It matches a trailing brace or semicolon, "=>", a
     * keyword followed on the same line by =, (, { or :, a tag such as "<div>", or a call shaped
     * like "list.add(x)".
     */
    private static final Pattern CODE_HINT = Pattern.compile("[{};]\\s*$|=>|\\b(fun|def|return|class|import|const|let|var|public|private)\\b[^\\n]*[=({:]|</?[a-z][a-z0-9]*[^>]*>|\\w+\\.\\w+\\([^)]*\\)", Pattern.MULTILINE);

    /**
     * Null until initialize runs; while it is null nothing is read from or written to preferences
     * or files.
     */
    static volatile Context appContext;
    /**
     * Volatile so loadMemory's unlocked read sees a fully published snapshot; it is only assigned
     * under stateLock.
     */
    private static volatile UserMemorySnapshot current;

    private UserMemoryStore() {
    }

    // ----------------------------------------------------------------------------------------
    // Loading and saving

    /** Keeps the application context and loads the stored snapshot once. */
    public static void initialize(Context context) {
        // A null context leaves every field as it was.
        if (context == null) {
            return;
        }
        // The application context is kept so the static field does not hold on to an activity; the
        // given context is the fallback when it has none.
        Context application = context.getApplicationContext();
        appContext = application != null ? application : context;
        // LexiconPackManager gets the same context only if it has none yet.
        if (LexiconPackManager.appContext == null) {
            LexiconPackManager.appContext = appContext;
        }
        // Reading under the lock means concurrent initialize and loadMemory calls read storage
        // once.
        synchronized (stateLock) {
            if (current == null) {
                current = readSnapshot();
            }
        }
    }

    /** Same as initialize, for callers that may run before the application set the store up. */
    public static void ensureLoaded(Context context) {
        // Either a missing context or a missing snapshot sends the call through initialize, which
        // does nothing more when both are set.
        if (appContext == null || current == null) {
            initialize(context);
        }
    }

    /** The current snapshot, read from storage on first use. */
    public static UserMemorySnapshot loadMemory() {
        // Fast path: once a snapshot is cached, readers never touch the lock.
        UserMemorySnapshot snapshot = current;
        if (snapshot != null) {
            return snapshot;
        }
        // Double-checked: another thread may have loaded the snapshot between the unlocked read
        // and taking the lock.
        synchronized (stateLock) {
            if (current == null) {
                current = readSnapshot();
            }
            return current;
        }
    }

    /**
     * loadSnapshot, snapshot and getStateSnapshot are alternative names that all return
     * loadMemory's result.
     */
    public static UserMemorySnapshot loadSnapshot() {
        return loadMemory();
    }

    public static UserMemorySnapshot snapshot() {
        return loadMemory();
    }

    public static UserMemorySnapshot getStateSnapshot() {
        return loadMemory();
    }

    /**
     * Stores the snapshot and makes it current. requestSync runs syncJob afterwards, which flushes
     * the memory manager and so brings the change to the cloud when sync is on.
     */
    public static void saveSnapshot(UserMemorySnapshot snapshot, boolean requestSync) {
        // Java monitors are reentrant, so the edit methods that already hold stateLock can call
        // this without blocking themselves.
        synchronized (stateLock) {
            // The cache is replaced before the write, so with no context the new snapshot still
            // lives in memory until the process ends.
            current = snapshot;
            Context context = appContext;
            if (context != null) {
                // SharedPreferences.apply writes to disk asynchronously; the in-memory preferences
                // see the new string at once.
                SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
                prefs.edit().putString(SNAPSHOT_KEY, snapshotToJson(snapshot).toString()).apply();
            }
            // LexiconIndex caches its personal entries once; a new snapshot makes it read again.
            LexiconIndex.USER_ENTRY_CACHE.set(null);
        }
        // A value that is not a Number counts as 0, so the first save after start sets revision to
        // 1.
        Object value = revision.getValue();
        long next = (value instanceof Number ? ((Number) value).longValue() : 0L) + 1L;
        revision.setValue(next);
        if (requestSync) {
            // syncJob is read once into a local, so a concurrent reset of the field cannot null it
            // between the check and the call.
            x8.a_2 job = syncJob;
            if (job != null) {
                try {
                    // Runs on the caller's thread; when the caller is one of the edit methods
                    // below, stateLock is still held while the job runs.
                    job.a();
                } catch (Throwable ignored) {
                    // A failing follow-up never undoes the save.
                }
            }
        }
    }

    /**
     * Without a context, with no stored string, with a blank one, or with JSON that fails to
     * parse, the result is an empty snapshot; the next saveSnapshot then overwrites the stored
     * text.
     */
    private static UserMemorySnapshot readSnapshot() {
        Context context = appContext;
        if (context == null) {
            return emptySnapshot();
        }
        String raw = context.getSharedPreferences(PREFS_NAME, 0).getString(SNAPSHOT_KEY, null);
        if (raw == null || raw.trim().isEmpty()) {
            return emptySnapshot();
        }
        try {
            return snapshotFromJson(new JSONObject(raw));
        } catch (Throwable error) {
            return emptySnapshot();
        }
    }

    private static UserMemorySnapshot emptySnapshot() {
        // Arguments follow the same order as in snapshotFromJson: schema 2, empty entries, notes,
        // style notes, profiles, days and tombstones, no user id, revision 0, no reflection day
        // and no consolidation time.
        return new UserMemorySnapshot(2, new ArrayList(), new ArrayList(), new ArrayList(), new LinkedHashMap(), new LinkedHashMap(), new ArrayList(), null, 0L, null, null);
    }

    // ----------------------------------------------------------------------------------------
    // Episode tape

    /** The stored input episodes, oldest first, as a mutable list. */
    public static List loadEpisodes() {
        // A new list on every call, so callers can add to it and pass it back to saveEpisodes.
        ArrayList<LocalInputEpisode> episodes = new ArrayList<>();
        Context context = appContext;
        if (context == null) {
            return episodes;
        }
        // The tape lives in the app's private files directory, not in preferences.
        File file = new File(context.getFilesDir(), EPISODES_FILE);
        if (!file.exists()) {
            return episodes;
        }
        // try-with-resources closes the stream even when parsing fails.
        try (InputStream input = new FileInputStream(file)) {
            byte[] bytes = readAll(input);
            JSONArray array = new JSONArray(new String(bytes, StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Elements that are not objects, and episodes with empty text, are skipped rather
                // than failing the whole read.
                if (item == null) {
                    continue;
                }
                String text = item.optString("text", "");
                if (text.isEmpty()) {
                    continue;
                }
                // A missing timestamp reads as 0.0, so that episode falls before any cutoff and is
                // dropped by the next saveEpisodes.
                episodes.add(new LocalInputEpisode(item.optDouble("timestamp", 0.0), item.optString("app_package", ""),
                        EpisodeCategory.fromWireName(item.optString("category")), Sentiment.fromWireName(item.optString("sentiment")),
                        text, item.optBoolean("was_reconvert", false)));
            }
        } catch (Throwable error) {
            // An unreadable tape starts over empty.
        }
        return episodes;
    }

    /** Writes the tape, keeping the newest MAX_EPISODES episodes of the retention window. */
    public static void saveEpisodes(List episodes) {
        // With no context nothing is written and the list is not touched.
        Context context = appContext;
        if (context == null) {
            return;
        }
        // The retention window is 259200 seconds; at now = 1,000,000 s the cutoff is 740,800 s.
        double cutoff = System.currentTimeMillis() / 1000.0 - EPISODE_RETENTION_SECONDS;
        JSONArray array = new JSONArray();
        // Keeps the tail of the list, which holds the newest when it is oldest first: with 450
        // episodes start is 50 and indices 50 to 449 are considered.
        int start = Math.max(0, episodes.size() - MAX_EPISODES);
        for (int i = start; i < episodes.size(); i++) {
            LocalInputEpisode episode = (LocalInputEpisode) episodes.get(i);
            // The age filter runs after the count cap, on the remaining episodes.
            if (episode.timestamp < cutoff) {
                continue;
            }
            JSONObject item = new JSONObject();
            try {
                item.put("timestamp", episode.timestamp);
                item.put("app_package", episode.appPackage);
                item.put("category", episode.category.wireName);
                item.put("sentiment", episode.sentiment.wireName);
                item.put("text", episode.text);
                item.put("was_reconvert", episode.wasReconvert);
            } catch (Exception e) {
                continue;
            }
            array.put(item);
        }
        // Writing to a temporary file first means a failed write leaves the previous tape in
        // place.
        File file = new File(context.getFilesDir(), EPISODES_FILE);
        File temp = new File(context.getFilesDir(), EPISODES_FILE + ".tmp");
        // A failed write returns before the rename, so the old file stays current.
        try (OutputStream output = new FileOutputStream(temp)) {
            output.write(array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Throwable error) {
            return;
        }
        // If the rename fails the temporary file is removed and the old tape stays as it was.
        if (!temp.renameTo(file)) {
            temp.delete();
        }
    }

    /**
     * Reads the stream to its end in 8 KiB chunks; read returning -1 marks the end.
     */
    private static byte[] readAll(InputStream input) throws java.io.IOException {
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = input.read(chunk)) != -1) {
            buffer.write(chunk, 0, read);
        }
        return buffer.toByteArray();
    }

    // ----------------------------------------------------------------------------------------
    // Keys, ids and text helpers

    /** "" for the global scope (null or blank), else the trimmed lower-case package. */
    public static String normalizeScope(String scope) {
        // Examples: null, "", "  " and "Global" all give ""; " Com.Foo " gives "com.foo".
        if (scope == null) {
            return "";
        }
        String trimmed = scope.trim();
        if (trimmed.isEmpty() || trimmed.equalsIgnoreCase("global")) {
            return "";
        }
        return trimmed.toLowerCase(Locale.ROOT);
    }

    /** The scope label the converter looks entries up with. */
    public static String scopeKey(String scope) {
        // The same rule as normalizeScope, so lookups and stored entries agree on "" for global.
        return normalizeScope(scope);
    }

    /**
     * The stable sync key of an item: kind, scope and a hash of the normalized content, so the same
     * item typed on two devices gets the same key.
     */
    public static String buildItemKey(MemoryKind kind, String scope, String content) {
        // For a kind whose label is L, scope "Com.Foo" and content "  Hello   World", the key is
        // "L:com.foo:" plus the first 24 hex digits of SHA-256 over "L\ncom.foo\nhello world". A
        // global item shows "global" in the readable part but hashes an empty scope.
        String normalizedScope = normalizeScope(scope);
        String normalizedContent = normalizeForKey(content);
        return kind.label + ":" + (normalizedScope.isEmpty() ? "global" : normalizedScope) + ":" + sha256(kind.label + "\n" + normalizedScope + "\n" + normalizedContent).substring(0, 24);
    }

    /** The key of a remote item that came without one: the same rule as buildItemKey. */
    public static String hashKey(MemoryKind kind, String scope, String content) {
        // Delegates to buildItemKey, so a remote item and a locally typed one with the same kind,
        // scope and content get equal keys.
        return buildItemKey(kind, scope, content);
    }

    /** The id of an item; it changes when the content changes. */
    public static String buildId(MemoryKind kind, String scope, String content) {
        // Unlike buildItemKey, the hash leaves out the kind; only the label prefix separates ids
        // of two kinds with equal scope and content. 16 hex digits keep 64 bits of the digest.
        return kind.label + "_" + sha256(normalizeScope(scope) + "\n" + normalizeForKey(content)).substring(0, 16);
    }

    /**
     * Null becomes ""; otherwise trimmed, inner whitespace runs collapsed to one space and
     * lower-cased with the root locale, so "  Foo\tBar " and "foo bar" give the same key.
     */
    private static String normalizeForKey(String content) {
        if (content == null) {
            return "";
        }
        return WHITESPACE.matcher(content.trim()).replaceAll(" ").toLowerCase(Locale.ROOT);
    }

    /**
     * Returns 64 lower-case hex digits; the shift and mask take each byte's high and low nibble
     * without sign extension, so byte -1 gives "ff".
     */
    private static String sha256(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            // SHA-256 is always present; keep a usable key if it is not.
            String fallback = Integer.toHexString(text.hashCode());
            StringBuilder sb = new StringBuilder(fallback);
            while (sb.length() < 64) {
                sb.append('0');
            }
            return sb.toString();
        }
    }

    /** The trimmed text cut to max code points, or null when nothing is left. */
    public static String truncate(String input, int max) {
        // Null or blank input gives null, which callers read as nothing to store.
        if (input == null) {
            return null;
        }
        String trimmed = input.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        // Length is counted in code points, so a character outside the BMP counts once and is
        // never split.
        if (trimmed.codePointCount(0, trimmed.length()) <= max) {
            return trimmed;
        }
        // The cut is trimmed again because it may end in a space: "  abc def  " with max 4 gives
        // "abc".
        return trimmed.substring(0, trimmed.offsetByCodePoints(0, max)).trim();
    }

    /** Whitespace collapsed to single spaces, trimmed and cut to max; null when empty. */
    public static String normalizeText(String content, int max) {
        // Whitespace runs become one space before the cut, so a long run of spaces costs one code
        // point of the limit.
        if (content == null) {
            return null;
        }
        return truncate(WHITESPACE.matcher(content).replaceAll(" "), max);
    }

    /** Splits on commas, semicolons, slashes and whitespace; trimmed, non-empty pieces in order. */
    public static List splitWords(String text) {
        ArrayList<String> words = new ArrayList<>();
        if (text == null) {
            return words;
        }
        // Separators include the ASCII comma, semicolon and slash, whitespace, and three
        // full-width or ideographic punctuation escapes. Exact duplicates are dropped and
        // first-seen order kept.
        for (String piece : text.split("[,;/\\s\uff0c\uff1b\u3001]+")) {
            String trimmed = piece.trim();
            if (!trimmed.isEmpty() && !words.contains(trimmed)) {
                words.add(trimmed);
            }
        }
        return words;
    }

    /**
     * The surface forms of a lexicon entry: distinct, trimmed, never the preferred form itself; at
     * most 8 of them with bit 16 of mask (the screen's edit), else at most 12. With verbatim mode
     * and no explicit surfaces the preferred form stays alone.
     */
    public static List buildSynonyms(List surfaces, String preferred, String mode, boolean explicit, int mask) {
        // Bit 16 lowers the cap from 12 to 8 surfaces.
        int limit = (mask & 16) != 0 ? 8 : 12;
        ArrayList<String> result = new ArrayList<>();
        if (surfaces == null) {
            return result;
        }
        // In this file upsertLexicon and recordLookup pass explicit true, so this branch only
        // affects other callers.
        if (!explicit && "verbatim".equals(mode)) {
            return result;
        }
        // Surfaces equal to the preferred form after normalizeForKey are dropped, so "The " is not
        // kept as a surface of "the".
        String preferredKey = normalizeForKey(preferred);
        for (Object item : surfaces) {
            if (!(item instanceof String)) {
                continue;
            }
            String surface = ((String) item).trim();
            if (surface.isEmpty() || normalizeForKey(surface).equals(preferredKey)) {
                continue;
            }
            // Duplicates are found case-insensitively and the first spelling wins: surfaces
            // ["Teh", "teh", "the ", "hte"] with preferred "the" give ["Teh", "hte"].
            boolean seen = false;
            for (String existing : result) {
                if (existing.equalsIgnoreCase(surface)) {
                    seen = true;
                    break;
                }
            }
            if (!seen) {
                result.add(surface);
            }
            // Checked after each surface, so the loop stops as soon as the cap is reached.
            if (result.size() >= limit) {
                break;
            }
        }
        return result;
    }

    /** Day key (local yyyy-MM-dd) of a time in seconds. */
    public static String formatTimestamp(double seconds) {
        // SimpleDateFormat is not thread-safe, so a new one is made per call; it formats in the
        // default time zone and Locale.US keeps ASCII digits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return format.format(new Date((long) (seconds * 1000.0)));
    }

    /** Local hour 0..23 of a time in seconds. */
    public static int hourOfDay(double seconds) {
        // Uses the device's default time zone, as formatTimestamp does, so the hour and the day
        // key agree.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis((long) (seconds * 1000.0));
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /** Sentences in the text: runs of sentence-ending marks, and at least 1 for non-blank text. */
    public static int countSentences(String text) {
        // Null or blank text has no sentences.
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        String trimmed = text.trim();
        java.util.regex.Matcher matcher = SENTENCE_END.matcher(trimmed);
        int count = 0;
        int lastEnd = 0;
        while (matcher.find()) {
            // A mark with text before it closes a sentence.
            if (trimmed.substring(lastEnd, matcher.start()).trim().length() > 0) {
                count++;
            }
            lastEnd = matcher.end();
        }
        // Trailing text without a closing mark is one more sentence.
        if (trimmed.substring(lastEnd).trim().length() > 0) {
            count++;
        }
        // Text made only of marks still counts as one sentence.
        return Math.max(count, 1);
    }

    /** The category of an episode from its app and text. */
    public static ContentCategory classifyContent(String appPackage, String text) {
        // Null package and null text are read as empty strings.
        String app = appPackage == null ? "" : appPackage.toLowerCase(Locale.ROOT);
        String body = text == null ? "" : text;
        // Tests run in order code, social, writing, so a package matching several lists takes the
        // first. The && binds tighter than ||, so the 6-character minimum applies only to the code
        // pattern, not to the package names.
        if (containsAny(app, "termux", "github", "gitlab", "code", "ide", "jetbrains", "stackoverflow", "replit")
                || CODE_HINT.matcher(body).find() && body.length() >= 6) {
            return EpisodeCategory.CODE;
        }
        // Package names are matched as substrings of the lower-cased package, not as whole
        // segments.
        if (containsAny(app, "twitter", "com.x.", "instagram", "facebook", "weibo", "xingin", "reddit", "tiktok",
                "douyin", "zhiliao", "threads", "linkedin", "bilibili", "mastodon", "bsky")) {
            return EpisodeCategory.SOCIAL;
        }
        // A package that matches none of these still counts as writing when the text reaches 120
        // code points.
        if (containsAny(app, "docs", "notes", "note", "mail", "gmail", "outlook", "notion", "word", "office", "evernote",
                "obsidian", "keep", "wps") || body.codePointCount(0, body.length()) >= 120) {
            return EpisodeCategory.WRITING;
        }
        return EpisodeCategory.CHAT;
    }

    /**
     * Matched as substrings of the lower-cased text, so "congrat" also covers "congratulations".
     * The list also holds non-ASCII entries written as escapes.
     */
    private static final String[] POSITIVE_WORDS = {"thanks", "thank you", "great", "love", "awesome", "nice", "happy", "glad",
            "cool", "perfect", "excellent", "congrat", "haha", "lol", "\u8c22\u8c22", "\u592a\u597d", "\u5f00\u5fc3", "\u559c\u6b22",
            "\u68d2", "\u54c8\u54c8", "\u4e0d\u9519", "\u611f\u8c22", "\u597d\u7684", "\uD83D\uDE0A", "\uD83D\uDE04", "\uD83D\uDC4D", "\u2764"};
    private static final String[] NEGATIVE_WORDS = {"sorry", "sad", "angry", "hate", "annoy", "tired", "worried", "problem",
            "bad", "terrible", "upset", "stress", "ugh", "\u62b1\u6b49", "\u96be\u8fc7", "\u751f\u6c14", "\u8ba8\u538c", "\u7d2f",
            "\u62c5\u5fc3", "\u70e6", "\u7cdf\u7cd5", "\u5931\u671b", "\u5d29\u6e83", "\uD83D\uDE22", "\uD83D\uDE21", "\uD83D\uDE2D"};

    /** A keyword judgement of the tone of the text. */
    public static Sentiment classifySentiment(String text) {
        if (text == null) {
            return Sentiment.NEUTRAL;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        // Each word adds or subtracts at most once however often it appears: "thanks, sorry"
        // scores 0 and is neutral, "thanks, great" scores 2 and is positive.
        int score = 0;
        for (String word : POSITIVE_WORDS) {
            if (lower.contains(word)) {
                score++;
            }
        }
        for (String word : NEGATIVE_WORDS) {
            if (lower.contains(word)) {
                score--;
            }
        }
        if (score > 0) {
            return Sentiment.POSITIVE;
        }
        if (score < 0) {
            return Sentiment.NEGATIVE;
        }
        return Sentiment.NEUTRAL;
    }

    /**
     * Plain substring search; the first needle found ends the search.
     */
    private static boolean containsAny(String text, String... needles) {
        for (String needle : needles) {
            if (text.contains(needle)) {
                return true;
            }
        }
        return false;
    }

    /** True when the text carries a secret or personal number that must not be learned or sent. */
    public static boolean isSensitiveText(String text) {
        // Null or empty text is reported as not sensitive without calling the scanner.
        if (text == null || text.isEmpty()) {
            return false;
        }
        try {
            // Only the containsSensitiveContent flag of the redaction result is used; the redacted
            // text is discarded.
            return SensitiveDataScanner.redact(text, "").containsSensitiveContent;
        } catch (Throwable error) {
            // When the scanner fails, the text is treated as sensitive.
            return true;
        }
    }

    // ----------------------------------------------------------------------------------------
    // Tombstones

    /** Records (or refreshes) a tombstone for key; synced later as a delete. */
    public static void addNewEntry(List pendingDeletes, String key, double deletedAt) {
        // Null or empty keys are ignored, so no tombstone without a key is stored.
        if (key == null || key.isEmpty()) {
            return;
        }
        // Every earlier tombstone with this key is removed first, so each key has at most one
        // pending delete and it carries the newest time.
        Iterator iterator = pendingDeletes.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof PersonalMemoryTombstone && ((PersonalMemoryTombstone) item).itemKey.equals(key)) {
                iterator.remove();
            }
        }
        // The new tombstone has a null syncedRevision, the same position snapshotFromJson fills
        // from "syncedRevision".
        pendingDeletes.add(new PersonalMemoryTombstone(key, deletedAt, null));
    }

    /** Marks an id that is no longer referenced; the same record as a tombstone. */
    public static void addUnref(List unrefIds, String id, double at) {
        // Ids and item keys share the same tombstone list; the id is stored where an item key
        // would go.
        addNewEntry(unrefIds, id, at);
    }

    /**
     * Used when an item is added again, so a pending delete for the same key does not remove it on
     * the next sync.
     */
    private static void clearTombstone(List pendingDeletes, String key) {
        Iterator iterator = pendingDeletes.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof PersonalMemoryTombstone && ((PersonalMemoryTombstone) item).itemKey.equals(key)) {
                iterator.remove();
            }
        }
    }

    // ----------------------------------------------------------------------------------------
    // Edits

    /**
     * Adds or updates a manual lexicon entry: preferred is the spelling to use, surfaces the forms
     * typed for it. appPackage (bit 4 of mask: none) scopes it to one app; category "" is "term".
     */
    public static void upsertLexicon(String preferred, List surfaces, String appPackage, String category, double now, int mask) {
        // Bit 4 drops the package, which makes the entry global.
        if ((mask & 4) != 0) {
            appPackage = null;
        }
        // Collapsed and cut to 48 code points; a blank preferred form stores nothing.
        String cleanPreferred = normalizeText(preferred, 48);
        if (cleanPreferred == null) {
            return;
        }
        String scope = normalizeScope(appPackage);
        // A null or blank category becomes "term"; others are only trimmed.
        String cleanCategory = category == null || category.trim().isEmpty() ? "term" : category.trim();
        synchronized (stateLock) {
            // Loaded inside the lock so no other edit can save between this read and the save
            // below.
            UserMemorySnapshot snapshot = loadMemory();
            // Edits go to copies because find and findEntries read the cached snapshot's lists
            // without the lock; changing them in place could break those loops.
            ArrayList entries = new ArrayList(snapshot.entries);
            ArrayList pendingDeletes = new ArrayList(snapshot.pendingDeletes);
            int index = -1;
            for (int i = 0; i < entries.size(); i++) {
                UserMemoryEntry entry = (UserMemoryEntry) entries.get(i);
                // Preferred forms are compared exactly, so "The" and "the" give two entries, while
                // the scope is compared after normalizeScope.
                if (entry.preferred.equals(cleanPreferred) && normalizeScope(entry.appPackage).equals(scope)) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                UserMemoryEntry entry = (UserMemoryEntry) entries.get(index);
                // Existing surfaces come first, so with the cap of 12 older surfaces win over new
                // ones.
                ArrayList merged = new ArrayList(entry.surface);
                merged.addAll(surfaces == null ? Collections.emptyList() : surfaces);
                List cleanSurfaces = buildSynonyms(merged, cleanPreferred, null, true, 0);
                // The source becomes "manual" even for an auto entry, which removeAutoItemsForApp
                // then leaves alone; id, key, hit count and creation time are kept and
                // syncedRevision becomes null.
                entries.set(index, new UserMemoryEntry(entry.id, entry.itemKey, cleanSurfaces, cleanPreferred, cleanCategory, "manual",
                        entry.appPackage, entry.hitCount, entry.createdAt, now, null));
                // Uses the entry's key as resolveItemKey gives it, since a stored entry may have
                // no itemKey.
                clearTombstone(pendingDeletes, entry.resolveItemKey());
            } else {
                List cleanSurfaces = buildSynonyms(surfaces, cleanPreferred, null, true, 0);
                // Id and key derive from the normalized scope and the cleaned preferred form; the
                // package is stored as null for a global entry, and the hit count starts at 1.
                UserMemoryEntry entry = new UserMemoryEntry(buildId(MemoryKind.LEXICON, scope, cleanPreferred),
                        buildItemKey(MemoryKind.LEXICON, scope, cleanPreferred), cleanSurfaces, cleanPreferred, cleanCategory, "manual",
                        scope.isEmpty() ? null : scope, 1, now, now, null);
                entries.add(entry);
                // Clears a pending delete of the same key, as happens when a deleted entry is
                // typed in again.
                clearTombstone(pendingDeletes, entry.itemKey);
            }
            // Saved with a sync request, so syncJob runs.
            saveSnapshot(UserMemorySnapshot.copy(snapshot, entries, null, null, null, null, pendingDeletes, null, 0L, null, null, 0x7BC), true);
        }
    }

    /** Adds or refreshes a manual voice, context or constraint note (a lexicon kind adds an entry). */
    public static void upsertManual(EntryKind kind, String text, String scope, double now) {
        // A null kind means a context note; a non-null kind must be a MemoryKind or the cast
        // throws.
        MemoryKind memoryKind = kind == null ? MemoryKind.CONTEXT : (MemoryKind) kind;
        // Notes are collapsed and cut to 500 code points; blank text stores nothing.
        String content = normalizeText(text, 500);
        if (content == null) {
            return;
        }
        if (memoryKind == MemoryKind.LEXICON) {
            // A lexicon kind becomes a global or scoped entry whose preferred form is the text,
            // with no surfaces and category "term"; mask 0 keeps the scope.
            upsertLexicon(content, Collections.emptyList(), scope, "", now, 0);
            return;
        }
        String normalizedScope = normalizeScope(scope);
        synchronized (stateLock) {
            UserMemorySnapshot snapshot = loadMemory();
            ArrayList agentItems = new ArrayList(snapshot.agentItems);
            ArrayList pendingDeletes = new ArrayList(snapshot.pendingDeletes);
            // The id depends only on kind label, scope and normalized content, so the same note
            // typed twice gets the same id.
            String id = buildId(memoryKind, normalizedScope, content);
            int index = -1;
            for (int i = 0; i < agentItems.size(); i++) {
                PersonalMemoryAgentItem item = (PersonalMemoryAgentItem) agentItems.get(i);
                // && binds tighter than ||: a note matches on equal id, or on equal kind, scope
                // and normalized content.
                if (item.id.equals(id) || item.kind == memoryKind && item.scope.equals(normalizedScope)
                        && normalizeForKey(item.content).equals(normalizeForKey(content))) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                PersonalMemoryAgentItem item = (PersonalMemoryAgentItem) agentItems.get(index);
                // The new spelling replaces the content while id, kind, scope and creation time
                // stay; the hit count grows by one, the source becomes "manual" and syncedRevision
                // becomes null.
                agentItems.set(index, new PersonalMemoryAgentItem(item.id, item.kind, content, "manual", item.scope, item.hitCount + 1,
                        item.createdAt, now, null));
            } else {
                agentItems.add(new PersonalMemoryAgentItem(id, memoryKind, content, "manual", normalizedScope, 1, now, now, null));
            }
            // Notes are tombstoned by id, so clearing by id undoes an earlier delete of this note.
            clearTombstone(pendingDeletes, id);
            saveSnapshot(UserMemorySnapshot.copy(snapshot, null, agentItems, null, null, null, pendingDeletes, null, 0L, null, null, 0x7BA), true);
        }
    }

    /**
     * Forgets what was learned automatically about text: auto lexicon entries whose preferred form or
     * one of whose surfaces is text, and auto notes with that content. Manual items stay.
     */
    public static void removeAutoItemsForApp(String text, double now) {
        // Text that normalizes to "" cannot match anything, so the method returns before taking
        // the lock.
        String key = normalizeForKey(text);
        if (key.isEmpty()) {
            return;
        }
        synchronized (stateLock) {
            UserMemorySnapshot snapshot = loadMemory();
            ArrayList entries = new ArrayList(snapshot.entries);
            ArrayList agentItems = new ArrayList(snapshot.agentItems);
            ArrayList pendingDeletes = new ArrayList(snapshot.pendingDeletes);
            boolean changed = false;
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                UserMemoryEntry entry = (UserMemoryEntry) iterator.next();
                // Manual entries are never removed here, even when they match.
                if ("manual".equals(entry.source)) {
                    continue;
                }
                // An entry matches when its preferred form or any one surface equals the text
                // after normalizeForKey.
                boolean matches = normalizeForKey(entry.preferred).equals(key);
                for (String surface : entry.surface) {
                    if (normalizeForKey(surface).equals(key)) {
                        matches = true;
                    }
                }
                if (matches) {
                    // Each removed entry leaves a tombstone stamped now, so the delete also
                    // reaches the server.
                    addNewEntry(pendingDeletes, entry.resolveItemKey(), now);
                    iterator.remove();
                    changed = true;
                }
            }
            Iterator agentIterator = agentItems.iterator();
            while (agentIterator.hasNext()) {
                PersonalMemoryAgentItem item = (PersonalMemoryAgentItem) agentIterator.next();
                if (!"manual".equals(item.source) && normalizeForKey(item.content).equals(key)) {
                    // Notes are tombstoned by id, the key find reports for them.
                    addNewEntry(pendingDeletes, item.id, now);
                    agentIterator.remove();
                    changed = true;
                }
            }
            // Nothing is saved and no sync starts when no item matched.
            if (changed) {
                saveSnapshot(UserMemorySnapshot.copy(snapshot, entries, agentItems, null, null, null, pendingDeletes, null, 0L, null, null, 0x7B8), true);
            }
        }
    }

    /**
     * Learns from a finished conversion in app: the output joins the app's recent outputs, and when
     * the user asked for another candidate (rejecting the listed ones) and kept a short result, the
     * input is remembered as a surface of that result. Polish results only feed the app profile.
     * Bit 16 of mask: no rejected list. The time of the lookup is the current time.
     */
    public static void recordLookup(String appPackage, String input, String output, boolean another, List rejected, boolean polish, int mask) {
        // Bit 16 drops the rejected list, which turns off the lexicon learning below.
        if ((mask & 16) != 0) {
            rejected = null;
        }
        double now = System.currentTimeMillis() / 1000.0;
        String cleanOutput = normalizeText(output, 500);
        // An empty or sensitive output records nothing at all, not even in the app profile.
        if (cleanOutput == null || isSensitiveText(cleanOutput)) {
            return;
        }
        String scope = normalizeScope(appPackage);
        synchronized (stateLock) {
            UserMemorySnapshot snapshot = loadMemory();
            LinkedHashMap profiles = new LinkedHashMap(snapshot.appProfiles);
            boolean changed = false;
            // Only app-scoped lookups keep recent outputs; a global one can still add a lexicon
            // entry below.
            if (!scope.isEmpty()) {
                UserAppProfile profile = (UserAppProfile) profiles.get(scope);
                ArrayList outputs = profile != null ? new ArrayList(profile.recentOutputs) : new ArrayList();
                outputs.add(new UserAppContextItem(cleanOutput, now));
                // A profile already holding 20 outputs gets its 21st and then loses index 0, the
                // oldest.
                while (outputs.size() > MAX_RECENT_OUTPUTS) {
                    outputs.remove(0);
                }
                // Style notes are carried over unchanged; a new profile starts with none.
                List notes = profile != null ? profile.styleNotes : new ArrayList();
                profiles.put(scope, new UserAppProfile(scope, notes, outputs, now));
                changed = true;
            }
            ArrayList entries = new ArrayList(snapshot.entries);
            // The input is cut to 48 code points, the same limit as a preferred form.
            String cleanInput = normalizeText(input, 48);
            // All must hold: not a polish, another candidate asked for with a non-empty rejected
            // list, input present, output of at most 16 code points, input and output differing
            // after normalizeForKey, and no sensitive input. For input "teh", output "the" and
            // rejected ["The"], "teh" becomes a surface of "the".
            if (!polish && another && rejected != null && !rejected.isEmpty() && cleanInput != null
                    && cleanOutput.codePointCount(0, cleanOutput.length()) <= 16 && !normalizeForKey(cleanInput).equals(normalizeForKey(cleanOutput))
                    && !isSensitiveText(cleanInput)) {
                int index = -1;
                for (int i = 0; i < entries.size(); i++) {
                    UserMemoryEntry entry = (UserMemoryEntry) entries.get(i);
                    // An existing entry is found by exact preferred form and normalized scope, the
                    // same rule upsertLexicon uses.
                    if (entry.preferred.equals(cleanOutput) && normalizeScope(entry.appPackage).equals(scope)) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    UserMemoryEntry entry = (UserMemoryEntry) entries.get(index);
                    ArrayList merged = new ArrayList(entry.surface);
                    merged.add(cleanInput);
                    // The input joins the surfaces through buildSynonyms; preferred form, category
                    // and source stay, so a manual entry stays manual, and the hit count grows by
                    // one.
                    entries.set(index, new UserMemoryEntry(entry.id, entry.itemKey, buildSynonyms(merged, cleanOutput, null, true, 0),
                            entry.preferred, entry.category, entry.source, entry.appPackage, entry.hitCount + 1, entry.createdAt, now, null));
                } else {
                    ArrayList surfaces = new ArrayList();
                    surfaces.add(cleanInput);
                    // A new entry is marked "auto", which makes it removable by
                    // removeAutoItemsForApp.
                    entries.add(new UserMemoryEntry(buildId(MemoryKind.LEXICON, scope, cleanOutput), buildItemKey(MemoryKind.LEXICON, scope, cleanOutput),
                            surfaces, cleanOutput, "term", "auto", scope.isEmpty() ? null : scope, 1, now, now, null));
                }
                changed = true;
            }
            if (changed) {
                // Saved with a sync request; the tombstone list is not passed here.
                saveSnapshot(UserMemorySnapshot.copy(snapshot, entries, null, null, profiles, null, null, null, 0L, null, null, 0x7EC), true);
            }
        }
    }

    /** Counts a use of each entry or note whose id is in ids. */
    public static void markUsed(Set ids, double now) {
        // A null or empty id set returns before taking the lock.
        if (ids == null || ids.isEmpty()) {
            return;
        }
        synchronized (stateLock) {
            UserMemorySnapshot snapshot = loadMemory();
            ArrayList entries = new ArrayList(snapshot.entries);
            ArrayList agentItems = new ArrayList(snapshot.agentItems);
            boolean changed = false;
            for (int i = 0; i < agentItems.size(); i++) {
                PersonalMemoryAgentItem item = (PersonalMemoryAgentItem) agentItems.get(i);
                if (ids.contains(item.id)) {
                    // Only the hit count changes: updatedAt and syncedRevision are kept, so a use
                    // does not move the note in find's newest-first order.
                    agentItems.set(i, new PersonalMemoryAgentItem(item.id, item.kind, item.content, item.source, item.scope, item.hitCount + 1,
                            item.createdAt, item.updatedAt, item.syncedRevision));
                    changed = true;
                }
            }
            for (int i = 0; i < entries.size(); i++) {
                UserMemoryEntry entry = (UserMemoryEntry) entries.get(i);
                if (ids.contains(entry.id)) {
                    entries.set(i, new UserMemoryEntry(entry.id, entry.itemKey, entry.surface, entry.preferred, entry.category, entry.source,
                            entry.appPackage, entry.hitCount + 1, entry.createdAt, entry.updatedAt, entry.syncedRevision));
                    changed = true;
                }
            }
            if (changed) {
                // A use is not a content change, so it does not start a sync on its own.
                saveSnapshot(UserMemorySnapshot.copy(snapshot, entries, agentItems, null, null, null, null, null, 0L, null, null, 0x7F8), false);
            }
        }
    }

    // ----------------------------------------------------------------------------------------
    // Queries

    /**
     * Every item of the memory screen, newest first: lexicon entries as LEXICON items and the agent
     * notes, filtered by kind (null: all) and by query (matched against content and surfaces).
     */
    public static List find(String query, MemoryKind kind) {
        // Read without the lock; a snapshot is replaced as a whole, so the lists read here are not
        // changed by a concurrent edit.
        UserMemorySnapshot snapshot = loadMemory();
        // The query is trimmed and lower-cased; an empty one matches everything.
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        ArrayList<PersonalMemoryItem> items = new ArrayList<>();
        // Lexicon entries are listed for a null or LEXICON filter; notes are filtered by their own
        // kind below.
        if (kind == null || kind == MemoryKind.LEXICON) {
            for (Object element : snapshot.entries) {
                UserMemoryEntry entry = (UserMemoryEntry) element;
                if (!matchesQuery(needle, entry.preferred, entry.surface)) {
                    continue;
                }
                items.add(new PersonalMemoryItem(entry.id, entry.resolveItemKey(), MemoryKind.LEXICON, entry.preferred, entry.surface,
                        entry.category, entry.source, entry.appLabel(), entry.hitCount, entry.updatedAt));
            }
        }
        for (Object element : snapshot.agentItems) {
            PersonalMemoryAgentItem item = (PersonalMemoryAgentItem) element;
            if (kind != null && item.kind != kind) {
                continue;
            }
            if (!matchesQuery(needle, item.content, Collections.emptyList())) {
                continue;
            }
            // A note's id is also its item key, its surface list is empty and its kind label fills
            // the category.
            items.add(new PersonalMemoryItem(item.id, item.id, item.kind, item.content, Collections.emptyList(), item.kind.label,
                    item.source, item.scope, item.hitCount, item.updatedAt));
        }
        // Collections.sort is stable, so items with equal times keep the order they were added in,
        // entries before notes.
        Collections.sort(items, (a, b) -> Double.compare(b.updatedAt, a.updatedAt));
        return items;
    }

    /**
     * Case-insensitive substring match against the content and then each String surface.
     */
    private static boolean matchesQuery(String needle, String content, List surfaces) {
        if (needle.isEmpty()) {
            return true;
        }
        if (content != null && content.toLowerCase(Locale.ROOT).contains(needle)) {
            return true;
        }
        for (Object surface : surfaces) {
            if (surface instanceof String && ((String) surface).toLowerCase(Locale.ROOT).contains(needle)) {
                return true;
            }
        }
        return false;
    }

    /** The agent note of this kind with the same normalized content, or null. */
    public static PersonalMemoryAgentItem findMatch(String content, EntryKind kind) {
        // Content that normalizes to "" never matches.
        String key = normalizeForKey(content);
        if (key.isEmpty()) {
            return null;
        }
        for (Object element : loadMemory().agentItems) {
            PersonalMemoryAgentItem item = (PersonalMemoryAgentItem) element;
            // A null kind matches any kind; the first match in list order is returned.
            if ((kind == null || item.kind == kind) && normalizeForKey(item.content).equals(key)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Lexicon entries of the scope (or global) whose surface or preferred form occurs in the input,
     * skipping rejected preferred forms; the best (longest surface, most used) first, at most limit.
     */
    public static List findEntries(UserMemorySnapshot snapshot, String scope, String normalizedInput, List rejected, int limit) {
        // Normalized like item keys, so "Hello  World" is searched as "hello world".
        String input = normalizeForKey(normalizedInput);
        String normalizedScope = normalizeScope(scope);
        ArrayList<Object[]> scored = new ArrayList<>();
        // Empty input gives an empty list.
        if (input.isEmpty()) {
            return new ArrayList();
        }
        for (Object element : snapshot.entries) {
            UserMemoryEntry entry = (UserMemoryEntry) element;
            String entryScope = normalizeScope(entry.appPackage);
            // Global entries always qualify; a scoped entry only for the same normalized scope, so
            // a global lookup sees only global entries.
            if (!entryScope.isEmpty() && !entryScope.equals(normalizedScope)) {
                continue;
            }
            // Rejected forms are compared exactly with the stored preferred form.
            if (rejected != null && rejected.contains(entry.preferred)) {
                continue;
            }
            // Only surfaces are tested: best is the length in UTF-16 units of the longest
            // normalized surface found as a term in the input, and an entry with no matching
            // surface is skipped.
            int best = 0;
            for (String surface : entry.surface) {
                String key = normalizeForKey(surface);
                if (key.length() > best && containsTerm(input, key)) {
                    best = key.length();
                }
            }
            if (best == 0) {
                continue;
            }
            scored.add(new Object[]{entry, best});
        }
        // Longer matches first, then higher hit counts: A (5, 2 hits), B (5, 7 hits) and C (3)
        // sort as B, A, C.
        Collections.sort(scored, (a, b) -> {
            int byLength = Integer.compare((Integer) b[1], (Integer) a[1]);
            if (byLength != 0) {
                return byLength;
            }
            return Integer.compare(((UserMemoryEntry) b[0]).hitCount, ((UserMemoryEntry) a[0]).hitCount);
        });
        ArrayList<MemoryEntry> result = new ArrayList<>();
        for (Object[] pair : scored) {
            // At most limit results; a limit of 0 or less gives an empty list.
            if (result.size() >= limit) {
                break;
            }
            UserMemoryEntry entry = (UserMemoryEntry) pair[0];
            // The scope passed on is the normalized one, "" for a global entry.
            result.add(new MemoryEntry(entry.id, entry.preferred, entry.surface, entry.source, entry.category, entryScopeOf(entry)));
        }
        return result;
    }

    private static String entryScopeOf(UserMemoryEntry entry) {
        return normalizeScope(entry.appPackage);
    }

    /** Whole-word match for Latin terms, plain containment for CJK and other scripts. */
    private static boolean containsTerm(String input, String term) {
        // An empty term would match everywhere, so it never matches.
        if (term.isEmpty()) {
            return false;
        }
        int from = 0;
        while (true) {
            int at = input.indexOf(term, from);
            if (at < 0) {
                return false;
            }
            // A boundary is only required when both the term edge and the neighbouring input
            // character are ASCII letters or digits; in "the cat", "cat" matches but "at" does
            // not, and a CJK term matches inside any text.
            boolean startOk = at == 0 || !isLatinWordChar(input.charAt(at - 1)) || !isLatinWordChar(term.charAt(0));
            int end = at + term.length();
            boolean endOk = end >= input.length() || !isLatinWordChar(input.charAt(end)) || !isLatinWordChar(term.charAt(term.length() - 1));
            if (startOk && endOk) {
                return true;
            }
            // The search restarts one character on, so a later whole-word occurrence is still
            // found after a failed one.
            from = at + 1;
        }
    }

    private static boolean isLatinWordChar(char c) {
        // Only ASCII letters and digits count, so accented letters never block a match.
        return c < 128 && Character.isLetterOrDigit(c);
    }

    /**
     * The personal-dictionary section of a conversion prompt: entries whose surfaces occur in text
     * (entries whose preferred form is in preferTexts first), at most maxEntries lines. "" when no
     * entry applies.
     */
    public static String buildDictionaryPrompt(int maxEntries, String appContext, String text, List preferTexts) {
        // Null or blank text gives "" without reading the snapshot.
        if (text == null || text.trim().isEmpty()) {
            return "";
        }
        UserMemorySnapshot snapshot = loadMemory();
        // Asks for twice maxEntries matches, so entries moved or skipped below can still leave
        // maxEntries lines.
        List matches = findEntries(snapshot, appContext, text, null, Math.max(maxEntries * 2, maxEntries));
        if (matches.isEmpty()) {
            return "";
        }
        ArrayList<MemoryEntry> ordered = new ArrayList<>();
        // Matches whose preferred form appears inside any prefer text go first, in their match
        // order.
        if (preferTexts != null) {
            for (Object element : matches) {
                MemoryEntry entry = (MemoryEntry) element;
                for (Object prefer : preferTexts) {
                    if (prefer instanceof String && ((String) prefer).contains(entry.preferred)) {
                        ordered.add(entry);
                        break;
                    }
                }
            }
        }
        // The remaining matches follow in findEntries' order.
        for (Object element : matches) {
            if (!ordered.contains(element)) {
                ordered.add((MemoryEntry) element);
            }
        }
        StringBuilder sb = new StringBuilder("Personal dictionary (when the input contains a left-hand form, write the right-hand form):");
        int count = 0;
        for (MemoryEntry entry : ordered) {
            // Only written lines count toward maxEntries; skipped entries do not.
            if (count >= maxEntries) {
                break;
            }
            ArrayList<String> surfaces = new ArrayList<>();
            for (Object surface : entry.surfaces) {
                String trimmed = String.valueOf(surface).trim();
                if (!trimmed.isEmpty()) {
                    surfaces.add(trimmed);
                }
            }
            // An entry with no non-blank surface adds no line.
            if (surfaces.isEmpty()) {
                continue;
            }
            // Each line lists the surfaces joined by " / ", then a separator character, then the
            // preferred form.
            sb.append("\n- ").append(String.join(" / ", surfaces)).append(" \u2192 ").append(entry.preferred);
            count++;
        }
        // When every match was skipped only the header would be left, so "" is returned instead.
        return count == 0 ? "" : sb.toString();
    }

    /** Context notes of the scope and the global scope, newest first, without duplicates. */
    public static List collectContextTerms(UserMemorySnapshot snapshot, String scope) {
        String normalizedScope = normalizeScope(scope);
        ArrayList<PersonalMemoryAgentItem> notes = new ArrayList<>();
        for (Object element : snapshot.agentItems) {
            PersonalMemoryAgentItem item = (PersonalMemoryAgentItem) element;
            // Global notes always qualify; scoped notes only for the normalized scope asked for.
            if (item.kind == MemoryKind.CONTEXT && (item.scope.isEmpty() || item.scope.equals(normalizedScope))) {
                notes.add(item);
            }
        }
        Collections.sort(notes, (a, b) -> Double.compare(b.updatedAt, a.updatedAt));
        // Insertion order keeps newest first; a later copy of the same trimmed text is dropped.
        LinkedHashSet<String> terms = new LinkedHashSet<>();
        for (PersonalMemoryAgentItem item : notes) {
            String content = item.content.trim();
            if (!content.isEmpty()) {
                terms.add(content);
            }
        }
        return new ArrayList<>(terms);
    }

    // ----------------------------------------------------------------------------------------
    // Wellbeing maps (wire form of /v1/memory/sync and of the stored snapshot)

    public static Map metricsToMap(WellbeingDailyMetrics metrics) {
        // Keys are the snake_case names parseDayMetrics reads back, so the two stay in step.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("flow_moments", metrics.flowMoments);
        map.put("friction_dissolved", metrics.frictionDissolved);
        map.put("bilingual_moments", metrics.bilingualMoments);
        map.put("characters_typed", metrics.charactersTyped);
        map.put("sentences_count", metrics.sentencesCount);
        map.put("app_switches", metrics.appSwitches);
        map.put("unique_apps_count", metrics.uniqueAppsCount);
        map.put("active_seconds", metrics.activeSeconds);
        map.put("longest_session_seconds", metrics.longestSessionSeconds);
        map.put("session_count", metrics.sessionCount);
        LinkedHashMap<String, Object> sentiment = new LinkedHashMap<>();
        sentiment.put("positive", metrics.sentimentCounts.positive);
        sentiment.put("neutral", metrics.sentimentCounts.neutral);
        sentiment.put("negative", metrics.sentimentCounts.negative);
        map.put("sentiment_counts", sentiment);
        LinkedHashMap<String, Object> category = new LinkedHashMap<>();
        category.put("chat", metrics.expressionByCategory.chat);
        category.put("writing", metrics.expressionByCategory.writing);
        category.put("social", metrics.expressionByCategory.social);
        category.put("code", metrics.expressionByCategory.code);
        map.put("expression_by_category", category);
        // Buckets come from clampedBuckets and are copied into a new list.
        map.put("hourly_buckets", new ArrayList(metrics.clampedBuckets()));
        return map;
    }

    public static WellbeingDailyMetrics parseDayMetrics(Map map) {
        // A missing or non-map nested object reads as empty, so its counts become 0.
        Map sentiment = map.get("sentiment_counts") instanceof Map ? (Map) map.get("sentiment_counts") : Collections.emptyMap();
        Map category = map.get("expression_by_category") instanceof Map ? (Map) map.get("expression_by_category") : Collections.emptyMap();
        // Always 24 hourly slots: extra values are ignored, missing ones stay 0 and negative ones
        // become 0.
        ArrayList<Integer> buckets = new ArrayList<>(Collections.nCopies(24, 0));
        Object rawBuckets = map.get("hourly_buckets");
        if (rawBuckets instanceof List) {
            List list = (List) rawBuckets;
            for (int i = 0; i < Math.min(24, list.size()); i++) {
                buckets.set(i, Math.max(0, intOf(list.get(i))));
            }
        }
        // intOf truncates fractions, so 3.9 becomes 3, and anything not a number becomes 0.
        return new WellbeingDailyMetrics(intOf(map.get("flow_moments")), intOf(map.get("friction_dissolved")), intOf(map.get("bilingual_moments")),
                intOf(map.get("characters_typed")), intOf(map.get("sentences_count")), intOf(map.get("app_switches")),
                intOf(map.get("unique_apps_count")), intOf(map.get("active_seconds")), intOf(map.get("longest_session_seconds")),
                intOf(map.get("session_count")),
                new WellbeingSentimentCounts(intOf(sentiment.get("positive")), intOf(sentiment.get("neutral")), intOf(sentiment.get("negative"))),
                new WellbeingCategoryCounts(intOf(category.get("chat")), intOf(category.get("writing")), intOf(category.get("social")),
                        intOf(category.get("code"))),
                buckets);
    }

    /** The summary as a map; withGeneratedAt adds its generation time. */
    public static Map summaryToMap(DailyWellbeingSummary summary, boolean withGeneratedAt) {
        // generated_at is added only on request; snapshotToJson always asks for it.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("bright_spots", new ArrayList(summary.brightSpots));
        map.put("strengths_spotted", new ArrayList(summary.strengthsSpotted));
        map.put("gentle_note", summary.gentleNote);
        map.put("observation", summary.observation);
        map.put("learned_highlights", new ArrayList(summary.learnedHighlights));
        if (withGeneratedAt) {
            map.put("generated_at", summary.generatedAt);
        }
        return map;
    }

    public static DailyWellbeingSummary parseSummary(Map map) {
        // A missing or non-number generation time becomes 0.0.
        Object generatedAt = map.get("generated_at");
        return new DailyWellbeingSummary(stringList(map.get("bright_spots")), stringList(map.get("strengths_spotted")),
                stringOf(map.get("gentle_note")), stringOf(map.get("observation")), stringList(map.get("learned_highlights")),
                generatedAt instanceof Number ? ((Number) generatedAt).doubleValue() : 0.0);
    }

    /**
     * Truncates any Number to int; null and non-numbers give 0.
     */
    private static int intOf(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /**
     * Null and non-strings give "".
     */
    private static String stringOf(Object value) {
        return value instanceof String ? (String) value : "";
    }

    /**
     * Keeps trimmed, non-blank strings and drops everything else; a non-collection gives an empty
     * list.
     */
    private static List stringList(Object value) {
        ArrayList<String> list = new ArrayList<>();
        if (value instanceof Collection) {
            for (Object item : (Collection) value) {
                if (item instanceof String && !((String) item).trim().isEmpty()) {
                    list.add(((String) item).trim());
                }
            }
        }
        return list;
    }

    // ----------------------------------------------------------------------------------------
    // Snapshot JSON

    static JSONObject snapshotToJson(UserMemorySnapshot snapshot) {
        // org.json's put with a null value removes the key, so null fields such as appPackage or
        // syncedRevision are absent from the stored JSON; the reader treats absence as null.
        JSONObject root = new JSONObject();
        try {
            // snapshotFromJson falls back to 2 when this key is missing.
            root.put("schema_version", snapshot.schemaVersion);
            JSONArray entries = new JSONArray();
            for (Object element : snapshot.entries) {
                UserMemoryEntry entry = (UserMemoryEntry) element;
                JSONObject item = new JSONObject();
                item.put("id", entry.id);
                item.put("itemKey", entry.itemKey);
                // Lists become JSON arrays element by element.
                item.put("surface", new JSONArray(entry.surface));
                item.put("preferred", entry.preferred);
                item.put("category", entry.category);
                item.put("source", entry.source);
                item.put("appPackage", entry.appPackage);
                item.put("hitCount", entry.hitCount);
                item.put("createdAt", entry.createdAt);
                item.put("updatedAt", entry.updatedAt);
                item.put("syncedRevision", entry.syncedRevision);
                entries.put(item);
            }
            root.put("entries", entries);
            JSONArray agentItems = new JSONArray();
            for (Object element : snapshot.agentItems) {
                PersonalMemoryAgentItem agent = (PersonalMemoryAgentItem) element;
                JSONObject item = new JSONObject();
                item.put("id", agent.id);
                // The kind is stored by its label; snapshotFromJson turns the label back into a
                // kind.
                item.put("kind", agent.kind.label);
                item.put("content", agent.content);
                item.put("source", agent.source);
                item.put("scope", agent.scope);
                item.put("hitCount", agent.hitCount);
                item.put("createdAt", agent.createdAt);
                item.put("updatedAt", agent.updatedAt);
                item.put("syncedRevision", agent.syncedRevision);
                agentItems.put(item);
            }
            root.put("agentItems", agentItems);
            root.put("globalStyleNotes", new JSONArray(snapshot.globalStyleNotes));
            JSONObject profiles = new JSONObject();
            for (Object element : snapshot.appProfiles.entrySet()) {
                Map.Entry pair = (Map.Entry) element;
                UserAppProfile profile = (UserAppProfile) pair.getValue();
                JSONObject item = new JSONObject();
                item.put("styleNotes", new JSONArray(profile.styleNotes));
                JSONArray outputs = new JSONArray();
                for (Object output : profile.recentOutputs) {
                    UserAppContextItem context = (UserAppContextItem) output;
                    // JSONObject.put returns the object, so the chain builds one output per call.
                    outputs.put(new JSONObject().put("text", context.text).put("timestamp", context.timestamp));
                }
                item.put("recentOutputs", outputs);
                item.put("updatedAt", profile.updatedAt);
                // Profiles are keyed by the map key, which recordLookup sets to the normalized
                // package.
                profiles.put((String) pair.getKey(), item);
            }
            root.put("appProfiles", profiles);
            JSONObject days = new JSONObject();
            for (Object element : snapshot.wellbeingDays.entrySet()) {
                Map.Entry pair = (Map.Entry) element;
                WellbeingDayRecord day = (WellbeingDayRecord) pair.getValue();
                JSONObject item = new JSONObject();
                // new JSONObject(Map) turns the nested maps and lists from metricsToMap into JSON
                // objects and arrays.
                item.put("localDeviceMetrics", new JSONObject(metricsToMap(day.localDeviceMetrics)));
                if (day.mergedMetrics != null) {
                    item.put("mergedMetrics", new JSONObject(metricsToMap(day.mergedMetrics)));
                }
                if (day.summary != null) {
                    item.put("summary", new JSONObject(summaryToMap(day.summary, true)));
                }
                // The package set is stored as an array; snapshotFromJson rebuilds it as a
                // LinkedHashSet.
                item.put("uniqueAppPackages", new JSONArray(day.uniqueAppPackages));
                item.put("currentSessionSeconds", day.currentSessionSeconds);
                item.put("lastTypingAt", day.lastTypingAt);
                item.put("lastAppPackage", day.lastAppPackage);
                item.put("updatedAt", day.updatedAt);
                item.put("syncedRevision", day.syncedRevision);
                days.put((String) pair.getKey(), item);
            }
            root.put("wellbeingDays", days);
            JSONArray deletes = new JSONArray();
            for (Object element : snapshot.pendingDeletes) {
                PersonalMemoryTombstone tombstone = (PersonalMemoryTombstone) element;
                // Each tombstone becomes its own object; a null syncedRevision leaves that key
                // out.
                deletes.put(new JSONObject().put("itemKey", tombstone.itemKey).put("deletedAt", tombstone.deletedAt)
                        .put("syncedRevision", tombstone.syncedRevision));
            }
            root.put("pendingDeletes", deletes);
            root.put("syncedUserId", snapshot.syncedUserId);
            root.put("lastSyncRevision", snapshot.lastSyncRevision);
            root.put("lastDailyReflectionDayKey", snapshot.lastDailyReflectionDayKey);
            // A null time leaves the key out, which the reader turns back into null.
            root.put("lastProfileConsolidatedAt", snapshot.lastProfileConsolidatedAt);
        } catch (Exception e) {
            // org.json only rejects non-finite numbers; such a value is left out.
        }
        return root;
    }

    /**
     * Builds a snapshot from stored JSON, skipping malformed elements one by one instead of
     * failing the whole snapshot.
     */
    static UserMemorySnapshot snapshotFromJson(JSONObject root) {
        ArrayList entries = new ArrayList();
        JSONArray entryArray = root.optJSONArray("entries");
        for (int i = 0; entryArray != null && i < entryArray.length(); i++) {
            JSONObject item = entryArray.optJSONObject(i);
            if (item == null) {
                continue;
            }
            // An entry without a preferred form is dropped.
            String preferred = item.optString("preferred", "").trim();
            if (preferred.isEmpty()) {
                continue;
            }
            double updatedAt = item.optDouble("updatedAt", 0.0);
            String id = item.optString("id", "");
            if (id.isEmpty()) {
                // A missing id is made from the array index and the whole seconds of updatedAt:
                // index 3 with updatedAt 12345.9 gives "pd_3_12345".
                id = "pd_" + i + "_" + (long) updatedAt;
            }
            // A stored hit count below 1 becomes 1, and a missing createdAt takes updatedAt.
            entries.add(new UserMemoryEntry(id, optStringOrNull(item, "itemKey"), stringArray(item.optJSONArray("surface")), preferred,
                    item.optString("category", "term"), item.optString("source", "manual"), optStringOrNull(item, "appPackage"),
                    Math.max(1, item.optInt("hitCount", 1)), item.optDouble("createdAt", updatedAt), updatedAt, optLongOrNull(item, "syncedRevision")));
        }
        ArrayList agentItems = new ArrayList();
        JSONArray agentArray = root.optJSONArray("agentItems");
        for (int i = 0; agentArray != null && i < agentArray.length(); i++) {
            JSONObject item = agentArray.optJSONObject(i);
            if (item == null) {
                continue;
            }
            // The stored label is resolved through PreconnectManager.findLanguageByName; an
            // unknown label or empty content drops the note.
            MemoryKind kind = PreconnectManager.findLanguageByName(item.optString("kind"));
            String content = item.optString("content", "").trim();
            if (kind == null || content.isEmpty()) {
                continue;
            }
            double updatedAt = item.optDouble("updatedAt", 0.0);
            // A missing id is rebuilt with buildId, and the scope is normalized on load.
            agentItems.add(new PersonalMemoryAgentItem(item.optString("id", buildId(kind, item.optString("scope", ""), content)), kind, content,
                    item.optString("source", "manual"), normalizeScope(item.optString("scope", "")), Math.max(1, item.optInt("hitCount", 1)),
                    item.optDouble("createdAt", updatedAt), updatedAt, optLongOrNull(item, "syncedRevision")));
        }
        LinkedHashMap profiles = new LinkedHashMap();
        JSONObject profileObject = root.optJSONObject("appProfiles");
        if (profileObject != null) {
            Iterator<String> keys = profileObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject item = profileObject.optJSONObject(key);
                if (item == null) {
                    continue;
                }
                ArrayList outputs = new ArrayList();
                JSONArray outputArray = item.optJSONArray("recentOutputs");
                for (int i = 0; outputArray != null && i < outputArray.length(); i++) {
                    JSONObject output = outputArray.optJSONObject(i);
                    if (output != null) {
                        // Output objects are kept even with empty text; non-objects are skipped.
                        outputs.add(new UserAppContextItem(output.optString("text", ""), output.optDouble("timestamp", 0.0)));
                    }
                }
                profiles.put(key, new UserAppProfile(key, stringArray(item.optJSONArray("styleNotes")), outputs, item.optDouble("updatedAt", 0.0)));
            }
        }
        LinkedHashMap days = new LinkedHashMap();
        JSONObject dayObject = root.optJSONObject("wellbeingDays");
        if (dayObject != null) {
            Iterator<String> keys = dayObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject item = dayObject.optJSONObject(key);
                if (item == null) {
                    continue;
                }
                JSONObject local = item.optJSONObject("localDeviceMetrics");
                JSONObject merged = item.optJSONObject("mergedMetrics");
                JSONObject summary = item.optJSONObject("summary");
                // Missing local metrics become a fresh WellbeingDailyMetrics; missing merged
                // metrics and summary stay null.
                days.put(key, new WellbeingDayRecord(key, local != null ? parseDayMetrics(toMap(local)) : new WellbeingDailyMetrics(),
                        merged != null ? parseDayMetrics(toMap(merged)) : null, summary != null ? parseSummary(toMap(summary)) : null,
                        new LinkedHashSet<>(stringArray(item.optJSONArray("uniqueAppPackages"))), item.optInt("currentSessionSeconds", 0),
                        item.optDouble("lastTypingAt", 0.0), item.optString("lastAppPackage", ""), item.optDouble("updatedAt", 0.0),
                        optLongOrNull(item, "syncedRevision")));
            }
        }
        ArrayList deletes = new ArrayList();
        JSONArray deleteArray = root.optJSONArray("pendingDeletes");
        for (int i = 0; deleteArray != null && i < deleteArray.length(); i++) {
            JSONObject item = deleteArray.optJSONObject(i);
            // Tombstones without a key are dropped.
            if (item != null && !item.optString("itemKey", "").isEmpty()) {
                deletes.add(new PersonalMemoryTombstone(item.optString("itemKey"), item.optDouble("deletedAt", 0.0), optLongOrNull(item, "syncedRevision")));
            }
        }
        // Only a present, non-null value becomes a Double; otherwise the time stays null.
        Double consolidatedAt = root.has("lastProfileConsolidatedAt") && !root.isNull("lastProfileConsolidatedAt")
                ? root.optDouble("lastProfileConsolidatedAt") : null;
        return new UserMemorySnapshot(root.optInt("schema_version", 2), entries, agentItems, stringArray(root.optJSONArray("globalStyleNotes")),
                profiles, days, deletes, optStringOrNull(root, "syncedUserId"), root.optLong("lastSyncRevision", 0L),
                optStringOrNull(root, "lastDailyReflectionDayKey"), consolidatedAt);
    }

    /**
     * An absent key, a JSON null and an empty string all give null.
     */
    private static String optStringOrNull(JSONObject object, String key) {
        if (!object.has(key) || object.isNull(key)) {
            return null;
        }
        String value = object.optString(key, "");
        return value.isEmpty() ? null : value;
    }

    /**
     * An absent key or JSON null gives null; otherwise org.json's optLong, which gives 0 for a
     * value that is not a number.
     */
    private static Long optLongOrNull(JSONObject object, String key) {
        if (!object.has(key) || object.isNull(key)) {
            return null;
        }
        return object.optLong(key);
    }

    /**
     * Trimmed non-blank strings in order; a null array gives an empty list.
     */
    private static ArrayList<String> stringArray(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            String value = array.optString(i, "").trim();
            if (!value.isEmpty()) {
                list.add(value);
            }
        }
        return list;
    }

    /** A JSON object as plain maps and lists, as the wire parsers take them. */
    static Map toMap(JSONObject object) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toPlain(object.opt(key)));
        }
        return map;
    }

    private static Object toPlain(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toPlain(array.opt(i)));
            }
            return list;
        }
        // JSONObject.NULL becomes Java null, so intOf and stringOf give their defaults for it.
        if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }

    /** Ids present in the snapshot (entries and notes). */
    static Set<String> knownIds(UserMemorySnapshot snapshot) {
        // Entry ids and note ids share one set, so an id used by both appears once.
        HashSet<String> ids = new HashSet<>();
        for (Object element : snapshot.entries) {
            ids.add(((UserMemoryEntry) element).id);
        }
        for (Object element : snapshot.agentItems) {
            ids.add(((PersonalMemoryAgentItem) element).id);
        }
        return ids;
    }
}
