/*
 * Builds, once when the class loads, a read-only map from conversion table name to a read-only map
 * of romanized phrase to written form. The static block fills an insertion-ordered outer map table
 * by table, with each inner map made by table() from alternating key and value arguments. It wraps
 * the outer map last, so iteration follows the order written here and neither level can be
 * changed.
 */
package app.memory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The built-in short phrases of the platform base pack: per conversion table ("chinese",
 * "japanese", "japanese_kana", ...), the romanized phrase as typed (lower case) and its written
 * form. Downloaded packs come first; these fill what they leave out.
 */
public final class BaseShorts {
    /**
     * Never null after class init; get with a table name not listed answers null.
     */
    public static final Map<String, Map<String, String>> PHRASES;

    static {
        LinkedHashMap<String, Map<String, String>> tables = new LinkedHashMap<>();
        tables.put("chinese", table(
                "nihao", "\u4f60\u597d", "xiexie", "\u8c22\u8c22", "zaijian", "\u518d\u89c1", "haode", "\u597d\u7684",
                "duibuqi", "\u5bf9\u4e0d\u8d77", "meiguanxi", "\u6ca1\u5173\u7cfb", "bukeqi", "\u4e0d\u5ba2\u6c14",
                "wanan", "\u665a\u5b89", "zaoshanghao", "\u65e9\u4e0a\u597d", "shide", "\u662f\u7684"));
        tables.put("japanese", table(
                "arigatou", "\u3042\u308a\u304c\u3068\u3046", "konnichiha", "\u3053\u3093\u306b\u3061\u306f",
                "konnichiwa", "\u3053\u3093\u306b\u3061\u306f", "ohayou", "\u304a\u306f\u3088\u3046",
                "sumimasen", "\u3059\u307f\u307e\u305b\u3093", "wakarimashita", "\u5206\u304b\u308a\u307e\u3057\u305f",
                "yoroshiku", "\u3088\u308d\u3057\u304f", "otsukaresama", "\u304a\u75b2\u308c\u69d8"));
        // Same keys in the same order as the japanese table; only the written forms of
        // wakarimashita and otsukaresama differ from it.
        tables.put("japanese_kana", table(
                "arigatou", "\u3042\u308a\u304c\u3068\u3046", "konnichiha", "\u3053\u3093\u306b\u3061\u306f",
                "konnichiwa", "\u3053\u3093\u306b\u3061\u306f", "ohayou", "\u304a\u306f\u3088\u3046",
                "sumimasen", "\u3059\u307f\u307e\u305b\u3093", "wakarimashita", "\u308f\u304b\u308a\u307e\u3057\u305f",
                "yoroshiku", "\u3088\u308d\u3057\u304f", "otsukaresama", "\u304a\u3064\u304b\u308c\u3055\u307e"));
        // Keys may hold a space, as theek hai does, so the key is the whole phrase with its space.
        tables.put("hindi", table(
                "namaste", "\u0928\u092e\u0938\u094d\u0924\u0947", "dhanyavaad", "\u0927\u0928\u094d\u092f\u0935\u093e\u0926",
                "haan", "\u0939\u093e\u0901", "nahin", "\u0928\u0939\u0940\u0902", "theek hai", "\u0920\u0940\u0915 \u0939\u0948"));
        tables.put("arabic", table(
                "marhaba", "\u0645\u0631\u062d\u0628\u0627", "shukran", "\u0634\u0643\u0631\u0627",
                "naam", "\u0646\u0639\u0645", "la", "\u0644\u0627", "salam", "\u0633\u0644\u0627\u0645"));
        tables.put("russian", table(
                "privet", "\u043f\u0440\u0438\u0432\u0435\u0442", "spasibo", "\u0441\u043f\u0430\u0441\u0438\u0431\u043e",
                "da", "\u0434\u0430", "net", "\u043d\u0435\u0442", "poka", "\u043f\u043e\u043a\u0430",
                "horosho", "\u0445\u043e\u0440\u043e\u0448\u043e"));
        tables.put("greek", table(
                "kalimera", "\u03ba\u03b1\u03bb\u03b7\u03bc\u03ad\u03c1\u03b1", "efxaristo", "\u03b5\u03c5\u03c7\u03b1\u03c1\u03b9\u03c3\u03c4\u03ce",
                "nai", "\u03bd\u03b1\u03b9", "oxi", "\u03cc\u03c7\u03b9", "geia sou", "\u03b3\u03b5\u03b9\u03b1 \u03c3\u03bf\u03c5"));
        tables.put("vietnamese", table(
                "xin chao", "xin ch\u00e0o", "cam on", "c\u1ea3m \u01a1n", "khong", "kh\u00f4ng", "vang", "v\u00e2ng"));
        tables.put("french", table(
                "ca va", "\u00e7a va", "tres bien", "tr\u00e8s bien", "a bientot", "\u00e0 bient\u00f4t", "deja", "d\u00e9j\u00e0"));
        tables.put("spanish", table(
                "como estas", "c\u00f3mo est\u00e1s", "que tal", "qu\u00e9 tal", "manana", "ma\u00f1ana", "adios", "adi\u00f3s"));
        tables.put("portuguese", table(
                "nao", "n\u00e3o", "obrigado", "obrigado", "tudo bem", "tudo bem", "voce", "voc\u00ea"));
        tables.put("german", table(
                "fuer", "f\u00fcr", "schoen", "sch\u00f6n", "gruesse", "Gr\u00fc\u00dfe", "tschuess", "tsch\u00fcss"));
        tables.put("italian", table(
                "perche", "perch\u00e9", "citta", "citt\u00e0", "piu", "pi\u00f9", "cosi", "cos\u00ec"));
        // Wrapped only after every table is put, so PHRASES is assigned once and fully built.
        PHRASES = Collections.unmodifiableMap(tables);
    }

    private BaseShorts() {
    }

    private static Map<String, String> table(String... pairs) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // i + 1 < pairs.length stops before an unpaired last argument: with five arguments i runs
        // 0 and 2, and the fifth is dropped. A repeated key keeps its first position but takes the
        // later value.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        // Each inner table is wrapped too, so a caller holding one cannot add or change phrases.
        return Collections.unmodifiableMap(map);
    }
}
