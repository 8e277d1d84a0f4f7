/*
 * Builds pinyin lookup keys from Chinese or mixed text and loads cached personal dictionary
 * entries from shared preferences. A static initializer fills two fixed tables. One maps
 * two-character phrases to their syllable readings; the other maps single characters to the
 * reading used when they start a short input. toPinyinKeys scans the input left to right,
 * preferring a phrase match over per-character lookup, and returns at most one joined key.
 * loadUserEntries parses a JSON snapshot once, stores the outcome in USER_ENTRY_CACHE, and serves
 * every later call from that cache.
 */
package app.memory;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/** Turns Chinese input into pinyin lookup keys and loads the user's
 *  personal dictionary entries from shared preferences.
 */
public abstract class LexiconIndex {

    // ▐░ CHAR_PINYIN_MAP ░▌
    // Pinyin for single characters, used only for the first character of a
    // two- to four-character input.
    public static final Object CHAR_PINYIN_MAP;

    // ▐░ MANDARIN_BIGRAM_PINYIN_MAP ░▌
    // Pinyin for two-character phrases, looked up before single characters.
    public static final Object PHRASE_PINYIN_MAP;
    /**
     * Null means no load has happened yet. Once loadUserEntries stores a list, even the fallback,
     * it returns that list on every later call; because the field is public, other code can set it
     * back to null to force a reload.
     */
    public static final AtomicReference<List<PersonalDictionaryEntry>> USER_ENTRY_CACHE =
            new AtomicReference<>(null);

