/*
 * Holds the full list of toneless Mandarin syllables and checks whether typed letters split
 * completely into them. The test walks the text once and marks, for each position, whether the
 * text before it is made only of whole syllables. That mark can advance in two ways: by one listed
 * syllable found in SET, or by one apostrophe separator. The text passes only when its end is
 * marked.
 */
package app.memory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The toneless pinyin syllables of Mandarin (ü written as v, and lue/nue as commonly typed), and a
 * test whether a run of letters splits completely into them.
 */
public final class PinyinSyllables {
    /**
     * The list keeps ü as v, so it holds lv, lve and lue, and nv, nve and nue. The longest
     * entries, such as chuang, shuang and zhuang, have six letters, and this is what limits the
     * inner loop in isSyllableSequence.
     */
    public static final List<String> SYLLABLES = Collections.unmodifiableList(Arrays.asList(
            "a", "ai", "an", "ang", "ao", "ba", "bai", "ban", "bang", "bao", "bei", "ben", "beng", "bi",
            "bian", "biao", "bie", "bin", "bing", "bo", "bu", "ca", "cai", "can", "cang", "cao", "ce", "cen",
            "ceng", "cha", "chai", "chan", "chang", "chao", "che", "chen", "cheng", "chi", "chong", "chou",
            "chu", "chua", "chuai", "chuan", "chuang", "chui", "chun", "chuo", "ci", "cong", "cou", "cu",
            "cuan", "cui", "cun", "cuo", "da", "dai", "dan", "dang", "dao", "de", "dei", "den", "deng", "di",
            "dia", "dian", "diao", "die", "ding", "diu", "dong", "dou", "du", "duan", "dui", "dun", "duo",
            "e", "ei", "en", "eng", "er", "fa", "fan", "fang", "fei", "fen", "feng", "fo", "fou", "fu", "ga",
            "gai", "gan", "gang", "gao", "ge", "gei", "gen", "geng", "gong", "gou", "gu", "gua", "guai",
            "guan", "guang", "gui", "gun", "guo", "ha", "hai", "han", "hang", "hao", "he", "hei", "hen",
            "heng", "hong", "hou", "hu", "hua", "huai", "huan", "huang", "hui", "hun", "huo", "ji", "jia",
            "jian", "jiang", "jiao", "jie", "jin", "jing", "jiong", "jiu", "ju", "juan", "jue", "jun", "ka",
            "kai", "kan", "kang", "kao", "ke", "kei", "ken", "keng", "kong", "kou", "ku", "kua", "kuai",
            "kuan", "kuang", "kui", "kun", "kuo", "la", "lai", "lan", "lang", "lao", "le", "lei", "leng",
            "li", "lia", "lian", "liang", "liao", "lie", "lin", "ling", "liu", "lo", "long", "lou", "lu",
            "luan", "lun", "luo", "lv", "lve", "lue", "ma", "mai", "man", "mang", "mao", "me", "mei", "men",
            "meng", "mi", "mian", "miao", "mie", "min", "ming", "miu", "mo", "mou", "mu", "na", "nai", "nan",
            "nang", "nao", "ne", "nei", "nen", "neng", "ni", "nian", "niang", "niao", "nie", "nin", "ning",
            "niu", "nong", "nou", "nu", "nuan", "nuo", "nv", "nve", "nue", "o", "ou", "pa", "pai", "pan",
            "pang", "pao", "pei", "pen", "peng", "pi", "pian", "piao", "pie", "pin", "ping", "po", "pou",
            "pu", "qi", "qia", "qian", "qiang", "qiao", "qie", "qin", "qing", "qiong", "qiu", "qu", "quan",
            "que", "qun", "ran", "rang", "rao", "re", "ren", "reng", "ri", "rong", "rou", "ru", "rua",
            "ruan", "rui", "run", "ruo", "sa", "sai", "san", "sang", "sao", "se", "sen", "seng", "sha",
            "shai", "shan", "shang", "shao", "she", "shei", "shen", "sheng", "shi", "shou", "shu", "shua",
            "shuai", "shuan", "shuang", "shui", "shun", "shuo", "si", "song", "sou", "su", "suan", "sui",
            "sun", "suo", "ta", "tai", "tan", "tang", "tao", "te", "teng", "ti", "tian", "tiao", "tie",
            "ting", "tong", "tou", "tu", "tuan", "tui", "tun", "tuo", "wa", "wai", "wan", "wang", "wei",
            "wen", "weng", "wo", "wu", "xi", "xia", "xian", "xiang", "xiao", "xie", "xin", "xing", "xiong",
            "xiu", "xu", "xuan", "xue", "xun", "ya", "yan", "yang", "yao", "ye", "yi", "yin", "ying", "yo",
            "yong", "you", "yu", "yuan", "yue", "yun", "za", "zai", "zan", "zang", "zao", "ze", "zei", "zen",
            "zeng", "zha", "zhai", "zhan", "zhang", "zhao", "zhe", "zhei", "zhen", "zheng", "zhi", "zhong",
            "zhou", "zhu", "zhua", "zhuai", "zhuan", "zhuang", "zhui", "zhun", "zhuo", "zi", "zong", "zou",
            "zu", "zuan", "zui", "zun", "zuo"));

    /**
     * Holds the same syllables as SYLLABLES in a hash set, so checking a substring takes constant
     * time instead of a scan of the list.
     */
    private static final Set<String> SET = new HashSet<>(SYLLABLES);

    /**
     * The class only has static members, so it has no instances.
     */
    private PinyinSyllables() {
    }

    /**
     * Whether text (letters, case ignored, optional ' separators) is a sequence of whole
     * syllables, e.g. "nihao" and "xi'an" are, "nihx" is not. The empty text is not.
     */
    public static boolean isSyllableSequence(String text) {
        // Locale.ROOT makes the lowercasing independent of the device locale, such as the Turkish
        // dotted i. text must not be null.
        String lower = text.toLowerCase(Locale.ROOT);
        int length = lower.length();
        if (length == 0) {
            return false;
        }
        // reachable[i]: the first i characters split into syllables.
        boolean[] reachable = new boolean[length + 1];
        reachable[0] = true;
        for (int start = 0; start < length; start++) {
            // Skips any position the text can't reach, so a syllable is only tried after a
            // complete split.
            if (!reachable[start]) {
                continue;
            }
            // An apostrophe moves the split on by one character, but only after the first
            // character. A leading apostrophe is never in SET, so its position is never marked.
            if (lower.charAt(start) == '\'' && start > 0) {
                reachable[start + 1] = true;
                continue;
            }
            // end never goes past the text, and never more than six characters past start. For
            // "xi'an", start 0 marks 2 (xi); start 2 is the apostrophe and marks 3; start 3 marks
            // 4 (a) and 5 (an). The text ends at 5, so it passes.
            for (int end = start + 1; end <= Math.min(length, start + 6); end++) {
                if (SET.contains(lower.substring(start, end))) {
                    reachable[end] = true;
                }
            }
        }
        // A trailing apostrophe marks the end but is rejected here. "nihx" fails because "ni"
        // marks 2, and neither "h" nor "hx" is a syllable.
        return reachable[length] && lower.charAt(length - 1) != '\'';
    }
}
