/*
 * Maps a single char to a string from the syllables table. pinyinOf subtracts 19968 from the char
 * code and uses the result to index the int array held by charIndex. It then uses that entry to
 * index syllables. Any step that falls outside its accepted range yields null instead of throwing.
 */
package app.memory;

import app.lambdas.ComponentProvider;

public abstract class PinyinLookup {
    /**
     * getValue is cast to an int array holding one entry per char offset from 19968, and each
     * entry is a position in syllables. pinyinOf reads it twice per call, once for the bound check
     * and once for the entry.
     */
    public static final k8.i_2 charIndex = new k8.i_2(new ComponentProvider(18));
    /**
     * Position 0 is never returned, because pinyinOf accepts only indices above 0. A table entry
     * of 0 therefore means the char has no syllable.
     */
    public static final String[] syllables = {"", "yi", "ding", "kao", "qi", "shang", "xia", "han", "wan", "zhang", "san", "ji", "bu", "yu", "mian", "gai", "chou", "zhuan", "qie", "pi", "shi", "qiu", "bing", "ye", "cong", "dong", "si", "cheng", "diu", "liang", "you", "yan", "sang", "gun", "jiu", "ge", "ya", "qiang", "zhong", "jie", "feng", "guan", "chuan", "chan", "lin", "zhuo", "zhu", "ba", "dan", "wei", "jing", "li", "ju", "pie", "fu", "nai", "wu", "tuo", "me", "zhi", "zha", "hu", "fa", "le", "yin", "ping", "pang", "qiao", "guai", "mie", "xi", "xiang", "shu", "dou", "nang", "jia", "mao", "mai", "luan", "zi", "ru", "xue", "sha", "na", "gan", "suo", "cui", "zhe", "qian", "gui", "jue", "ma", "zheng", "er", "chu", "kui", "yun", "sui", "gen", "xie", "tou", "wang", "kang", "da", "jiao", "hai", "heng", "mu", "ting", "qin", "bo", "lian", "duo", "ren", "shen", "ze", "jin", "pu", "reng", "fo", "lun", "cang", "ta", "xian", "hong", "tong", "dai", "ling", "chao", "chang", "sa", "men", "fan", "yang", "wo", "jian", "yao", "fen", "di", "fang", "pei", "diao", "dun", "xin", "ai", "xiu", "tang", "huo", "hui", "che", "xun", "nu", "gu", "ni", "ban", "xu", "zhou", "qu", "ci", "beng", "dian", "bi", "zhao", "zuo", "ti", "zhan", "he", "she", "gou", "ning", "yong", "wa", "ka", "bao", "lao", "bai", "ming", "hen", "quan", "tiao", "xing", "kan", "lai", "chi", "kua", "guang", "mi", "an", "lu", "mou", "cha", "gong", "cun", "zhen", "ce", "kuai", "chai", "nong", "hou", "jiong", "tui", "nan", "xiao", "bian", "cu", "e", "ku", "jun", "zu", "hun", "su", "lia", "pai", "biao", "fei", "bei", "zong", "tian", "dao", "tan", "chui", "peng", "kong", "juan", "luo", "song", "leng", "ben", "cai", "zhai", "qing", "ying", "ruan", "chun", "ruo", "pian", "sheng", "huang", "duan", "ou", "za", "lou", "sou", "yuan", "rong", "jiang", "bang", "hao", "shan", "zai", "bin", "nuo", "can", "lei", "zao", "ao", "chuang", "piao", "man", "zun", "liao", "tie", "seng", "min", "sai", "dang", "xuan", "tai", "lan", "meng", "qiong", "lie", "kuang", "zan", "chen", "teng", "long", "rang", "xiong", "chong", "dui", "ke", "tu", "\u5159", "\u5161", "nei", "liu", "shou", "ran", "gang", "gua", "kou", "pan", "qia", "mei", "zhun", "cou", "du", "kai", "deng", "wen", "hua", "yue", "bie", "pao", "geng", "shua", "cuo", "kei", "la", "pou", "tuan", "mo", "keng", "shao", "gao", "lang", "weng", "tao", "nao", "zang", "suan", "nian", "shuai", "ang", "que", "mang", "zui", "rou", "shuang", "die", "rui", "po", "a", "tun", "fou", "shun", "guo", "pen", "ne", "m", "huai", "pin", "ha", "yo", "o", "shuo", "huan", "nou", "ken", "chuai", "pa", "se", "nie", "wai", "miao", "\u55e7", "ng", "dia", "cao", "ga", "de", "hei", "ceng", "hm", "ca", "chuo", "zen", "lo", "nin", "kun", "qun", "ri", "lue", "zhui", "hang", "sao", "zeng", "zhuang", "en", "zou", "nuan", "niu", "rao", "niang", "niao", "nen", "sun", "kuan", "cen", "cuan", "shui", "kuo", "te", "re", "zei", "den", "zhua", "shuan", "zhuai", "rua", "zuan", "shai", "\u685b", "sen", "run", "chua", "\u70ea", "\u74e7", "\u74f0", "\u74f1", "\u74fc", "\u7505", "nue", "gei", "neng", "fiao", "ei", "miu", "shei", "eng", "nun"};

    public static String pinyinOf(char c) {
        // A char below 19968 gives a negative index and returns null. For example, c = 19969 gives
        // index 1, the second slot of the char table.
        int index = c - 19968;
        if (index >= 0 && index < ((int[]) charIndex.getValue()).length) {
            int idx = ((int[]) charIndex.getValue())[index];
            // Only table values from 1 to 421 are used. A value of 0, or of 422 and above, returns
            // null.
            if (idx > 0 && idx < 422) {
                return syllables[idx];
            }
        }
        // null means the char is unmapped, either because it lies outside the table or because its
        // table value is outside 1 to 421, so callers must handle it.
        return null;
    }
}