    static {
        new AtomicReference<>(null);
        // Each pair links one character to the reading this table forces for it. toPinyinKeys
        // consults this table only at position 0 of a two- to four-character input, ahead of
        // PinyinLookup.
        List<k8.e_2> charEntries = new ArrayList<>();
        charEntries.add(new k8.e_2('仇', "qiu"));
        charEntries.add(new k8.e_2('区', "ou"));
        charEntries.add(new k8.e_2('查', "zha"));
        charEntries.add(new k8.e_2('解', "xie"));
        charEntries.add(new k8.e_2('单', "shan"));
        charEntries.add(new k8.e_2('朴', "piao"));
        charEntries.add(new k8.e_2('盖', "ge"));
        charEntries.add(new k8.e_2('繁', "po"));
        charEntries.add(new k8.e_2('任', "ren"));
        charEntries.add(new k8.e_2('华', "hua"));
        charEntries.add(new k8.e_2('覃', "qin"));
        charEntries.add(new k8.e_2('沈', "shen"));
        charEntries.add(new k8.e_2('曾', "zeng"));
        charEntries.add(new k8.e_2('秘', "bi"));
        charEntries.add(new k8.e_2('乐', "yue"));
        charEntries.add(new k8.e_2('纪', "ji"));
        charEntries.add(new k8.e_2('燕', "yan"));
        charEntries.add(new k8.e_2('蔚', "yu"));
        charEntries.add(new k8.e_2('员', "yun"));
        charEntries.add(new k8.e_2('祭', "zhai"));
        charEntries.add(new k8.e_2('万', "wan"));
        charEntries.add(new k8.e_2('柏', "bai"));
        charEntries.add(new k8.e_2('卜', "bu"));
        CHAR_PINYIN_MAP = l8.x_2.X(charEntries.toArray(new k8.e_2[0]));

        // Each pair links a two-character phrase to its readings in order. Because toPinyinKeys
        // checks a phrase before any single character, "快乐" yields "kuai","le" and never reaches
        // the per-character lookups.
        List<k8.e_2> phraseEntries = new ArrayList<>();
        phraseEntries.add(new k8.e_2("重庆", z9.l_2.V(new String[]{"chong", "qing"})));
        phraseEntries.add(new k8.e_2("重要", z9.l_2.V(new String[]{"zhong", "yao"})));
        phraseEntries.add(new k8.e_2("重量", z9.l_2.V(new String[]{"zhong", "liang"})));
        phraseEntries.add(new k8.e_2("重点", z9.l_2.V(new String[]{"zhong", "dian"})));
        phraseEntries.add(new k8.e_2("重新", z9.l_2.V(new String[]{"chong", "xin"})));
        phraseEntries.add(new k8.e_2("重复", z9.l_2.V(new String[]{"chong", "fu"})));
        phraseEntries.add(new k8.e_2("重逢", z9.l_2.V(new String[]{"chong", "feng"})));
        phraseEntries.add(new k8.e_2("重叠", z9.l_2.V(new String[]{"chong", "die"})));

        phraseEntries.add(new k8.e_2("银行", z9.l_2.V(new String[]{"yin", "hang"})));
        phraseEntries.add(new k8.e_2("行业", z9.l_2.V(new String[]{"hang", "ye"})));
        phraseEntries.add(new k8.e_2("行列", z9.l_2.V(new String[]{"hang", "lie"})));
        phraseEntries.add(new k8.e_2("行情", z9.l_2.V(new String[]{"hang", "qing"})));
        phraseEntries.add(new k8.e_2("同行", z9.l_2.V(new String[]{"tong", "hang"})));
        phraseEntries.add(new k8.e_2("外行", z9.l_2.V(new String[]{"wai", "hang"})));
        phraseEntries.add(new k8.e_2("内行", z9.l_2.V(new String[]{"nei", "hang"})));
        phraseEntries.add(new k8.e_2("改行", z9.l_2.V(new String[]{"gai", "hang"})));
        phraseEntries.add(new k8.e_2("行为", z9.l_2.V(new String[]{"xing", "wei"})));
        phraseEntries.add(new k8.e_2("行动", z9.l_2.V(new String[]{"xing", "dong"})));
        phraseEntries.add(new k8.e_2("行程", z9.l_2.V(new String[]{"xing", "cheng"})));
        phraseEntries.add(new k8.e_2("行人", z9.l_2.V(new String[]{"xing", "ren"})));

        phraseEntries.add(new k8.e_2("音乐", z9.l_2.V(new String[]{"yin", "yue"})));
        phraseEntries.add(new k8.e_2("乐器", z9.l_2.V(new String[]{"yue", "qi"})));
        phraseEntries.add(new k8.e_2("乐队", z9.l_2.V(new String[]{"yue", "dui"})));
        phraseEntries.add(new k8.e_2("乐团", z9.l_2.V(new String[]{"yue", "tuan"})));
        phraseEntries.add(new k8.e_2("乐曲", z9.l_2.V(new String[]{"yue", "qu"})));
        phraseEntries.add(new k8.e_2("快乐", z9.l_2.V(new String[]{"kuai", "le"})));
        phraseEntries.add(new k8.e_2("乐观", z9.l_2.V(new String[]{"le", "guan"})));
        phraseEntries.add(new k8.e_2("乐趣", z9.l_2.V(new String[]{"le", "qu"})));
        phraseEntries.add(new k8.e_2("乐园", z9.l_2.V(new String[]{"le", "yuan"})));
        phraseEntries.add(new k8.e_2("娱乐", z9.l_2.V(new String[]{"yu", "le"})));
        phraseEntries.add(new k8.e_2("可乐", z9.l_2.V(new String[]{"ke", "le"})));

        phraseEntries.add(new k8.e_2("长大", z9.l_2.V(new String[]{"zhang", "da"})));
        phraseEntries.add(new k8.e_2("长辈", z9.l_2.V(new String[]{"zhang", "bei"})));
        phraseEntries.add(new k8.e_2("院长", z9.l_2.V(new String[]{"yuan", "zhang"})));
        phraseEntries.add(new k8.e_2("校长", z9.l_2.V(new String[]{"xiao", "zhang"})));
        phraseEntries.add(new k8.e_2("行长", z9.l_2.V(new String[]{"hang", "zhang"})));
        phraseEntries.add(new k8.e_2("成长", z9.l_2.V(new String[]{"cheng", "zhang"})));
        phraseEntries.add(new k8.e_2("家长", z9.l_2.V(new String[]{"jia", "zhang"})));
        phraseEntries.add(new k8.e_2("特长", z9.l_2.V(new String[]{"te", "chang"})));
        phraseEntries.add(new k8.e_2("长度", z9.l_2.V(new String[]{"chang", "du"})));
        phraseEntries.add(new k8.e_2("长期", z9.l_2.V(new String[]{"chang", "qi"})));
        phraseEntries.add(new k8.e_2("长江", z9.l_2.V(new String[]{"chang", "jiang"})));
        phraseEntries.add(new k8.e_2("长城", z9.l_2.V(new String[]{"chang", "cheng"})));
        phraseEntries.add(new k8.e_2("长沙", z9.l_2.V(new String[]{"chang", "sha"})));

        phraseEntries.add(new k8.e_2("会计", z9.l_2.V(new String[]{"kuai", "ji"})));
        phraseEntries.add(new k8.e_2("会议", z9.l_2.V(new String[]{"hui", "yi"})));
        phraseEntries.add(new k8.e_2("厦门", z9.l_2.V(new String[]{"xia", "men"})));
        phraseEntries.add(new k8.e_2("大厦", z9.l_2.V(new String[]{"da", "sha"})));
        phraseEntries.add(new k8.e_2("东莞", z9.l_2.V(new String[]{"dong", "guan"})));
        phraseEntries.add(new k8.e_2("六安", z9.l_2.V(new String[]{"lu", "an"})));
        phraseEntries.add(new k8.e_2("蚌埠", z9.l_2.V(new String[]{"beng", "bu"})));
        phraseEntries.add(new k8.e_2("丽水", z9.l_2.V(new String[]{"li", "shui"})));
        phraseEntries.add(new k8.e_2("台州", z9.l_2.V(new String[]{"tai", "zhou"})));
        phraseEntries.add(new k8.e_2("铅山", z9.l_2.V(new String[]{"yan", "shan"})));
        phraseEntries.add(new k8.e_2("番禺", z9.l_2.V(new String[]{"pan", "yu"})));
        phraseEntries.add(new k8.e_2("虎门", z9.l_2.V(new String[]{"hu", "men"})));
        phraseEntries.add(new k8.e_2("便宜", z9.l_2.V(new String[]{"pian", "yi"})));
        phraseEntries.add(new k8.e_2("方便", z9.l_2.V(new String[]{"fang", "bian"})));

        phraseEntries.add(new k8.e_2("着迷", z9.l_2.V(new String[]{"zhao", "mi"})));
        phraseEntries.add(new k8.e_2("着急", z9.l_2.V(new String[]{"zhao", "ji"})));
        phraseEntries.add(new k8.e_2("睡着", z9.l_2.V(new String[]{"shui", "zhao"})));
        phraseEntries.add(new k8.e_2("了解", z9.l_2.V(new String[]{"liao", "jie"})));
        phraseEntries.add(new k8.e_2("处理", z9.l_2.V(new String[]{"chu", "li"})));
        phraseEntries.add(new k8.e_2("深入", z9.l_2.V(new String[]{"shen", "ru"})));
        phraseEntries.add(new k8.e_2("调整", z9.l_2.V(new String[]{"tiao", "zheng"})));
        phraseEntries.add(new k8.e_2("调查", z9.l_2.V(new String[]{"diao", "cha"})));
        phraseEntries.add(new k8.e_2("调节", z9.l_2.V(new String[]{"tiao", "jie"})));
        phraseEntries.add(new k8.e_2("强调", z9.l_2.V(new String[]{"qiang", "diao"})));
        phraseEntries.add(new k8.e_2("参差", z9.l_2.V(new String[]{"cen", "ci"})));
        phraseEntries.add(new k8.e_2("人参", z9.l_2.V(new String[]{"ren", "shen"})));
        phraseEntries.add(new k8.e_2("参加", z9.l_2.V(new String[]{"can", "jia"})));
        phraseEntries.add(new k8.e_2("参与", z9.l_2.V(new String[]{"can", "yu"})));
        PHRASE_PINYIN_MAP = l8.x_2.X(phraseEntries.toArray(new k8.e_2[0]));
    }

    // ▐░ TO_PINYIN_KEYS ░▌
    public static List<String> toPinyinKeys(String input) {
        // Every later step reads this converted string, including the fallback path and the
        // comparison that decides whether a joined key is kept.
        String lower = g9.l_2.a1(input).toString();
        if (lower.length() == 0) return l8.s_2.g;

        char[] chars = lower.toCharArray();
        int len = chars.length;
        List<String> segments = new ArrayList<>();
        boolean foundPinyin = false;
        int i = 0;
        while (i < len) {
            boolean merged = false;
            // A phrase match is tried at every position, not only the first, and it is taken
            // greedily from left to right. In "校长沙", "校长" is consumed at 0, so '沙' is looked up
            // alone and "长沙" is never tried.
            if (i + 1 < len) {
                // 2-char bigram lookup
                String bi = "" + chars[i] + chars[i + 1];
                // The field is declared as Object, so this cast relies on the static initializer
                // having stored a map keyed by two-character strings with syllable lists as
                // values.
                List<String> phraseKeys = ((Map<String, List<String>>) PHRASE_PINYIN_MAP).get(bi);
                if (phraseKeys != null) {
                    segments.addAll(phraseKeys);
                    // Both characters of the phrase are consumed, so the next loop pass starts
                    // after the phrase.
                    i += 2;
                    merged = true;
                    foundPinyin = true;
                    continue;
                }
            }
            if (!merged) {
                char c = chars[i];
                String host = null;
                // The single-character table applies only to the first character of an input whose
                // length is 2 to 4. For "曾经", "曾经" is not a phrase, so '曾' gives "zeng" here and
                // '经' goes to PinyinLookup. A lone "曾" skips this table and uses PinyinLookup.
                if (i == 0 && len >= 2 && len < 5) {
                    host = ((Map<Character, String>) CHAR_PINYIN_MAP).get(c);
                }
                if (host != null) {
                    segments.add(host);
                    foundPinyin = true;
                } else {
                    String dev = PinyinLookup.pinyinOf(c);
                    if (dev != null) {
                        segments.add(dev);
                        foundPinyin = true;
                    } else if (c < 128 && Character.isLetterOrDigit(c)) {
                        segments.add(String.valueOf(Character.toLowerCase(c)));
                    }
                }
                i++;
            }
        }

        List<String> keys = new ArrayList<>();
        // The joined key is used only if at least one character produced a reading. For "乐观", the
        // segments "le","guan" join to "leguan".
        if (foundPinyin && !segments.isEmpty()) {
            String joined = l8.l_2.O0(segments, "", null, null, null, 62);
            // A key shorter than two characters is dropped, as is one equal to the converted input
            // ignoring case. In that second case the key would add nothing the input does not
            // already give.
            if (joined.length() >= 2 && !joined.equalsIgnoreCase(lower)) {
                keys.add(joined);
            }
        } else {
            // In the fallback, every non-ASCII character and any ASCII punctuation or space is
            // dropped. The rest is lower-cased, so "Ab-1" becomes "ab1"; a single surviving
            // character such as "a" yields no key.
            StringBuilder stripped = new StringBuilder();
            for (int ci = 0; ci < lower.length(); ci++) {
                char c = lower.charAt(ci);
                if (c < 128 && Character.isLetterOrDigit(c)) {
                    stripped.append(c);
                }
            }
            String key = stripped.toString().toLowerCase(Locale.ROOT);
            if (key.length() >= 2) keys.add(key);
        }
        // keys holds zero or one string at this point, so the returned list has at most one key.
        return l8.l_2.a1(l8.l_2.d1(keys));
    }

    // Loads the user's personal entries from shared preferences; the result
    // is cached after the first call.
    public static List<PersonalDictionaryEntry> loadUserEntries() {
        // This value is both what is stored when no snapshot exists and what is returned when
        // parsing fails.
        Object typed = l8.s_2.g;
        AtomicReference<List<PersonalDictionaryEntry>> cache = LexiconIndex.USER_ENTRY_CACHE;
        List<PersonalDictionaryEntry> cached = cache.get();
        // Any cached list, even one stored after a failed parse or a missing context, ends the
        // call here. A snapshot written later is not read unless the cache is cleared.
        if (cached != null) {
            return cached;
        }
        // Without an application context there is nothing to read. The fallback is then cached,
        // and later calls keep returning it even after the context is set.
        SharedPreferences sp = LexiconPackManager.appContext != null
                ? LexiconPackManager.appContext.getSharedPreferences("lexicon_store", Context.MODE_PRIVATE)
                : null;
        String raw = (sp != null) ? sp.getString("user_memory_snapshot_v1", null) : null;
        if (raw == null || g9.l_2.G0(raw)) {
            cache.set((List) typed);
            return (List) typed;
        }

        Object evaluated;
        try {
            JSONObject root = new JSONObject(raw);
            // A snapshot with no "entries" array parses to no entries; that result is cached like
            // any other.
            JSONArray array = root.optJSONArray("entries");
            if (array == null) array = new JSONArray();

            m8.b_2 list = z9.l_2.A();

            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Array elements that are not JSON objects are skipped, but they still advance i.
                // That affects the generated ids below.
                if (item == null) continue;

                String preferred = g9.l_2.a1(item.optString("preferred")).toString();
                // An entry without a preferred form is dropped entirely, whatever surface forms it
                // lists.
                if (preferred.length() == 0) continue;

                JSONArray surfaceArr = item.optJSONArray("surface");
                if (surfaceArr == null) surfaceArr = new JSONArray();

                m8.b_2 surfaceBuilder = z9.l_2.A();
                for (int surfaceIndex = 0; surfaceIndex < surfaceArr.length(); surfaceIndex++) {
                    String s = g9.l_2.a1(surfaceArr.optString(surfaceIndex)).toString();
                    // Blank surface strings are left out before the list is finalized.
                    if (s.length() > 0) surfaceBuilder.add(s);
                }
                List<String> surface = l8.l_2.a1(l8.l_2.d1(z9.l_2.n(surfaceBuilder)));

                String id = item.optString("id");
                // When "id" is missing or empty, the id is built from the array position and
                // timestamp. The third element with updatedAt 1700 becomes "pd_2_1700", and with
                // no updatedAt it becomes "pd_2_0".
                if (id.length() == 0) id = "pd_" + i + "_" + item.optLong("updatedAt", 0L);

                list.add(new PersonalDictionaryEntry(
                        id,
                        preferred,
                        surface,
                        item.optLong("updatedAt", 0L)
                ));
            }

            evaluated = z9.l_2.n(list);
        } catch (Throwable throwable) {
            evaluated = new k8.f_2(throwable);
        }

        // A failed parse falls back to the empty list.
        Object typed2 = typed;
        if (!(evaluated instanceof k8.f_2)) {
            typed2 = evaluated;
        }
        List<PersonalDictionaryEntry> value2 = (List<PersonalDictionaryEntry>) typed2;

        // A failed parse is cached as well, so a broken snapshot is parsed at most once per cache
        // lifetime.
        cache.set(value2);
        return value2;
    }
}
