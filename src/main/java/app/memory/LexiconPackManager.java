/*
 * Manages glossary packs for an Android app: a catalog of pack descriptions, the synced packs
 * themselves, and two consumers of those packs. Synced pack JSON is stored in a file under the app
 * files directory, with SharedPreferences as the fallback, and the parsed list is cached in
 * packCache; savePacks and installPack write it, getPacks reads it lazily, and clear empties it.
 * buildPromptGlossary selects enabled packs whose capabilities include prompt_glossary, matches
 * their entries against the text (language packs through findLanguageMatches, buildIndex and
 * indexCache), and returns a text block to add to a prompt. convertLocal looks up short whole
 * sentences in the local_exact tables of enabled convert packs, plus the built-in BaseShorts
 * phrases. Every storage method reads appContext, and while it is null nothing is read from or
 * written to storage and defaults apply.
 */
package app.memory;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LexiconPackManager {
  /**
   * Keys in the lexicon_store preferences: account_authorized is set by savePacks and gates
   * getPacks, catalog_json holds the last catalog kept by saveCatalog, packs_json holds pack JSON
   * only when savePacks could not write the file, fetched_at records the save time, and the two id
   * sets record explicit user choices that isPackEnabled checks before any pack default.
   */
  private static final String ACCOUNT_AUTHORIZED_KEY = "account_authorized";
  private static final String CATALOG_JSON_KEY = "catalog_json";
  /**
   * The packs file sits in the app files directory; writePacksFile fills the .tmp name first and
   * renames it onto this one, and clear deletes both.
   */
  private static final String CATALOG_PACKS_FILE = "lexicon-sync-packs-v1.json";
  private static final String CATALOG_PACKS_TMP_FILE = "lexicon-sync-packs-v1.json.tmp";
  private static final String DISABLED_PACKS_KEY = "disabled_pack_ids";
  private static final String ENABLED_PACKS_KEY = "enabled_pack_ids";
  private static final String FETCHED_AT_KEY = "fetched_at";
  private static final String PACKS_KEY = "packs_json";
  /**
   * isPackEnabled treats these two ids as enabled when no synced pack with the id exists. The base
   * id also gates the built-in BaseShorts table in convertLocal and has a version cut-off in
   * parseCatalog.
   */
  private static final String PLATFORM_BASE_PACK_ID = "pack_chinese_base_shorts";
  private static final String PLATFORM_PROMPT_PACK_ID = "pack_zh_idioms_proverbs";
  private static final String PREF_NAME = "lexicon_store";

  /**
   * Must be assigned by the host before storage methods do anything. Each method reads it afresh,
   * and volatile makes a value set on one thread visible to the others.
   */
  public static volatile Context appContext;
  public static final LexiconPackManager INSTANCE;
  /**
   * Ids dropped from the stored pack JSON, the parsed pack list and the parsed catalog alike;
   * filled once in the static block.
   */
  public static final Set hiddenPackIds;
  /**
   * Null until getPacks first runs, then the cached pack list. savePacks replaces it, and clear
   * sets it to the same l8.s_2.g value that getPacks caches when nothing is stored, so after clear
   * getPacks keeps returning that value until savePacks runs.
   */
  public static final AtomicReference packCache;
  public static final g9.j placeholderPattern;
  public static final g9.j codeSpanPattern;
  public static final g9.j urlPattern;
  public static final g9.j tokenPattern;
  public static final g9.j latinWordPattern;
  /**
   * Keyed by pack id. Each value carries the signature buildIndex built it from, so a pack whose
   * version, content hash or entry count changes is reindexed on its next lookup.
   */
  public static final ConcurrentHashMap indexCache;

  static {
    // INSTANCE is what the static code uses to reach the instance methods, for example
    // isPackEnabled and getPacks in buildPromptGlossary; the synchronized instance methods lock on
    // the object they are called on.
    LexiconPackManager lexiconPackManager = new LexiconPackManager();
    INSTANCE = lexiconPackManager;
    hiddenPackIds = l8.k_2.v0(new String[] {"pack_platform_brands", "pack_legal_zh_starter", "pack_medical_demo", "pack_chinese_initialisms", "pack_zh_neologisms_daily", "pack_zh_brands_terms", "pack_zh_places_local", "pack_zh_media_people"});
    packCache = new AtomicReference<>(null);
    placeholderPattern = new g9.j("\\[\\[UNIMETYPE_[A-Z0-9_]+]]");
    codeSpanPattern = new g9.j("```[\\s\\S]*?```|`[^`\\n]+`");
    urlPattern = new g9.j("https?://\\S+|www\\.\\S+", 0);
    tokenPattern = new g9.j("(?<![A-Za-z0-9_./:@#`-])(?:u:|[a-z\u00fc'])+(?![A-Za-z0-9_./:@#`-])");
    latinWordPattern = new g9.j("(?<![A-Za-z0-9_./:@#`-])[a-z]{4,16}(?![A-Za-z0-9_./:@#`-])");
    indexCache = new ConcurrentHashMap<>();
  }

  // Blanks out placeholders, code spans and URLs so they are not matched against glossary terms.
  public static String stripMarkup(String text) {
    if (g9.l_2.v0(text, "[[UNIMETYPE_", false)) {
      text = placeholderPattern.d(text, " ");
    }
    if (g9.l_2.w0(text, '`')) {
      text = codeSpanPattern.d(text, " ");
    }
    // The link markers are checked with the flag true, unlike the placeholder marker above; when
    // neither link marker passes, the text is returned after the first two passes only.
    if (!g9.l_2.v0(text, "http", true) && !g9.l_2.v0(text, "www.", true)) {
      return text;
    }
    return urlPattern.d(text, " ");
  }

  /**
   * Decides whether one glossary term occurs in the text, which the caller passes twice: lowered
   * with Locale.ROOT, and passed through compactPinyin. The term is trimmed and lowered the same
   * way, and an empty term never matches. The check against lowerText is tried first; only when it
   * fails is the compacted term checked against compactText. Example: term "Ni Hao Ma" lowers to
   * "ni hao ma" for the first check and compacts to "nihaoma" for the second.
   */
  public static boolean matchesTerm(String term, String lowerText, String compactText) {
    String trimmedTerm = g9.l_2.a1(term).toString();
    Locale locale = Locale.ROOT;
    String lowerTerm = a0.b_2.s(locale, trimmedTerm, locale);
    if (lowerTerm.length() != 0) {
      if (!g9.l_2.v0(lowerText, lowerTerm, false)) {
        String compactTerm = compactPinyin(lowerTerm);
        // A compacted term shorter than four characters gets no second check, so a term compacting
        // to "ni" returns false whenever the first check fails.
        if (compactTerm.length() >= 4) {
          // Only plain lowercase letters and digits take part in the compact comparison.
          for (int index = 0; index < compactTerm.length(); index++) {
            char ch = compactTerm.charAt(index);
            // '{' is the char after 'z' and ':' the char after '9', so this test catches any char
            // outside a-z and 0-9; one such char ends the method with false, whatever compactText
            // holds, so a term keeping an accented vowel after compaction can only match through
            // the first check.
            if (('a' > ch || ch >= '{') && ('0' > ch || ch >= ':')) {
              return false;
            }
          }
          if (g9.l_2.v0(compactText, compactTerm, false)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Rewrites the JSON with the packs array minus every object whose pack_id is in hiddenPackIds;
   * array items that are not objects are dropped as well, an object without pack_id is kept, and
   * other top-level keys stay as they were. JSON without a packs array comes back as the same
   * string, and text that is not a JSON object throws JSONException from the constructor.
   */
  public static String filterHiddenPacks(String json) throws JSONException {
    JSONObject jSONObject = new JSONObject(json);
    JSONArray jSONArray1 = jSONObject.optJSONArray("packs");
    if (jSONArray1 == null)
      return json;
    JSONArray jSONArray2 = new JSONArray();
    int length = jSONArray1.length();
    for (int index = 0; index < length; index++) {
      JSONObject packJson = jSONArray1.optJSONObject(index);
      if (packJson != null) {
        String packId = packJson.optString("pack_id");
        if (!hiddenPackIds.contains(packId))
          jSONArray2.put(packJson);
      }
    }
    String str = jSONObject.put("packs", jSONArray2).toString();
    return str;
  }

  /**
   * Stores the JSON in the packs file and reports whether that worked. The text is first handed to
   * v8.g_2.l with the .tmp sibling, which is then renamed onto the target; if renameTo fails, the
   * target itself is passed to v8.g_2.l and the temp file is deleted. A missing context or files
   * directory gives false before any of this.
   */
  public static boolean writePacksFile(String json) {
    File localFile = packsFile();
    if (localFile == null)
      return false;
    Object result;
    try {
      File file = localFile.getParentFile();
      if (file != null)
        file.mkdirs();
      File tmp = new File(localFile.getParentFile(), CATALOG_PACKS_TMP_FILE);
      Charset charset = g9.a_2.a;
      v8.g_2.l(tmp, json, charset);
      if (!tmp.renameTo(localFile)) {
        v8.g_2.l(localFile, json, charset);
        tmp.delete();
      }
      result = Boolean.TRUE;
    } catch (Throwable e) {
      result = new k8.f_2(e);
    }
    Boolean failed = Boolean.FALSE;
    return (Boolean) (result instanceof k8.f_2 ? failed : result);
  }

  /**
   * Copies the parsed packs, leaving out those whose packId is hidden, and passes the copy to
   * l8.l_2.V0 with ComparatorByKind(4); getPacks and savePacks cache what comes back. The list
   * iterator is driven through its d1.z_2 cast.
   */
  public static List dropHiddenPacks(m8.b_2 packs) {
    ArrayList list = new ArrayList<>();
    ListIterator iterator = packs.listIterator(0);
    while (true) {
      d1.z_2 builderIterator = (d1.z_2) iterator;
      if (!builderIterator.hasNext()) {
        return l8.l_2.V0(list, new ComparatorByKind(4));
      }
      Object item = builderIterator.next();
      LexiconSyncPack pack = (LexiconSyncPack) item;
      if (!hiddenPackIds.contains(pack.packId)) {
        list.add(item);
      }
    }
  }

  // Stored catalog first, then any built-in pack the stored catalog does not list.
  public static List catalog() {
    // A null context, a missing key or a string rejected by g9.l_2.G0 goes straight to
    // builtinPacks. A throwable from parseCatalog, or a parse that yields no item (for example
    // when every listed pack is hidden), also falls back to the built-ins alone. Example: a stored
    // catalog listing only pack_zh_idioms_proverbs keeps that parsed item and passes
    // pack_chinese_base_shorts as the one missing built-in to l8.l_2.R0.
    Context context = appContext;
    SharedPreferences sharedPreferences;
    String catalogJson;
    if (context != null && (sharedPreferences = context.getSharedPreferences(PREF_NAME, 0)) != null) {
      catalogJson = sharedPreferences.getString(CATALOG_JSON_KEY, null);
    } else {
      catalogJson = null;
    }
    if (catalogJson != null && !g9.l_2.G0(catalogJson)) {
      Object parsed;
      try {
        parsed = parseCatalog(catalogJson);
      } catch (Throwable e) {
        parsed = new k8.f_2(e);
      }
      List list = (List) (!(parsed instanceof k8.f_2) ? parsed : null);
      if (list != null && !list.isEmpty()) {
        HashSet ids = new HashSet<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
          ids.add(((LanguagePackCatalogItem) iterator.next()).packId);
        }
        Iterable builtins = builtinPacks();
        ArrayList missing = new ArrayList<>();
        for (Object item : builtins) {
          if (!ids.contains(((LanguagePackCatalogItem) item).packId)) {
            missing.add(item);
          }
        }
        return l8.l_2.R0(list, missing);
      }
    }
    return builtinPacks();
  }

  /**
   * Builds the two hard-coded catalog items anew on every call: the base pack with capability
   * local_exact and locale scope *, and the idiom pack with capability prompt_glossary and scope
   * zh. Both cost 0 credits, are unlocked, and carry title and description maps under the seven
   * keys zh, en, zh-Hant, ja, hi, ar and ru; the zh and en strings are also passed as the separate
   * titleZh, titleEn, descriptionZh and descriptionEn fields. parseCatalog, catalog and
   * packDisplayName use these items as defaults by pack id.
   */
  public static List builtinPacks() {
    LanguagePackCatalogItem[] items = new LanguagePackCatalogItem[2];
    List baseCapabilities = z9.l_2.U("local_exact");
    List baseLocaleScope = z9.l_2.U("*");
    k8.e_2[] baseTitlePairs = new k8.e_2[7];
    k8.e_2 titleZh = new k8.e_2("zh", "\u65e5\u5e38\u9ad8\u9891\u77ed\u8bed");
    k8.e_2 titleEn = new k8.e_2("en", "Everyday Base Shorts");
    k8.e_2 titleZhHant = new k8.e_2("zh-Hant", "\u65e5\u5e38\u9ad8\u983b\u77ed\u8a9e");
    k8.e_2 titleJa = new k8.e_2("ja", "\u65e5\u5e38\u3088\u304f\u4f7f\u3046\u77ed\u6587\u30d5\u30ec\u30fc\u30ba");
    k8.e_2 titleHi = new k8.e_2("hi",
        "\u0926\u0948\u0928\u093f\u0915 \u0906\u092e \u0935\u093e\u0915\u094d\u092f\u093e\u0902\u0936");
    k8.e_2 titleAr = new k8.e_2("ar",
        "\u0639\u0628\u0627\u0631\u0627\u062a \u064a\u0648\u0645\u064a\u0629 \u0634\u0627\u0626\u0639\u0629");
    k8.e_2 titleRu = new k8.e_2("ru",
        "\u041f\u043e\u0432\u0441\u0435\u0434\u043d\u0435\u0432\u043d\u044b\u0435 \u0444\u0440\u0430\u0437\u044b");
    baseTitlePairs[0] = titleZh;
    baseTitlePairs[1] = titleEn;
    baseTitlePairs[2] = titleZhHant;
    baseTitlePairs[3] = titleJa;
    baseTitlePairs[4] = titleHi;
    baseTitlePairs[5] = titleAr;
    baseTitlePairs[6] = titleRu;
    Map baseTitles = l8.x_2.X(baseTitlePairs);
    k8.e_2[] baseDescriptionPairs = new k8.e_2[7];
    k8.e_2 descriptionZh = new k8.e_2("zh",
        "\u5404\u8bed\u79cd\u65e5\u5e38\u95ee\u5019\u3001\u804c\u573a\u56de\u6267\u4e0e\u9ad8\u9891\u77ed\u53e5\u7684\u672c\u5730\u77ac\u65f6\u8f6c\u6362");
    k8.e_2 descriptionEn = new k8.e_2("en",
        "Zero-latency local conversion for everyday greetings, replies, and common phrases");
    k8.e_2 descriptionZhHant = new k8.e_2("zh-Hant",
        "\u5404\u8a9e\u7a2e\u65e5\u5e38\u554f\u5019\u3001\u8077\u5834\u56de\u8986\u8207\u9ad8\u983b\u77ed\u53e5\u7684\u672c\u6a5f\u5373\u6642\u8f49\u63db");
    k8.e_2 descriptionJa = new k8.e_2("ja",
        "\u65e5\u5e38\u306e\u6328\u62f6\u3084\u4ed5\u4e8b\u306e\u8fd4\u4fe1\u3001\u5b9a\u756a\u30d5\u30ec\u30fc\u30ba\u3092\u30ed\u30fc\u30ab\u30eb\u3067\u5373\u5ea7\u306b\u5909\u63db\u3057\u307e\u3059");
    k8.e_2 descriptionHi = new k8.e_2("hi",
        "\u0930\u094b\u091c\u093c\u092e\u0930\u094d\u0930\u093e \u0915\u0947 \u0905\u092d\u093f\u0935\u093e\u0926\u0928, \u0915\u093e\u0930\u094d\u092f\u0938\u094d\u0925\u0932 \u0909\u0924\u094d\u0924\u0930 \u0914\u0930 \u0906\u092e \u0935\u093e\u0915\u094d\u092f\u093e\u0902\u0936\u094b\u0902 \u0915\u093e \u0924\u0941\u0930\u0902\u0924 \u0911\u092b\u093c\u0932\u093e\u0907\u0928 \u0930\u0942\u092a\u093e\u0902\u0924\u0930\u0923");
    k8.e_2 descriptionAr = new k8.e_2("ar",
        "\u062a\u062d\u0648\u064a\u0644 \u0645\u062d\u0644\u064a \u0641\u0648\u0631\u064a \u0644\u0644\u062a\u062d\u064a\u0627\u062a \u0627\u0644\u064a\u0648\u0645\u064a\u0629 \u0648\u0631\u062f\u0648\u062f \u0627\u0644\u0639\u0645\u0644 \u0648\u0627\u0644\u0639\u0628\u0627\u0631\u0627\u062a \u0627\u0644\u0634\u0627\u0626\u0639\u0629");
    k8.e_2 descriptionRu = new k8.e_2("ru",
        "\u041c\u0433\u043d\u043e\u0432\u0435\u043d\u043d\u043e\u0435 \u043b\u043e\u043a\u0430\u043b\u044c\u043d\u043e\u0435 \u043f\u0440\u0435\u043e\u0431\u0440\u0430\u0437\u043e\u0432\u0430\u043d\u0438\u0435 \u043f\u0440\u0438\u0432\u0435\u0442\u0441\u0442\u0432\u0438\u0439, \u0440\u0430\u0431\u043e\u0447\u0438\u0445 \u043e\u0442\u0432\u0435\u0442\u043e\u0432 \u0438 \u0447\u0430\u0441\u0442\u044b\u0445 \u0444\u0440\u0430\u0437");
    baseDescriptionPairs[0] = descriptionZh;
    baseDescriptionPairs[1] = descriptionEn;
    baseDescriptionPairs[2] = descriptionZhHant;
    baseDescriptionPairs[3] = descriptionJa;
    baseDescriptionPairs[4] = descriptionHi;
    baseDescriptionPairs[5] = descriptionAr;
    baseDescriptionPairs[6] = descriptionRu;
    Map baseDescriptions = l8.x_2.X(baseDescriptionPairs);
    // Constructor argument order, as parseCatalog also uses it: pack id, zh title, en title, zh
    // description, en description, price credits, capabilities, unlocked, title map, description
    // map, locale scope.
    items[0] = new LanguagePackCatalogItem(PLATFORM_BASE_PACK_ID, "\u65e5\u5e38\u9ad8\u9891\u77ed\u8bed", "Everyday Base Shorts",
        "\u5404\u8bed\u79cd\u65e5\u5e38\u95ee\u5019\u3001\u804c\u573a\u56de\u6267\u4e0e\u9ad8\u9891\u77ed\u53e5\u7684\u672c\u5730\u77ac\u65f6\u8f6c\u6362",
        "Zero-latency local conversion for everyday greetings, replies, and common phrases", 0, baseCapabilities, true, baseTitles,
        baseDescriptions, baseLocaleScope);
    List idiomCapabilities = z9.l_2.U("prompt_glossary");
    List idiomLocaleScope = z9.l_2.U("zh");
    Map idiomTitles = l8.x_2.X(new k8.e_2("zh", "\u5e38\u7528\u6210\u8bed\u4e0e\u65e5\u5e38\u4fd7\u8bed"),
        new k8.e_2("en", "Everyday Chinese Idioms & Sayings"),
        new k8.e_2("zh-Hant", "\u5e38\u7528\u6210\u8a9e\u8207\u65e5\u5e38\u4fd7\u8a9e"),
        new k8.e_2("ja", "\u4e2d\u56fd\u8a9e\u306e\u5b9a\u756a\u6210\u8a9e\u30fb\u6163\u7528\u53e5"),
        new k8.e_2("hi",
        "\u0926\u0948\u0928\u093f\u0915 \u091a\u0940\u0928\u0940 \u092e\u0941\u0939\u093e\u0935\u0930\u0947 \u0914\u0930 \u0915\u0939\u093e\u0935\u0924\u0947\u0902"),
        new k8.e_2("ar",
        "\u0627\u0644\u0623\u0645\u062b\u0627\u0644 \u0648\u0627\u0644\u062a\u0639\u0628\u064a\u0631\u0627\u062a \u0627\u0644\u0627\u0635\u0637\u0644\u0627\u062d\u064a\u0629 \u0627\u0644\u0635\u064a\u0646\u064a\u0629 \u0627\u0644\u0634\u0627\u0626\u0639\u0629"),
        new k8.e_2("ru",
        "\u0427\u0430\u0441\u0442\u044b\u0435 \u043a\u0438\u0442\u0430\u0439\u0441\u043a\u0438\u0435 \u0438\u0434\u0438\u043e\u043c\u044b \u0438 \u043f\u043e\u0433\u043e\u0432\u043e\u0440\u043a\u0438"));
    Map idiomDescriptions = l8.x_2.X(new k8.e_2("zh",
        "\u73b0\u4ee3\u6c49\u8bed\u9ad8\u9891\u56db\u5b57\u6210\u8bed\u4e0e\u65e5\u5e38\u719f\u8bed\u5168\u62fc\u5019\u9009\uff08\u5982\u5168\u529b\u4ee5\u8d74\u3001\u4e0d\u53ef\u601d\u8bae\u3001\u987a\u5176\u81ea\u7136\u3001\u767e\u95fb\u4e0d\u5982\u4e00\u89c1\uff09"),
        new k8.e_2("en",
        "High-frequency Chinese four-character idioms and everyday proverbs matched by full Pinyin"),
        new k8.e_2("zh-Hant",
        "\u73fe\u4ee3\u6f22\u8a9e\u9ad8\u983b\u56db\u5b57\u6210\u8a9e\u8207\u65e5\u5e38\u719f\u8a9e\u5168\u62fc\u5019\u9078\uff08\u5982\u5168\u529b\u4ee5\u8d74\u3001\u4e0d\u53ef\u601d\u8b70\u3001\u9806\u5176\u81ea\u7136\u3001\u767e\u805e\u4e0d\u5982\u4e00\u898b\uff09"),
        new k8.e_2("ja",
        "\u3088\u304f\u4f7f\u3046\u56db\u5b57\u719f\u8a9e\u3084\u65e5\u5e38\u306e\u6163\u7528\u8868\u73fe\u3092\u30d5\u30eb\u30d4\u30f3\u30a4\u30f3\u3067\u5909\u63db"),
        new k8.e_2("hi",
        "\u092a\u0942\u0930\u094d\u0923 \u092a\u093f\u0928\u092f\u093f\u0928 \u0926\u094d\u0935\u093e\u0930\u093e \u092e\u093f\u0932\u093e\u0928 \u0915\u093f\u090f \u0917\u090f \u0906\u092e \u091a\u093e\u0930-\u0905\u0915\u094d\u0937\u0930\u0940\u092f \u092e\u0941\u0939\u093e\u0935\u0930\u0947 \u0914\u0930 \u092c\u094b\u0932\u091a\u093e\u0932 \u0915\u0940 \u0915\u0939\u093e\u0935\u0924\u0947\u0902"),
        new k8.e_2("ar",
        "\u0627\u0644\u0623\u0645\u062b\u0627\u0644 \u0627\u0644\u0631\u0628\u0627\u0639\u064a\u0629 \u0648\u0627\u0644\u062a\u0639\u0628\u064a\u0631\u0627\u062a \u0627\u0644\u064a\u0648\u0645\u064a\u0629 \u0627\u0644\u0635\u064a\u0646\u064a\u0629 \u0627\u0644\u0634\u0627\u0626\u0639\u0629 \u0639\u0628\u0631 \u0627\u0644\u0628\u064a\u0646\u064a\u064a\u0646 \u0627\u0644\u0643\u0627\u0645\u0644"),
        new k8.e_2("ru",
        "\u041f\u043e\u043f\u0443\u043b\u044f\u0440\u043d\u044b\u0435 \u0447\u0435\u0442\u044b\u0440\u0451\u0445\u0441\u043b\u043e\u0432\u043d\u044b\u0435 \u0447\u044d\u043d\u044a\u044e\u0439 \u0438 \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440\u043d\u044b\u0435 \u0432\u044b\u0440\u0430\u0436\u0435\u043d\u0438\u044f \u043f\u043e \u043f\u043e\u043b\u043d\u043e\u043c\u0443 \u043f\u0438\u043d\u044c\u0438\u043d\u044c"));
    items[1] = new LanguagePackCatalogItem(PLATFORM_PROMPT_PACK_ID, "\u5e38\u7528\u6210\u8bed\u4e0e\u65e5\u5e38\u4fd7\u8bed",
        "Everyday Chinese Idioms & Sayings",
        "\u73b0\u4ee3\u6c49\u8bed\u9ad8\u9891\u56db\u5b57\u6210\u8bed\u4e0e\u65e5\u5e38\u719f\u8bed\u5168\u62fc\u5019\u9009\uff08\u5982\u5168\u529b\u4ee5\u8d74\u3001\u4e0d\u53ef\u601d\u8bae\u3001\u987a\u5176\u81ea\u7136\u3001\u767e\u95fb\u4e0d\u5982\u4e00\u89c1\uff09",
        "High-frequency Chinese four-character idioms and everyday proverbs matched by full Pinyin", 0, idiomCapabilities,
        true, idiomTitles, idiomDescriptions, idiomLocaleScope);
    return z9.l_2.V(items);
  }

  // Groups consecutive pinyin tokens into phrases; a gap with anything but spaces starts a new phrase.
  public static List splitPinyinPhrases(String text) {
    // Empty text, or text with no token at all, gives l8.s_2.g.
    if (text.length() != 0) {
      List matches = f9.k_2.B0(g9.j.b(tokenPattern, text));
      if (!matches.isEmpty()) {
        ArrayList phrases = new ArrayList<>();
        ArrayList current = new ArrayList<>();
        Iterator iterator = matches.iterator();
        restart: while (true) {
          int nextStart = -1;
          while (iterator.hasNext()) {
            g9.h_2 match = (g9.h_2) iterator.next();
            gapChecked: {
              // nextStart is -1 for the first token and after a restart, so that token opens a
              // phrase without any gap test.
              if (nextStart >= 0) {
                // The gap starts one char past the end of the previous token; if it holds anything
                // but spaces, or nothing at all, the inner block falls through and the open phrase
                // is closed before this token is added.
                String gap = text.substring(nextStart, match.b().g);
                gapHasText: {
                  if (gap.length() > 0) {
                    for (int index = 0; index < gap.length(); index++) {
                      if (gap.charAt(index) != ' ') {
                        break gapHasText;
                      }
                    }
                    break gapChecked;
                  }
                }
                if (!current.isEmpty()) {
                  phrases.add(l8.l_2.a1(current));
                  current.clear();
                }
              }
            }
            // A match that compacts to nothing, such as a lone apostrophe, is not added; it closes
            // the open phrase instead.
            String token = compactPinyin(match.c());
            if (token.length() > 0) {
              current.add(token);
              nextStart = match.b().h + 1;
              continue;
            }
            if (!current.isEmpty()) {
              phrases.add(l8.l_2.a1(current));
              current.clear();
            }
            // Restarting the outer loop resets nextStart to -1 while the iterator keeps its place,
            // so the next token begins a new phrase with no gap test.
            continue restart;
          }
          if (!current.isEmpty()) {
            phrases.add(l8.l_2.a1(current));
          }
          return phrases;
        }
      }
    }
    return l8.s_2.g;
  }

  /**
   * Builds the glossary text added to a prompt for the given mode, or returns an empty string.
   * Bits of defaultsMask override arguments: bit 4 replaces targetLocales with null, so every
   * locale scope passes, and bit 8 replaces excludedTerms with an empty list. Mode explain, a
   * remote config whose flags set lexiconDisabled, or a glossary policy with enabled false each
   * return empty at once. Otherwise eligible packs are matched against the text, matched entries
   * become bullet lines grouped per pack under a header, and invoked trigger phrases become
   * shortcut lines.
   */
  public static String buildPromptGlossary(String mode, String text, ArrayList targetLocales, List excludedTerms, int defaultsMask) {
    ArrayList targets = (defaultsMask & 4) != 0 ? null : targetLocales;
    int maxPhrases = 8;
    int excludedDefault = defaultsMask & 8;
    List emptyList = l8.s_2.g;
    List excluded;
    if (excludedDefault != 0) {
      excluded = emptyList;
    } else {
      excluded = excludedTerms;
    }
    boolean explain = mode.equals("explain");
    String result = "";
    if (explain) {
      return "";
    }
    Object loaded;
    // A throwable while reading RemoteConfigStore is treated like having no remote config, so the
    // built-in caps and header apply instead of the call failing.
    try {
      loaded = RemoteConfigStore.get().config;
    } catch (Throwable e) {
      loaded = new k8.f_2(e);
    }
    RemoteConfig remoteConfig = (RemoteConfig) (loaded instanceof k8.f_2 ? null : loaded);
    if (remoteConfig != null) {
      FeatureFlags flags = remoteConfig.flags;
      if (flags != null && flags.lexiconDisabled) {
        return result;
      }
    }
    if (remoteConfig != null) {
      LexiconPolicy glossary = remoteConfig.glossary;
      if (glossary != null && !glossary.enabled) {
        return result;
      }
    }
    LexiconPolicy glossary;
    int maxEntries;
    // With a glossary policy present its caps are used as given, even zero: a maxInjectedEntries
    // of 0 lets no entry line through and a maxInjectedPhrases of 0 blocks every shortcut line.
    // Without a policy the caps are 24 entries and 8 phrases.
    if (remoteConfig != null && (glossary = remoteConfig.glossary) != null) {
      maxEntries = glossary.maxInjectedEntries;
    } else {
      maxEntries = 24;
    }
    if (remoteConfig != null) {
      LexiconPolicy phraseConfig = remoteConfig.glossary;
      if (phraseConfig != null) {
        maxPhrases = phraseConfig.maxInjectedPhrases;
      }
    }
    LexiconPolicy headerConfig;
    String rawHeader;
    String header;
    // The policy header is trimmed before use.
    if (remoteConfig != null && (headerConfig = remoteConfig.glossary) != null && (rawHeader = headerConfig.injectionHeader) != null) {
      header = g9.l_2.a1(rawHeader).toString();
    } else {
      header = null;
    }
    // A missing or blank header, or one that the check flags for the [Place/Dish only] marker, is
    // replaced by the built-in header text below.
    if (header == null || header.length() == 0 || g9.l_2.v0(header, "[Place/Dish only]", false)) {
      header = "## Supporting lexicon references\nEntries below are candidate references grouped by pack, NEVER blind replacement commands. Apply an entry ONLY when the clause's grammar and topic match its pack's Scope; otherwise use normal everyday words. Do not invent glossary entries.";
    }
    LexiconPackManager manager = LexiconPackManager.INSTANCE;
    Iterable packs = manager.getPacks();
    ArrayList eligible = new ArrayList<>();
    for (Object item : packs) {
      LexiconSyncPack pack = (LexiconSyncPack) item;
      // A pack is eligible only when isPackEnabled accepts its id, its capabilities include
      // prompt_glossary, its actions include this mode, and matchesLocaleScope accepts its scope
      // against the targets.
      if (manager.isPackEnabled(pack.packId) && pack.capabilities.contains("prompt_glossary") && pack.actions.contains(mode) && matchesLocaleScope((List) pack.localeScope, targets)) {
        eligible.add(item);
      }
    }
    // The order given by ComparatorByKind(5) decides the order of pack sections, and also which
    // pack gets a preferred term first, since seenTerms and both caps are shared by all packs in
    // this loop.
    List sortedPacks = l8.l_2.V0(eligible, new ComparatorByKind(5));
    if (!sortedPacks.isEmpty()) {
      // The text is prepared once: markup removed by stripMarkup, then a Locale.ROOT lowercase
      // copy for literal checks and a compactPinyin copy for compact checks; language packs use
      // the phrase split of the cleaned text instead.
      String cleaned = stripMarkup(text == null ? "" : text);
      Locale locale = Locale.ROOT;
      String lowerText = a0.b_2.s(locale, cleaned, locale);
      String compactText = compactPinyin(cleaned);
      Map languageMatches = findLanguageMatches(sortedPacks, cleaned, splitPinyinPhrases(cleaned));
      HashSet seenTerms = new HashSet<>();
      ArrayList packSections = new ArrayList<>();
      ArrayList shortcutLines = new ArrayList<>();
      int entryCount = 0;
      for (LexiconSyncPack pack : (List<LexiconSyncPack>) sortedPacks) {
        // Language packs, as isLanguagePack decides, take their matched entries from
        // findLanguageMatches; other packs scan every entry and keep it when any of its preferred,
        // surface or alias terms passes matchesTerm.
        boolean languagePack = isLanguagePack(pack);
        String slug = pack.slug;
        List matched;
        if (languagePack) {
          matched = (List) languageMatches.get(pack.packId);
          if (matched == null) {
            matched = emptyList;
            emptyList = matched;
          }
        } else {
          ArrayList found = new ArrayList<>();
          matched = found;
          nextEntry: for (Entry entry : (List<Entry>) pack.entries) {
            ArrayList terms = l8.l_2.R0(l8.l_2.R0(z9.l_2.U(entry.preferred), entry.surface), entry.aliases);
            ArrayList lowerTerms = new ArrayList<>(l8.m_2.B0(terms));
            for (String term : (ArrayList<String>) terms) {
              Locale rootLocale = Locale.ROOT;
              String lowerTerm = term.toLowerCase(rootLocale);
              lowerTerms.add(lowerTerm);
            }
            // Empty text matches no entry. Otherwise the do-while stops at the first lowered term
            // that matchesTerm accepts and adds the entry once, or jumps to the next entry when
            // the terms run out without a match.
            if (lowerText.length() > 0 && !lowerTerms.isEmpty()) {
              Iterator iterator = lowerTerms.iterator();
              do {
                if (!iterator.hasNext()) {
                  continue nextEntry;
                }
              } while (!matchesTerm((String) iterator.next(), lowerText, compactText));
              found.add(entry);
            }
          }
        }
        ArrayList lines = new ArrayList<>();
        for (Entry entry : (List<Entry>) matched) {
          // entryCount is shared by all packs, so once maxEntries lines exist the later packs add
          // no entry line, though their shortcut phrases are still considered below.
          if (entryCount >= maxEntries) {
            break;
          }
          // An entry whose preferred term is blank after trimming is skipped and does not count.
          String preferred = g9.l_2.a1(entry.preferred).toString();
          if (preferred.length() != 0) {
            notExcluded: {
              // The entry is skipped when any excluded term passes the check against the trimmed
              // preferred term; excluded is empty when bit 8 of defaultsMask is set.
              if (!excluded.isEmpty() && !excluded.isEmpty()) {
                Iterator iterator = excluded.iterator();
                String excludedTerm;
                do {
                  if (!iterator.hasNext()) {
                    break notExcluded;
                  }
                  excludedTerm = (String) iterator.next();
                } while (!g9.l_2.v0(excludedTerm, preferred, false));
                // This continue resumes the entry loop, so an excluded entry does not count toward
                // maxEntries and is not recorded in seenTerms.
                continue;
              }
            }
            // seenTerms holds preferred terms across all packs: the first pack in sorted order to
            // produce a term gets its line, and a later duplicate adds nothing and does not count.
            if (seenTerms.add(preferred)) {
              // The variants shown are the surface forms and aliases other than the preferred
              // term, joined with " / " and followed by an arrow when any remain; the tags are
              // do_not_translate when set and a note that usableNote accepts, joined with "; "
              // inside brackets.
              Iterable variants = (Iterable) l8.l_2.e1(l8.l_2.R0(entry.surface, entry.aliases));
              ArrayList others = new ArrayList<>();
              for (Object variant : variants) {
                if (!y8.j.a((String) variant, preferred)) {
                  others.add(variant);
                }
              }
              String sources = l8.l_2.O0(l8.l_2.U0(others), " / ", null, null, null, 62);
              m8.b_2 tags = z9.l_2.A();
              if (entry.doNotTranslate) {
                tags.add("do_not_translate");
              }
              String note = usableNote(entry.notes);
              if (note != null) {
                tags.add("note=".concat(note));
              }
              String tagText = l8.l_2.O0(z9.l_2.n(tags), "; ", null, null, null, 62);
              lines.add("  \u2022 " + (sources.length() == 0 ? "" : sources.concat(" \u2192 ")) + preferred
                  + (tagText.length() == 0 ? "" : t0.s_2.a(" (", tagText, ")")));
              entryCount++;
            }
          }
        }
        if (!lines.isEmpty()) {
          // Only packs that produced at least one line get a section. The scope text is the pack's
          // usageScope when that is non-blank after trimming; otherwise packs whose ownerType is
          // not platform, ignoring case, get the user-curated text, and platform packs get a text
          // chosen by keywords in the lowered slug.
          String displayName = packDisplayName(pack);
          String usageScope = pack.usageScope;
          String scope;
          scopeResolved: {
            if (usageScope != null) {
              scope = g9.l_2.a1(usageScope).toString();
              if (scope != null) {
                if (scope.length() <= 0) {
                  scope = null;
                }
                if (scope != null) {
                  break scopeResolved;
                }
              }
            }
            if (!pack.ownerType.equalsIgnoreCase("platform")) {
              scope = "User-curated glossary; apply whenever the entry fits clause grammar and meaning.";
            } else {
              Locale rootLocale = Locale.ROOT;
              String lowerSlug = a0.b_2.s(rootLocale, slug, rootLocale);
              // Slug keywords are tried group by group: places, food or delicac first, then media,
              // people or celeb, then brand or tech, then neologism or slang, else a generic text
              // naming the pack. A slug such as zh_places_media gets the place text because that
              // group is tested first.
              if (!g9.l_2.v0(lowerSlug, "places", false) && !g9.l_2.v0(lowerSlug, "food", false)
                  && !g9.l_2.v0(lowerSlug, "delicac", false)) {
                if (!g9.l_2.v0(lowerSlug, "media", false) && !g9.l_2.v0(lowerSlug, "people", false)
                    && !g9.l_2.v0(lowerSlug, "celeb", false)) {
                  if (!g9.l_2.v0(lowerSlug, "brand", false) && !g9.l_2.v0(lowerSlug, "tech", false)) {
                    if (!g9.l_2.v0(lowerSlug, "neologism", false) && !g9.l_2.v0(lowerSlug, "slang", false)) {
                      scope = t0.s_2.a("Use ONLY when clause topic and grammar match this pack's domain (",
                          packDisplayName(pack), "); keep ordinary everyday words otherwise.");
                    } else {
                      scope = "Use ONLY when conversational tone and clause syntax fit the colloquial neologism or slang expression; keep standard literal words otherwise.";
                    }
                  } else {
                    scope = "Use ONLY when the span denotes a brand, product, company, or technology name; keep ordinary words otherwise.";
                  }
                } else {
                  scope = "Use ONLY when the span denotes a real/fictional person, artist, film/drama, or game title; keep ordinary nouns/verbs otherwise (e.g. \"\u7b2c\u4e09\u7ae0\u8282\" \u2192 \u7ae0\u8282, \"\u5f20\u6770\u7684\u6b4c\" \u2192 \u5f20\u6770).";
                }
              } else {
                scope = "Use ONLY when the span denotes a geographic location, landmark, or dish/food; keep ordinary verbs/nouns otherwise (e.g. \"\u521a\u624d\u8bb2\u4e86\" \u2192 \u8bb2\u4e86, \"\u53bb\u798f\u5efa\u5c06\u4e50\" \u2192 \u5c06\u4e50).";
              }
            }
          }
          String body = l8.l_2.O0(lines, "\n", null, null, null, 62);
          // Section shape: "- Pack [name] (Scope: text):" on one line, followed by the entry lines
          // joined with newlines.
          packSections.add(a0.b_2.w("- Pack [", displayName, "] (Scope: ", scope, "):\n").append(body).toString());
        }
        // Shortcut phrases are collected from every eligible pack, including packs that matched no
        // entry, until maxPhrases lines exist across all packs.
        for (Phrase phrase : (List<Phrase>) pack.phrases) {
          if (shortcutLines.size() >= maxPhrases) {
            break;
          }
          List useIn = phrase.useIn;
          String trigger = phrase.trigger;
          // A phrase counts only when its use_in list holds the mode; parsePacks gives phrases
          // without use_in the single value polish.
          if (useIn.contains(mode)) {
            String trimmedTrigger;
            String lowerTrigger;
            // The trigger is trimmed and lowered only for the test below; a trigger that is null
            // or blank after trimming is treated as having no trigger, so that phrase is always
            // listed while the cap allows.
            if (trigger != null && (trimmedTrigger = g9.l_2.a1(trigger).toString()) != null) {
              Locale rootLocale = Locale.ROOT;
              lowerTrigger = a0.b_2.s(rootLocale, trimmedTrigger, rootLocale);
            } else {
              lowerTrigger = null;
            }
            if (lowerTrigger == null) {
              lowerTrigger = "";
            }
            // A phrase with a trigger is listed only when the text invokes that trigger.
            if (lowerTrigger.length() > 0 && (lowerText.length() == 0
                || !g9.l_2.v0(lowerText, lowerTrigger, false) && !g9.l_2.v0(lowerText, "/".concat(lowerTrigger), false))) {
              continue;
            }
            shortcutLines.add("- " + (trigger != null ? "/".concat(trigger) : slug) + " \u2192 " + phrase.text);
          }
        }
      }
      // With eligible packs present but no section and no shortcut line, the result is empty.
      // Otherwise the trimmed header and the sections come first when any section exists, then the
      // shortcut heading and lines when any exist, all joined with newlines and ending in one
      // newline.
      if (packSections.isEmpty() && shortcutLines.isEmpty()) {
        result = "";
      } else {
        ArrayList sections = new ArrayList<>();
        if (!packSections.isEmpty()) {
          sections.add(g9.l_2.c1(header).toString());
          l8.q_2.D0(packSections, sections);
        }
        if (!shortcutLines.isEmpty()) {
          sections.add("### Shortcut phrases (expand ONLY when the trigger is explicitly invoked)");
          l8.q_2.D0(shortcutLines, sections);
        }
        result = l8.l_2.O0(sections, "\n", null, null, null, 62).concat("\n");
      }
    }
    return result;
  }

  /**
   * A pack counts as a language pack when its kind is language, or when its locale scope lists zh
   * without the * wildcard. Example: kind glossary with scope [zh] is one, scope [zh, *] is not,
   * and scope [zh-Hant] alone is not either, since only the exact string zh is looked for here.
   */
  public static boolean isLanguagePack(LexiconSyncPack pack) {
    String kind = pack.kind;
    Object localeScope = pack.localeScope;
    return kind.equals("language") || ((List) localeScope).contains("zh") && !((List) localeScope).contains("*");
  }

  // Cached per pack; rebuilt when version, content hash or entry count change.
  public static LexiconSnapshot buildIndex(LexiconSyncPack pack) {
    // Builds two lookups for a pack, each mapping a key to a list of k8.e_2 values made from an
    // entry and its position in the pack: surface and alias terms keyed by their compactPinyin
    // form, and preferred terms keyed as written. Example signature: version 3, content hash abc
    // and 120 entries give "3:abc:120", which the cached snapshot must equal in its lexiconName
    // field to be reused.
    int version = pack.version;
    String contentHash = pack.contentHash;
    List entries = pack.entries;
    String signature = version + ":" + contentHash + ":" + entries.size();
    String packId = pack.packId;
    ConcurrentHashMap cache = LexiconPackManager.indexCache;
    LexiconSnapshot cached = (LexiconSnapshot) cache.get(packId);
    if (cached != null && cached.lexiconName.equals(signature)) {
      return cached;
    }
    HashMap surfaceIndex = new HashMap<>();
    HashMap preferredIndex = new HashMap<>();
    Iterator iterator = entries.iterator();
    int index = 0;
    while (iterator.hasNext()) {
      Object item = iterator.next();
      int nextIndex = index + 1;
      if (index < 0) {
        z9.l_2.n0();
        throw null;
      }
      Entry entry = (Entry) item;
      List surface = entry.surface;
      String preferred = entry.preferred;
      for (String term : (ArrayList<String>) l8.l_2.R0(surface, entry.aliases)) {
        // Empty terms are skipped before compaction, and keys shorter than four compacted
        // characters are not stored, which matches the four-character minimum findLanguageMatches
        // uses when it probes these keys.
        if (term.length() == 0) {
          continue;
        }
        String key = compactPinyin(term);
        if (key.length() >= 4) {
          Object bucket = surfaceIndex.get(key);
          if (bucket == null) {
            bucket = new ArrayList<>();
            surfaceIndex.put(key, bucket);
          }
          List list = (List) bucket;
          // The entry position stored with each hit lets findLanguageMatches keep one best span
          // per entry even when several terms of that entry match.
          Integer position = index;
          list.add(new k8.e_2(entry, position));
        }
      }
      // Preferred terms are stored without trimming, lowering or compaction, and only when
      // non-empty; findLanguageMatches reads the two lookups back as entriesByKey and
      // phrasesByKey.
      if (preferred.length() > 0) {
        Object bucket = preferredIndex.get(preferred);
        if (bucket == null) {
          bucket = new ArrayList<>();
          preferredIndex.put(preferred, bucket);
        }
        List list = (List) bucket;
        Integer position = index;
        list.add(new k8.e_2(entry, position));
      }
      index = nextIndex;
    }
    LexiconSnapshot snapshot = new LexiconSnapshot(signature, surfaceIndex, preferredIndex);
    // A second thread building the same pack at the same time simply replaces the entry with an
    // equal snapshot.
    cache.put(packId, snapshot);
    return snapshot;
  }

  /**
   * Passes when targets are null or empty, when the scope is empty, or when it holds *. Otherwise
   * the targets are trimmed and lowered into a set, and the pack passes if any scope item matches:
   * zh or a zh- prefix needs target chinese or zh, ja or a ja- prefix needs japanese or ja, and
   * any other item must equal a target after trimming and lowering. Example: scope [zh-Hant] with
   * targets [" Chinese "] passes, while scope [fr] with targets [french] fails.
   */
  public static boolean matchesLocaleScope(List localeScope, List targets) {
    if (targets != null && !targets.isEmpty() && !localeScope.isEmpty() && !localeScope.contains("*")) {
      ArrayList normalized = new ArrayList<>(l8.m_2.B0(targets));
      Iterator iterator = targets.iterator();
      while (iterator.hasNext()) {
        String trimmed = g9.l_2.a1((String) iterator.next()).toString();
        Locale locale = Locale.ROOT;
        String lower = trimmed.toLowerCase(locale);
        normalized.add(lower);
      }
      Set targetSet = l8.l_2.e1(normalized);
      for (String scope : (List<String>) localeScope) {
        String trimmed = g9.l_2.a1(scope).toString();
        Locale locale = Locale.ROOT;
        String lowerScope = a0.b_2.s(locale, trimmed, locale);
        if (!lowerScope.equals("zh") && !g9.s_2.q0(lowerScope, "zh-", false)
            ? !lowerScope.equals("ja") && !g9.s_2.q0(lowerScope, "ja-", false) ? !targetSet.contains(lowerScope)
            : !targetSet.contains("japanese") && !targetSet.contains("ja")
            : !targetSet.contains("chinese") && !targetSet.contains("zh")) {
          continue;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  // Matches pinyin phrases and literal preferred terms of language packs; result maps pack id to its matched entries.
  public static Map findLanguageMatches(List packs, String text, List phrases) {
    // Language packs that have the chinese_initialisms capability are left out. For each other
    // language pack, every phrase is scanned two ways against the compacted surface lookup, runs
    // of whole tokens and slices inside one long token, and each hit becomes a SpanMatch holding
    // pack id, priority, phrase index, character offsets, entry and entry position. Spans are then
    // sorted, spans nested inside accepted ones are dropped, and each entry keeps its longest span
    // per pack; literal preferred terms then fill in entries not yet found.
    ArrayList languagePacks = new ArrayList<>();
    Iterator iterator = packs.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      LexiconSyncPack pack = (LexiconSyncPack) item;
      if (isLanguagePack(pack) && !pack.capabilities.contains("chinese_initialisms")) {
        languagePacks.add(item);
      }
    }
    // No language pack gives l8.t_2.g, so buildPromptGlossary finds no entries for any language
    // pack.
    if (languagePacks.isEmpty()) {
      return l8.t_2.g;
    }
    ArrayList spans = new ArrayList<>();
    for (LexiconSyncPack pack : (ArrayList<LexiconSyncPack>) languagePacks) {
      LexiconSnapshot snapshot = buildIndex(pack);
      String packId = pack.packId;
      HashMap surfaceIndex = snapshot.entriesByKey;
      Object localeScope = pack.localeScope;
      int chineseScope;
      // chineseScope becomes 1 when any scope item is exactly zh or starts with zh-; unlike
      // matchesLocaleScope, nothing is trimmed or lowered here, so an item ZH does not count.
      scopeChecked: {
        if (!((Collection) localeScope).isEmpty()) {
          for (Iterator scopeIterator = ((Iterable) localeScope).iterator(); scopeIterator.hasNext();) {
            String scope = (String) scopeIterator.next();
            if (!y8.j.a(scope, "zh") && !g9.s_2.q0(scope, "zh-", false)) {
              continue;
            }
            chineseScope = 1;
            break scopeChecked;
          }
        }
        chineseScope = 0;
      }
      Iterator phraseIterator = phrases.iterator();
      int phraseIndex = 0;
      while (phraseIterator.hasNext()) {
        int nextPhraseIndex = phraseIndex + 1;
        List tokens = (List) phraseIterator.next();
        // offsets[i] is where token i starts in the phrase's concatenated letters, and the extra
        // last slot holds the total length. Example: tokens [ni, hao, ma] give offsets [0, 2, 5,
        // 7], so the run hao plus ma covers 2 to 7.
        int[] offsets = new int[tokens.size() + 1];
        int size = tokens.size();
        int offset = 0;
        for (int tokenIndex = 0; tokenIndex < size; tokenIndex++) {
          offsets[tokenIndex] = offset;
          offset += ((String) tokens.get(tokenIndex)).length();
        }
        offsets[tokens.size()] = offset;
        int tokenCount = tokens.size();
        // Runs of up to ten whole tokens, at most 32 characters.
        for (int first = 0; first < tokenCount; first++) {
          StringBuilder builder = new StringBuilder();
          // last caps a run at ten tokens, first through first+9. Tokens are appended one at a
          // time, the run stops once its text passes 32 characters or the last allowed token has
          // been added, and lookups start only at four characters. Example: [ni, hao] starting at
          // ni tries nothing for "ni" and then looks up "nihao".
          int last = Math.min(tokens.size() - 1, first + 9);
          if (first <= last) {
            int current = first;
            while (true) {
              builder.append((String) tokens.get(current));
              int length = builder.length();
              if (length > 32) {
                break;
              }
              if (length >= 4) {
                List hits = (List) surfaceIndex.get(builder.toString());
                if (hits != null) {
                  // start and end are offsets in the concatenated phrase with end exclusive, so a
                  // span from a token run and one from a slice of the same letters use the same
                  // numbers.
                  int start = offsets[first];
                  int end = offsets[current + 1];
                  for (k8.e_2 hit : (List<k8.e_2>) hits) {
                    Entry entry = (Entry) hit.g;
                    int entryIndex = ((Number) hit.h).intValue();
                    spans.add(new SpanMatch(packId, pack.priority, phraseIndex, start, end, entry, entryIndex));
                  }
                }
              }
              if (current == last) {
                break;
              }
              current++;
            }
          }
        }
        // Slices inside a single long token; for Chinese packs the rest of the token must be valid syllables.
        Iterator tokenIterator = tokens.iterator();
        int tokenIndex = 0;
        while (tokenIterator.hasNext()) {
          int nextTokenIndex = tokenIndex + 1;
          String token = (String) tokenIterator.next();
          int length = token.length();
          // Only tokens of five or more characters are sliced: a slice has at least four
          // characters, and the whole token is skipped here because the run loop already tried it.
          // from goes from 0 to length-4 and to from from+4 up to min(length, from+32). Example:
          // "nihaoma" (7) gives slices of 4 to 6 characters starting at 0 and at 1, of 4 to 5
          // starting at 2, and "aoma" starting at 3.
          if (length >= 5) {
            int tokenStart = offsets[tokenIndex];
            int lastFrom = length - 4;
            if (lastFrom >= 0) {
              int from = 0;
              while (true) {
                int maxTo = Math.min(length, from + 32);
                int to = from + 4;
                if (to <= maxTo) {
                  while (true) {
                    sliceChecked: {
                      if (to - from != length) {
                        List hits = (List) surfaceIndex.get(token.substring(from, to));
                        if (hits != null) {
                          // For packs with a Chinese scope a slice is kept only when the letters
                          // before it and the letters after it each pass
                          // PinyinSyllables.isSyllableSequence, so a hit has whole syllables on
                          // both sides; other packs keep every slice that has a hit.
                          if (chineseScope != 0) {
                            if (from > 0) {
                              List syllables = PinyinSyllables.SYLLABLES;
                              if (!PinyinSyllables.isSyllableSequence(token.substring(0, from))) {
                                break sliceChecked;
                              }
                            }
                            if (to < length) {
                              List syllables = PinyinSyllables.SYLLABLES;
                              if (!PinyinSyllables.isSyllableSequence(token.substring(to, length))) {
                                break sliceChecked;
                              }
                            }
                          }
                          for (k8.e_2 hit : (List<k8.e_2>) hits) {
                            Entry entry = (Entry) hit.g;
                            int entryIndex = ((Number) hit.h).intValue();
                            // Slice offsets are shifted by the token's start so they share the
                            // phrase-wide numbering used by the token runs.
                            spans.add(new SpanMatch(packId, pack.priority, phraseIndex, tokenStart + from, tokenStart + to, entry, entryIndex));
                          }
                        }
                      }
                    }
                    if (to == maxTo) {
                      break;
                    }
                    to++;
                  }
                }
                if (from == lastFrom) {
                  break;
                }
                from++;
              }
            }
          }
          tokenIndex = nextTokenIndex;
        }
        phraseIndex = nextPhraseIndex;
      }
    }
    // Spans are sorted with a ChainedComparator built over ComparatorByKind(7); the filter below
    // depends on that order, because a span is dropped only when an earlier accepted span in the
    // same phrase contains it.
    ComparatorByKind spanOrder = new ComparatorByKind(7);
    ChainedComparator chainedOrder = new ChainedComparator(spanOrder, 2);
    l8.p_2.C0(spans, new ChainedComparator(chainedOrder, 0));
    ArrayList covered = new ArrayList<>();
    HashMap bestByPack = new HashMap<>();
    Iterator spanIterator = spans.iterator();
    // Spans strictly inside an already accepted span of the same phrase are skipped.
    nextSpan: while (spanIterator.hasNext()) {
      Object item = spanIterator.next();
      SpanMatch span = (SpanMatch) item;
      int start = span.start;
      int end = span.end;
      int spanPhrase = span.streamIdx;
      int entryIndex = span.index;
      if (!covered.isEmpty()) {
        for (k8.j range : (ArrayList<k8.j>) covered) {
          Object rangePhrase = range.g;
          Object rangeEnd = range.i;
          Serializable rangeStart = range.h;
          if (((Number) rangePhrase).intValue() == spanPhrase) {
            Number startNumber = (Number) rangeStart;
            if (startNumber.intValue() <= start) {
              Number endNumber = (Number) rangeEnd;
              // The covering span must be strictly wider on at least one side, so an identical
              // span from another pack or entry is accepted again. Example: with 0 to 7 accepted,
              // 2 to 7 is dropped, while a second 0 to 7 span passes. A dropped span is not added
              // to covered.
              if (end <= endNumber.intValue() && (startNumber.intValue() < start || end < endNumber.intValue())) {
                continue nextSpan;
              }
            }
          }
        }
      }
      // Every accepted span is recorded here, even one that then loses the per-entry length
      // comparison below.
      covered.add(new k8.j(Integer.valueOf(spanPhrase), Integer.valueOf(start), Integer.valueOf(end)));
      String packId = span.packId;
      Object bucket = bestByPack.get(packId);
      if (bucket == null) {
        bucket = new HashMap<>();
        bestByPack.put(packId, bucket);
      }
      HashMap byEntry = (HashMap) bucket;
      k8.j existing = (k8.j) byEntry.get(entryIndex);
      // Per pack and entry position the longest span wins, and on a tie the span seen first in
      // sorted order stays; the stored k8.j is built from the entry, the span length and the entry
      // position.
      if (existing != null && end - start <= ((Number) existing.h).intValue()) {
        continue;
      }
      byEntry.put(entryIndex, new k8.j(span.entry, end - start, entryIndex));
    }
    // Literal preferred terms are only looked up when the text has a non-ASCII character.
    int position = 0;
    // The loop only looks for the first char at or above U+0080, runs the literal pass once and
    // then leaves through the break; an all-ASCII text ends the loop without any literal lookup.
    while (position < text.length()) {
      if (text.charAt(position) < '\u0080') {
        position++;
        continue;
      }
      for (LexiconSyncPack pack : (ArrayList<LexiconSyncPack>) languagePacks) {
        LexiconSnapshot snapshot = buildIndex(pack);
        String packId = pack.packId;
        Object bucket = bestByPack.get(packId);
        if (bucket == null) {
          bucket = new HashMap<>();
          bestByPack.put(packId, bucket);
        }
        Map byEntry = (HashMap) bucket;
        // Each preferred key is checked against the original text rather than the phrases. Its
        // weight is the key's length in bytes under g9.a_2.a, not its char count, and it never
        // replaces an entry already found through spans, even a shorter one.
        for (Map.Entry mapEntry : (Set<Map.Entry>) snapshot.phrasesByKey.entrySet()) {
          String key = (String) mapEntry.getKey();
          List value = (List) mapEntry.getValue();
          if (g9.l_2.v0(text, key, false)) {
            byte[] bytes = key.getBytes(g9.a_2.a);
            int length = bytes.length;
            for (k8.e_2 hit : (List<k8.e_2>) value) {
              Entry entry = (Entry) hit.g;
              int entryIndex = ((Number) hit.h).intValue();
              if (!byEntry.containsKey(entryIndex)) {
                byEntry.put(entryIndex, new k8.j(entry, length, entryIndex));
              }
            }
          }
        }
      }
      break;
    }
    // The literal pass creates an entry map for every language pack, so packs whose map stayed
    // empty are left out here; the rest keep their entries in the order given by a
    // ChainedComparator over ComparatorByKind(8).
    HashMap matches = new HashMap<>();
    for (Map.Entry mapEntry : (Set<Map.Entry>) bestByPack.entrySet()) {
      String key = (String) mapEntry.getKey();
      HashMap value = (HashMap) mapEntry.getValue();
      if (!value.isEmpty()) {
        Collection collection = value.values();
        Iterable candidates = (Iterable) collection;
        ComparatorByKind matchOrder = new ComparatorByKind(8);
        Iterable ordered = l8.l_2.V0(candidates, new ChainedComparator(matchOrder, 1));
        // Only the entry from each ranked value goes into the result list; lengths and positions
        // are dropped.
        ArrayList entries = new ArrayList<>(l8.m_2.B0(ordered));
        for (k8.j best : (Iterable<k8.j>) ordered) {
          entries.add((Entry) best.g);
        }
        matches.put(key, entries);
      }
    }
    return matches;
  }

  public static String compactPinyin(String text) {
    Locale locale = Locale.ROOT;
    String lower = text.toLowerCase(locale);
    return g9.s_2.o0(g9.s_2.o0(g9.s_2.o0(g9.s_2.o0(lower, "u:", "v"), "\u00fc", "v"), "'", ""), " ", "");
  }

  /**
   * Returns the first non-blank title in this order: the pack's en title, its zh title, then from
   * the built-in catalog item with the same id its titleEn, its en map title and its titleZh, all
   * trimmed; with none found the slug is returned. Example: a synced pack with id
   * pack_zh_idioms_proverbs and only a ja title shows the built-in English title, while an unknown
   * id with no en or zh title shows its slug.
   */
  public static String packDisplayName(LexiconSyncPack pack) {
    LinkedHashMap titles = pack.title;
    String english = (String) titles.get("en");
    String fallback = null;
    if (english != null) {
      String trimmed = g9.l_2.a1(english).toString();
      if (trimmed != null) {
        if (trimmed.length() <= 0) {
          trimmed = null;
        }
        if (trimmed != null) {
          return trimmed;
        }
      }
    }
    String chinese = (String) titles.get("zh");
    if (chinese != null) {
      String trimmed = g9.l_2.a1(chinese).toString();
      if (trimmed != null) {
        if (trimmed.length() <= 0) {
          trimmed = null;
        }
        if (trimmed != null) {
          return trimmed;
        }
      }
    }
    Iterator iterator = builtinPacks().iterator();
    Object found;
    do {
      if (!iterator.hasNext()) {
        found = null;
        break;
      }
      found = iterator.next();
    } while (!((LanguagePackCatalogItem) found).packId.equals(pack.packId));
    LanguagePackCatalogItem builtin = (LanguagePackCatalogItem) found;
    if (builtin != null) {
      String titleEn = g9.l_2.a1(builtin.titleEn).toString();
      if (titleEn.length() <= 0) {
        titleEn = null;
      }
      if (titleEn != null) {
        return titleEn;
      }
      String localizedEn = (String) builtin.titles.get("en");
      if (localizedEn != null) {
        String trimmed = g9.l_2.a1(localizedEn).toString();
        if (trimmed != null) {
          if (trimmed.length() <= 0) {
            trimmed = null;
          }
          if (trimmed != null) {
            return trimmed;
          }
        }
      }
      String titleZh = g9.l_2.a1(builtin.titleZh).toString();
      if (titleZh.length() > 0) {
        fallback = titleZh;
      }
      if (fallback != null) {
        return fallback;
      }
    }
    return pack.slug;
  }

  /**
   * Returns the packs file under the app files directory, or null while appContext or its files
   * directory is missing.
   */
  public static File packsFile() {
    Context context = appContext;
    if (context != null) {
      File filesDir = context.getFilesDir();
      if (filesDir != null) {
        return new File(filesDir, CATALOG_PACKS_FILE);
      }
    }
    return null;
  }

  /**
   * Parses first, so JSON that parseCatalog rejects throws before anything is stored. The raw
   * JSON, hidden packs included, is kept only when parsing yields at least one visible item, and
   * the parsed list is returned either way; apply finishes the write after the method returns.
   */
  public static ArrayList saveCatalog(String json) throws JSONException {
    ArrayList list = parseCatalog(json);
    if (!list.isEmpty()) {
      Context context = appContext;
      if (context != null) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, 0);
        if (sharedPreferences != null) {
          SharedPreferences.Editor editor = sharedPreferences.edit();
          if (editor != null) {
            SharedPreferences.Editor catalogEditor = editor.putString(CATALOG_JSON_KEY, json);
            if (catalogEditor != null) {
              catalogEditor.apply();
            }
          }
        }
      }
    }
    return list;
  }

  /**
   * Parses the catalog's packs array into catalog items, filling each field from the built-in item
   * with the same pack_id when the JSON lacks it. Items whose id is hidden are removed at the end.
   * A packs item that is not an object, or an object without pack_id, throws JSONException; a
   * missing packs array gives an empty list.
   */
  public static ArrayList parseCatalog(String json) throws JSONException {
    Iterable builtins = builtinPacks();
    int capacity = l8.x_2.W(l8.m_2.B0(builtins));
    // The lookup map gets a capacity of at least 16, whatever l8.x_2.W returns for the built-in
    // count.
    int initialCapacity = capacity < 16 ? 16 : capacity;
    LinkedHashMap builtinById = new LinkedHashMap<>(initialCapacity);
    for (Object item : builtins) {
      builtinById.put(((LanguagePackCatalogItem) item).packId, item);
    }
    JSONArray packsJson = new JSONObject(json).optJSONArray("packs");
    if (packsJson == null) {
      packsJson = new JSONArray();
    }
    m8.b_2 items = z9.l_2.A();
    int length = packsJson.length();
    for (int index = 0; index < length; index++) {
      JSONObject packJson = packsJson.getJSONObject(index);
      String packId = packJson.getString("pack_id");
      LanguagePackCatalogItem builtin = (LanguagePackCatalogItem) builtinById.get(packId);
      int version = packJson.optInt("version", 0);
      // Older versions of the base pack keep the built-in texts.
      int useBuiltin;
      // Example: pack_chinese_base_shorts at version 7, or with no version since it defaults to 0,
      // takes its titles, descriptions and title fields from the built-in item even when the JSON
      // has its own; from version 8 the JSON values apply on top of the built-in ones.
      if (y8.j.a(packId, PLATFORM_BASE_PACK_ID) && builtin != null && version < 8) {
        useBuiltin = 1;
      } else {
        useBuiltin = 0;
      }
      JSONObject titleJson = packJson.optJSONObject("title");
      if (titleJson == null) {
        titleJson = new JSONObject();
      }
      JSONObject descriptionJson = packJson.optJSONObject("description");
      Map titles;
      if (useBuiltin != 0) {
        titles = builtin.titles;
      } else {
        m8.e_2 titleBuilder = new m8.e_2();
        if (builtin != null) {
          Map builtinTitles = builtin.titles;
          if (builtinTitles != null) {
            titleBuilder.putAll(builtinTitles);
          }
        }
        // JSON values are put after the built-in map, so a JSON language key replaces that
        // built-in value, built-in keys absent from the JSON remain, and readLocalizedMap has
        // already dropped blank JSON values.
        titleBuilder.putAll(readLocalizedMap(titleJson));
        titles = titleBuilder.b();
      }
      Map descriptions;
      if (useBuiltin != 0) {
        descriptions = builtin.descriptions;
      } else {
        m8.e_2 descriptionBuilder = new m8.e_2();
        if (builtin != null) {
          Map builtinDescriptions = builtin.descriptions;
          if (builtinDescriptions != null) {
            descriptionBuilder.putAll(builtinDescriptions);
          }
        }
        descriptionBuilder.putAll(readLocalizedMap(descriptionJson));
        descriptions = descriptionBuilder.b();
      }
      JSONArray capabilitiesJson = packJson.optJSONArray("capabilities");
      if (capabilitiesJson == null) {
        capabilitiesJson = new JSONArray();
      }
      m8.b_2 capabilityBuilder = z9.l_2.A();
      int capabilityCount = capabilitiesJson.length();
      for (int capabilityIndex = 0; capabilityIndex < capabilityCount; capabilityIndex++) {
        capabilityBuilder.add(capabilitiesJson.getString(capabilityIndex));
      }
      m8.b_2 capabilityList = z9.l_2.n(capabilityBuilder);
      List capabilities = capabilityList;
      // An empty capabilities array is handled like a missing one: the built-in list is used, or
      // l8.s_2.g for a pack with no built-in.
      boolean empty = capabilityList.isEmpty();
      List localeScope = l8.s_2.g;
      if (empty) {
        if (builtin != null) {
          capabilities = builtin.capabilities;
        } else {
          capabilities = null;
        }
        if (capabilities == null) {
          capabilities = localeScope;
        }
      }
      JSONArray localeJson = packJson.optJSONArray("locale_scope");
      m8.b_2 localeBuilder = z9.l_2.A();
      if (localeJson != null) {
        int localeCount = localeJson.length();
        for (int localeIndex = 0; localeIndex < localeCount; localeIndex++) {
          // Locale scope items are read with optString, trimmed, and dropped when blank; if none
          // remain the built-in scope is used, or l8.s_2.g for a pack with no built-in.
          String locale = localeJson.optString(localeIndex);
          String trimmedLocale = g9.l_2.a1(locale).toString();
          if (trimmedLocale.length() <= 0) {
            trimmedLocale = null;
          }
          if (trimmedLocale != null) {
            localeBuilder.add(trimmedLocale);
          }
        }
      }
      m8.b_2 localeList = z9.l_2.n(localeBuilder);
      if (localeList.isEmpty()) {
        List builtinLocales;
        if (builtin != null) {
          builtinLocales = builtin.localeScope;
        } else {
          builtinLocales = null;
        }
        if (builtinLocales != null) {
          localeScope = builtinLocales;
        }
      } else {
        localeScope = localeList;
      }
      // titleZh and titleEn take the JSON zh and en values when non-empty, without trimming, so a
      // title of spaces is kept; otherwise the built-in value, otherwise an empty string.
      String titleEn = "";
      String titleZh;
      if (useBuiltin != 0) {
        titleZh = builtin.titleZh;
      } else {
        titleZh = titleJson.optString("zh");
        if (titleZh.length() == 0) {
          if (builtin != null) {
            titleZh = builtin.titleZh;
          } else {
            titleZh = null;
          }
          if (titleZh == null) {
            titleZh = "";
          }
        }
      }
      if (useBuiltin != 0) {
        titleEn = builtin.titleEn;
      } else {
        String englishTitle = titleJson.optString("en");
        if (englishTitle.length() == 0) {
          if (builtin != null) {
            englishTitle = builtin.titleEn;
          } else {
            englishTitle = null;
          }
          if (englishTitle != null) {
            titleEn = englishTitle;
          }
        } else {
          titleEn = englishTitle;
        }
      }
      String descriptionZh;
      // The descriptions follow the same order, JSON value when non-empty and then the built-in
      // value, but unlike the titles they stay null for a pack with no built-in.
      descriptionZhResolved: {
        if (useBuiltin != 0) {
          descriptionZh = builtin.descriptionZh;
        } else {
          if (descriptionJson != null) {
            descriptionZh = descriptionJson.optString("zh");
            if (descriptionZh != null) {
              if (descriptionZh.length() <= 0) {
                descriptionZh = null;
              }
              if (descriptionZh != null) {
                break descriptionZhResolved;
              }
            }
          }
          if (builtin != null) {
            descriptionZh = builtin.descriptionZh;
          } else {
            descriptionZh = null;
          }
        }
      }
      String descriptionEn;
      if (useBuiltin != 0) {
        descriptionEn = builtin.descriptionEn;
      } else if (descriptionJson != null) {
        descriptionEn = descriptionJson.optString("en");
        if (descriptionEn != null) {
          if (descriptionEn.length() <= 0) {
            descriptionEn = null;
          }
          if (descriptionEn == null) {
            descriptionEn = builtin != null ? builtin.descriptionEn : null;
          }
        } else {
          descriptionEn = builtin != null ? builtin.descriptionEn : null;
        }
      } else {
        descriptionEn = builtin != null ? builtin.descriptionEn : null;
      }
      // price_credits and unlocked default to the built-in values, or to 0 and false for unknown
      // packs.
      int priceCredits = packJson.optInt("price_credits", builtin != null ? builtin.priceCredits : 0);
      boolean unlocked = packJson.optBoolean("unlocked", builtin != null ? builtin.unlocked : false);
      items.add(new LanguagePackCatalogItem(packId, titleZh, titleEn, descriptionZh, descriptionEn, priceCredits, capabilities, unlocked, titles, descriptions, localeScope));
    }
    m8.b_2 itemList = z9.l_2.n(items);
    ArrayList list = new ArrayList<>();
    ListIterator iterator = itemList.listIterator(0);
    while (true) {
      d1.z_2 builderIterator = (d1.z_2) iterator;
      if (!builderIterator.hasNext()) {
        return list;
      }
      Object item = builderIterator.next();
      LanguagePackCatalogItem catalogItem = (LanguagePackCatalogItem) item;
      if (!LexiconPackManager.hiddenPackIds.contains(catalogItem.packId)) {
        list.add(item);
      }
    }
  }

  /**
   * Copies every key whose value trims to non-empty, storing the trimmed value; a null object
   * gives l8.t_2.g. Values go through optString, so a number such as 5 is stored as the text 5.
   */
  public static Map readLocalizedMap(JSONObject json) {
    if (json == null) {
      return l8.t_2.g;
    }
    m8.e_2 builder = new m8.e_2();
    Iterator<String> iterator = json.keys();
    while (iterator.hasNext()) {
      String key = iterator.next();
      String value = json.optString(key);
      String trimmed = g9.l_2.a1(value).toString();
      if (trimmed.length() > 0) {
        builder.put(key, trimmed);
      }
    }
    return builder.b();
  }

  /**
   * Parses synced pack JSON into LexiconSyncPack objects. Each pack needs a payload object,
   * pack_id and slug, each entry a preferred string and each phrase a text string; a missing one
   * or a wrong shape throws, and any throwable is rethrown unchanged through sneakyThrow, so
   * callers see the JSONException itself. Defaults: priority 0, default_enabled false, version 1,
   * kind glossary, owner_type platform and an empty content hash. A missing packs array gives an
   * empty result.
   */
  public static m8.b_2 parsePacks(String json) {
    try {
      JSONArray packsJson = new JSONObject(json).optJSONArray("packs");
      if (packsJson == null) {
        packsJson = new JSONArray();
      }
      m8.b_2 packs = z9.l_2.A();
      int length = packsJson.length();
      for (int index = 0; index < length; index++) {
        JSONObject packJson = packsJson.getJSONObject(index);
        JSONObject payload = packJson.getJSONObject("payload");
        JSONArray entriesJson = payload.optJSONArray("entries");
        if (entriesJson == null) {
          entriesJson = new JSONArray();
        }
        JSONArray phrasesJson = payload.optJSONArray("phrases");
        if (phrasesJson == null) {
          phrasesJson = new JSONArray();
        }
        JSONArray actionsJson = packJson.optJSONArray("actions");
        if (actionsJson == null) {
          actionsJson = new JSONArray();
        }
        m8.b_2 actionBuilder = z9.l_2.A();
        int actionCount = actionsJson.length();
        for (int itemIndex = 0; itemIndex < actionCount; itemIndex++) {
          actionBuilder.add(actionsJson.getString(itemIndex));
        }
        m8.b_2 actions = z9.l_2.n(actionBuilder);
        JSONArray capabilitiesJson = packJson.optJSONArray("capabilities");
        if (capabilitiesJson == null) {
          // Only a missing capabilities key gets the prompt_glossary default; an empty array stays
          // empty and the pack then never takes part in the prompt glossary, whereas parseCatalog
          // treats empty like missing.
          capabilitiesJson = new JSONArray().put("prompt_glossary");
        }
        m8.b_2 capabilityBuilder = z9.l_2.A();
        int capabilityCount = capabilitiesJson.length();
        for (int itemIndex = 0; itemIndex < capabilityCount; itemIndex++) {
          capabilityBuilder.add(capabilitiesJson.getString(itemIndex));
        }
        m8.b_2 capabilities = z9.l_2.n(capabilityBuilder);
        m8.b_2 entryBuilder = z9.l_2.A();
        int entryCount = entriesJson.length();
        for (int itemIndex = 0; itemIndex < entryCount; itemIndex++) {
          JSONObject entryJson = entriesJson.getJSONObject(itemIndex);
          JSONArray surfaceJson = entryJson.optJSONArray("surface");
          if (surfaceJson == null) {
            surfaceJson = new JSONArray();
          }
          m8.b_2 surfaceBuilder = z9.l_2.A();
          int surfaceCount = surfaceJson.length();
          for (int valueIndex = 0; valueIndex < surfaceCount; valueIndex++) {
            surfaceBuilder.add(surfaceJson.getString(valueIndex));
          }
          m8.b_2 surface = z9.l_2.n(surfaceBuilder);
          JSONArray aliasesJson = entryJson.optJSONArray("aliases");
          if (aliasesJson == null) {
            aliasesJson = new JSONArray();
          }
          m8.b_2 aliasBuilder = z9.l_2.A();
          int aliasCount = aliasesJson.length();
          for (int valueIndex = 0; valueIndex < aliasCount; valueIndex++) {
            aliasBuilder.add(aliasesJson.getString(valueIndex));
          }
          m8.b_2 aliases = z9.l_2.n(aliasBuilder);
          // Notes are read only when the key exists and is not JSON null, otherwise they are null;
          // do_not_translate defaults to false.
          entryBuilder.add(new Entry(Objects.requireNonNull(entryJson.getString("preferred")), surface, aliases,
              entryJson.optBoolean("do_not_translate", false),
              entryJson.has("notes") && !entryJson.isNull("notes") ? entryJson.getString("notes")
              : null));
        }
        m8.b_2 entries = z9.l_2.n(entryBuilder);
        m8.b_2 phraseBuilder = z9.l_2.A();
        int phraseCount = phrasesJson.length();
        for (int itemIndex = 0; itemIndex < phraseCount; itemIndex++) {
          JSONObject phraseJson = phrasesJson.getJSONObject(itemIndex);
          JSONArray useInJson = phraseJson.optJSONArray("use_in");
          if (useInJson == null) {
            // Phrases without use_in are offered only in mode polish.
            useInJson = new JSONArray().put("polish");
          }
          m8.b_2 useInBuilder = z9.l_2.A();
          int useInCount = useInJson.length();
          for (int valueIndex = 0; valueIndex < useInCount; valueIndex++) {
            useInBuilder.add(useInJson.getString(valueIndex));
          }
          m8.b_2 useIn = z9.l_2.n(useInBuilder);
          phraseBuilder.add(new Phrase(Objects.requireNonNull(phraseJson.getString("text")), useIn,
              phraseJson.has("trigger") && !phraseJson.isNull("trigger")
              ? phraseJson.getString("trigger") : null));
        }
        m8.b_2 phrases = z9.l_2.n(phraseBuilder);
        LinkedHashMap localExact = new LinkedHashMap<>();
        JSONObject localExactJson = payload.optJSONObject("local_exact");
        if (localExactJson != null) {
          Iterator<String> tableIterator = localExactJson.keys();
          if (tableIterator != null) {
            while (tableIterator.hasNext()) {
              String tableKey = tableIterator.next();
              // A local_exact table that is not an object is skipped; each kept table is stored
              // under its key, for example japanese_kana, which convertLocal asks for by name.
              JSONObject pairsJson = localExactJson.optJSONObject(tableKey);
              if (pairsJson == null) {
                continue;
              }
              m8.e_2 pairBuilder = new m8.e_2();
              Iterator<String> pairIterator = pairsJson.keys();
              while (pairIterator.hasNext()) {
                String sourceText = pairIterator.next();
                String targetText = pairsJson.optString(sourceText);
                // Empty translations are dropped, and source texts are kept as written;
                // convertLocal looks them up with its normalized lowercase keys, so only sources
                // already in that form can ever match.
                if (targetText.length() <= 0) {
                  targetText = null;
                }
                if (targetText != null) {
                  pairBuilder.put(sourceText, targetText);
                }
              }
              localExact.put(tableKey, pairBuilder.b());
            }
          }
        }
        LinkedHashMap titles = new LinkedHashMap<>();
        JSONObject titleJson = packJson.optJSONObject("title");
        if (titleJson != null) {
          Iterator<String> titleIterator = titleJson.keys();
          while (titleIterator.hasNext()) {
            String language = titleIterator.next();
            String title = titleJson.optString(language);
            // Empty titles are dropped, but non-empty ones are not trimmed, unlike usage_scope
            // below.
            if (title.length() <= 0) {
              title = null;
            }
            if (title != null) {
              titles.put(language, title);
            }
          }
        }
        String usageScope;
        // usage_scope is read from the payload, not from the pack object, and trimmed; blank or
        // JSON null gives null, and buildPromptGlossary then picks a scope text from the owner and
        // slug.
        if (payload.has("usage_scope") && !payload.isNull("usage_scope")) {
          String rawScope = payload.optString("usage_scope");
          usageScope = g9.l_2.a1(rawScope).toString();
          if (usageScope.length() <= 0) {
            usageScope = null;
          }
        } else {
          usageScope = null;
        }
        String packId = packJson.getString("pack_id");
        String slug = packJson.getString("slug");
        int priority = packJson.optInt("priority", 0);
        boolean defaultEnabled = packJson.optBoolean("default_enabled", false);
        // The version defaults to 1 here but to 0 in parseCatalog; buildIndex puts it into its
        // cache signature.
        int version = packJson.optInt("version", 1);
        JSONArray localeJson = packJson.optJSONArray("locale_scope");
        List localeScope;
        if (localeJson != null) {
          // Locale scope items are copied as given, without trimming; a missing array becomes
          // l8.s_2.g.
          d9.b_2 range = z9.l_2.p0(0, localeJson.length());
          ArrayList locales = new ArrayList<>(l8.m_2.B0(range));
          localeScope = locales;
          Iterator rangeIterator = range.iterator();
          while (true) {
            d9.c_2 progression = (d9.c_2) rangeIterator;
            if (!progression.i) {
              break;
            }
            locales.add(localeJson.getString(progression.nextInt()));
          }
        } else {
          localeScope = null;
        }
        if (localeScope == null) {
          localeScope = l8.s_2.g;
        }
        String kind = packJson.optString("kind", "glossary");
        String ownerType = packJson.optString("owner_type", "platform");
        String contentHash = packJson.optString("content_hash", "");
        packs.add(new LexiconSyncPack(packId, slug, priority, actions, capabilities, defaultEnabled, entries, phrases, localExact, version, localeScope, kind, ownerType,
            titles, contentHash, usageScope));
      }
      return z9.l_2.n(packs);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Moves packs still kept in preferences into the packs file when possible.
  public static String readPacksJson() {
    // packs_json is written by savePacks only when its file write failed. When present it is
    // copied into the file, removed from preferences only if that copy succeeds, and returned
    // either way, so it is retried on every call until a write works. Otherwise the file is read,
    // and a missing file or a read failure gives null.
    Context context = appContext;
    SharedPreferences sharedPreferences;
    if (context != null) {
      sharedPreferences = context.getSharedPreferences(PREF_NAME, 0);
    } else {
      sharedPreferences = null;
    }
    String storedJson;
    if (sharedPreferences != null) {
      storedJson = sharedPreferences.getString(PACKS_KEY, null);
    } else {
      storedJson = null;
    }
    if (storedJson != null) {
      if (writePacksFile(storedJson)) {
        sharedPreferences.edit().remove(PACKS_KEY).apply();
      }
      return storedJson;
    }
    File file = packsFile();
    if (file == null || !file.isFile()) {
      return null;
    }
    Object content;
    try {
      content = v8.g_2.k(file, g9.a_2.a);
    } catch (Throwable e) {
      content = new k8.f_2(e);
    }
    return (String) (!(content instanceof k8.f_2) ? content : null);
  }

  // Notes that tell what to avoid are left out of the prompt.
  public static String usableNote(String note) {
    // The note is trimmed; a blank note gives null, as does one flagged by the avoid check (made
    // with the flag true) or by the check for the second literal marker.
    if (note != null) {
      String trimmed = g9.l_2.a1(note).toString();
      if (trimmed != null) {
        if (trimmed.length() <= 0) {
          trimmed = null;
        }
        if (trimmed != null && !g9.l_2.v0(trimmed, "avoid", true) && !g9.l_2.v0(trimmed, "\u6392\u9664", false)) {
          return trimmed;
        }
      }
    }
    return null;
  }

  /**
   * Stores an explicit choice in both sets: enabling removes the id from disabled_pack_ids and
   * adds it to enabled_pack_ids, disabling does the opposite, and both sets are written in one
   * apply. The id need not belong to a synced pack. Nothing is stored while appContext is null.
   */
  public static void setPackEnabled(String packId, boolean enabled) {
    Set emptySet = l8.u_2.g;
    Context context = appContext;
    SharedPreferences sharedPreferences;
    Set<String> storedDisabled;
    Set disabledIds;
    if (context != null && (sharedPreferences = context.getSharedPreferences(PREF_NAME, 0)) != null
        && (storedDisabled = sharedPreferences.getStringSet(DISABLED_PACKS_KEY, emptySet)) != null) {
      disabledIds = l8.l_2.e1((Iterable) storedDisabled);
    } else {
      disabledIds = emptySet;
    }
    Set disabled = l8.l_2.d1((Iterable) disabledIds);
    if (enabled) {
      disabled.remove(packId);
    } else {
      disabled.add(packId);
    }
    Context enabledContext = appContext;
    SharedPreferences enabledPreferences;
    Set<String> storedEnabled;
    if (enabledContext != null && (enabledPreferences = enabledContext.getSharedPreferences(PREF_NAME, 0)) != null) {
      storedEnabled = enabledPreferences.getStringSet(ENABLED_PACKS_KEY, emptySet);
    } else {
      storedEnabled = null;
    }
    Set enabledIds = l8.l_2.d1((Iterable) (storedEnabled != null ? storedEnabled : emptySet));
    if (enabled) {
      enabledIds.add(packId);
    } else {
      enabledIds.remove(packId);
    }
    Context saveContext = appContext;
    if (saveContext != null) {
      SharedPreferences savePreferences = saveContext.getSharedPreferences(PREF_NAME, 0);
      if (savePreferences != null) {
        SharedPreferences.Editor editor = savePreferences.edit();
        if (editor != null) {
          SharedPreferences.Editor enabledEditor = editor.putStringSet(ENABLED_PACKS_KEY, enabledIds);
          if (enabledEditor != null) {
            SharedPreferences.Editor disabledEditor = enabledEditor.putStringSet(DISABLED_PACKS_KEY, disabled);
            if (disabledEditor != null) {
              disabledEditor.apply();
            }
          }
        }
      }
    }
  }

  /**
   * Sets the cache to l8.s_2.g, deletes the packs file and its temp file while ignoring any
   * failure, then removes packs_json, fetched_at and account_authorized. The catalog and the
   * enabled and disabled sets stay. Because the cache is no longer null, getPacks returns the
   * cached value without reading storage until savePacks runs.
   */
  public final synchronized void clear() {
    packCache.set(l8.s_2.g);
    File localFile = packsFile();
    if (localFile != null) {
      try {
        localFile.delete();
      } catch (Throwable e) {}
      try {
        new File(localFile.getParentFile(), CATALOG_PACKS_TMP_FILE).delete();
      } catch (Throwable e) {}
    }
    Context context = appContext;
    if (context != null) {
      SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, 0);
      if (sharedPreferences != null) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor != null) {
          SharedPreferences.Editor packsRemoved = editor.remove(PACKS_KEY);
          if (packsRemoved != null) {
            SharedPreferences.Editor fetchedAtRemoved = packsRemoved.remove(FETCHED_AT_KEY);
            if (fetchedAtRemoved != null) {
              SharedPreferences.Editor authorizationRemoved = fetchedAtRemoved.remove(ACCOUNT_AUTHORIZED_KEY);
              if (authorizationRemoved != null)
                authorizationRemoved.apply();
            }
          }
        }
      }
    }
  }

  /**
   * Returns the cached list when one is set. Otherwise it reads storage only when
   * account_authorized is true, then parses, drops hidden packs, caches and returns the list.
   * Without a context, without authorization or without stored JSON, l8.s_2.g is cached and
   * returned, so later calls return it without reading again. A parse failure propagates from
   * parsePacks and leaves the cache null, so the next call tries again.
   */
  public final synchronized List getPacks() {
    AtomicReference cache = LexiconPackManager.packCache;
    List list = (List) cache.get();
    if (list != null) {
      return list;
    }
    Context context = appContext;
    SharedPreferences sharedPreferences;
    if (context != null) {
      sharedPreferences = context.getSharedPreferences(PREF_NAME, 0);
    } else {
      sharedPreferences = null;
    }
    if (sharedPreferences != null && sharedPreferences.getBoolean(ACCOUNT_AUTHORIZED_KEY, false)) {
      String json = readPacksJson();
      if (json != null) {
        List packs = dropHiddenPacks(parsePacks(json));
        cache.set(packs);
        return packs;
      }
      l8.s_2 empty = l8.s_2.g;
      cache.set(empty);
      return empty;
    }
    l8.s_2 empty = l8.s_2.g;
    cache.set(empty);
    return empty;
  }

  /**
   * Scans getPacks for the id, so the first call may load and cache the packs.
   */
  public final boolean hasPack(String packId) {
    List list = getPacks();
    if (!list.isEmpty()) {
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        if (((LexiconSyncPack) iterator.next()).packId.equals(packId)) {
          return true;
        }
      }
    }
    return false;
  }

  // An explicit choice in preferences wins over the pack's default.
  public final boolean isPackEnabled(String packId) {
    // Checks in order: an id in disabled_pack_ids gives false, one in enabled_pack_ids gives true,
    // otherwise the synced pack's defaultEnabled decides, and with no such pack only the two
    // platform ids are enabled. Example: a synced pack with default_enabled false that the user
    // switched on returns true at the second step.
    Set emptySet = l8.u_2.g;
    Context context = appContext;
    SharedPreferences sharedPreferences;
    Set<String> storedDisabled;
    Set disabled;
    if (context != null && (sharedPreferences = context.getSharedPreferences(PREF_NAME, 0)) != null
        && (storedDisabled = sharedPreferences.getStringSet(DISABLED_PACKS_KEY, emptySet)) != null) {
      disabled = l8.l_2.e1((Iterable) storedDisabled);
    } else {
      disabled = emptySet;
    }
    if (!disabled.contains(packId)) {
      Context enabledContext = appContext;
      Object found = null;
      SharedPreferences enabledPreferences;
      Set<String> storedEnabled;
      if (enabledContext != null && (enabledPreferences = enabledContext.getSharedPreferences(PREF_NAME, 0)) != null) {
        storedEnabled = enabledPreferences.getStringSet(ENABLED_PACKS_KEY, emptySet);
      } else {
        storedEnabled = null;
      }
      if (!(storedEnabled != null ? storedEnabled : emptySet).contains(packId)) {
        Iterator iterator = getPacks().iterator();
        while (iterator.hasNext()) {
          Object item = iterator.next();
          if (((LexiconSyncPack) item).packId.equals(packId)) {
            found = item;
            break;
          }
        }
        LexiconSyncPack pack = (LexiconSyncPack) found;
        if (pack != null) {
          return pack.defaultEnabled;
        }
        return packId.equals(PLATFORM_BASE_PACK_ID) || packId.equals(PLATFORM_PROMPT_PACK_ID);
      }
      return true;
    }
    return false;
  }

  // Exact local conversion of short sentences between languages, keeping the trailing punctuation.
  public final String convertLocal(String text, String sourceLanguage, String script, ArrayList targetLanguages) {
    // Returns a stored translation of the whole text, or null. It runs only when the trimmed,
    // lowered source language is among the targets. Table keys come from the source followed by
    // the targets, minus english; each key's table merges the local_exact pairs of enabled packs
    // that have action convert and capability local_exact, ordered by ComparatorByKind(6), and
    // built-in BaseShorts phrases when allowed.
    String trimmedSource = g9.l_2.a1(sourceLanguage).toString();
    Locale locale = Locale.ROOT;
    String source = a0.b_2.s(locale, trimmedSource, locale);
    LinkedHashSet languages = new LinkedHashSet<>();
    for (String language : (ArrayList<String>) targetLanguages) {
      String trimmedLanguage = g9.l_2.a1(language).toString();
      Locale rootLocale = Locale.ROOT;
      String lowerLanguage = a0.b_2.s(rootLocale, trimmedLanguage, rootLocale);
      if (lowerLanguage.length() > 0) {
        languages.add(lowerLanguage);
      }
    }
    if (languages.contains(source)) {
      String trimmedScript = g9.l_2.a1(script).toString();
      Locale rootLocale = Locale.ROOT;
      String lowerScript = trimmedScript.toLowerCase(rootLocale);
      boolean kana = lowerScript.equals("kana");
      AbstractCollection tableKeys = new LinkedHashSet<>();
      Iterator iterator = l8.l_2.R0(z9.l_2.U(source), l8.l_2.a1(languages)).iterator();
      while (true) {
        boolean hasNext = iterator.hasNext();
        // tableKey is reset to japanese_kana on every turn, so japanese keeps it when the script
        // is kana and gets japanese otherwise; english never gets a table key.
        String tableKey = "japanese_kana";
        if (!hasNext) {
          break;
        }
        String language = (String) iterator.next();
        if (!y8.j.a(language, "english")) {
          if (y8.j.a(language, "japanese")) {
            if (!kana) {
              tableKey = "japanese";
            }
          } else {
            tableKey = language;
          }
          tableKeys.add(tableKey);
        }
      }
      List packs = getPacks();
      ArrayList convertPacks = new ArrayList<>();
      Iterator packIterator = packs.iterator();
      while (packIterator.hasNext()) {
        Object item = packIterator.next();
        LexiconSyncPack pack = (LexiconSyncPack) item;
        if (LexiconPackManager.INSTANCE.isPackEnabled(pack.packId) && pack.actions.contains("convert") && pack.capabilities.contains("local_exact")) {
          convertPacks.add(item);
        }
      }
      List sortedPacks = l8.l_2.V0(convertPacks, new ComparatorByKind(6));
      boolean baseEnabled = isPackEnabled(PLATFORM_BASE_PACK_ID);
      LinkedHashMap tables = new LinkedHashMap<>(tableKeys.size());
      Iterator keyIterator = tableKeys.iterator();
      while (keyIterator.hasNext()) {
        String tableKey = (String) keyIterator.next();
        Map table = new LinkedHashMap<>();
        for (LexiconSyncPack pack : (List<LexiconSyncPack>) sortedPacks) {
          Map pairs = (Map) pack.localExact.get(tableKey);
          if (pairs != null) {
            for (Map.Entry entry : (Set<Map.Entry>) pairs.entrySet()) {
              // putIfAbsent keeps the value from the earliest pack in sorted order when several
              // packs define the same source text.
              table.putIfAbsent((String) entry.getKey(), (String) entry.getValue());
            }
          }
        }
        // Built-in phrases are used only when the synced base pack has no table for this key.
        baseTable: {
          if (!packs.isEmpty()) {
            for (LexiconSyncPack pack : (List<LexiconSyncPack>) packs) {
              if (pack.packId.equals(PLATFORM_BASE_PACK_ID)) {
                Map pairs = (Map) pack.localExact.get(tableKey);
                if (pairs != null && !pairs.isEmpty()) {
                  break baseTable;
                }
              }
            }
          }
          // The built-in phrases also need the base pack to be enabled, and they only add source
          // texts that no synced pack has supplied.
          if (baseEnabled) {
            Map pairs = (Map) ((Map) BaseShorts.PHRASES).get(tableKey);
            if (pairs != null) {
              for (Map.Entry entry : (Set<Map.Entry>) pairs.entrySet()) {
                table.putIfAbsent((String) entry.getKey(), (String) entry.getValue());
              }
            }
          }
        }
        // Only keys whose merged table is non-empty are kept, so a language without pairs has no
        // table and its lookup attempt below finds nothing.
        if (!table.isEmpty()) {
          tables.put(tableKey, table);
        }
      }
      Set sentenceLanguages = PunctuationRules.SENTENCE_LANGUAGES;
      String trimmedPrimary = g9.l_2.a1(source).toString();
      Locale primaryLocale = Locale.ROOT;
      String primary = a0.b_2.s(primaryLocale, trimmedPrimary, primaryLocale);
      AbstractCollection normalizedLanguages = new LinkedHashSet<>();
      Iterator languageIterator = languages.iterator();
      while (languageIterator.hasNext()) {
        String trimmedLanguage = g9.l_2.a1((String) languageIterator.next()).toString();
        Locale languageLocale = Locale.ROOT;
        String lowerLanguage = a0.b_2.s(languageLocale, trimmedLanguage, languageLocale);
        if (lowerLanguage.length() > 0) {
          normalizedLanguages.add(lowerLanguage);
        }
      }
      // Sentence lookup needs the source in PunctuationRules.SENTENCE_LANGUAGES; the order below
      // tries the source first, then each other target in that set, and the first hit is returned.
      if (sentenceLanguages.contains(primary) && normalizedLanguages.contains(primary)) {
        String trimmedText = g9.l_2.a1(text).toString();
        if (trimmedText.length() == 0) {
          return null;
        }
        int length;
        // Trailing characters listed in TRAILING_PUNCTUATION are split off from the trimmed text.
        // A non-empty body and at most six such characters are required, otherwise the result is
        // null. Example: if ! is listed, "abc!!" gives body "abc" and punctuation "!!", while "!!"
        // alone leaves no body.
        for (length = trimmedText.length(); length > 0 && PunctuationRules.TRAILING_PUNCTUATION.contains(trimmedText.charAt(length - 1)); length--) {}
        String punctuation = trimmedText.substring(length);
        if (length > 0 && punctuation.length() <= 6) {
          String body = trimmedText.substring(0, length);
          String trimmedScriptAgain = g9.l_2.a1(script).toString();
          Locale scriptLocale = Locale.ROOT;
          String lowerScriptAgain = trimmedScriptAgain.toLowerCase(scriptLocale);
          boolean kanaScript = lowerScriptAgain.equals("kana");
          m8.b_2 order = z9.l_2.A();
          order.add(primary);
          Iterator normalizedIterator = normalizedLanguages.iterator();
          while (normalizedIterator.hasNext()) {
            String language = (String) normalizedIterator.next();
            if (sentenceLanguages.contains(language) && !language.equals(primary)) {
              order.add(language);
            }
          }
          ListIterator orderIterator = z9.l_2.n(order).listIterator(0);
          int attempt = 0;
          while (true) {
            d1.z_2 builderIterator = (d1.z_2) orderIterator;
            if (!builderIterator.hasNext()) {
              return null;
            }
            int nextAttempt = attempt + 1;
            String language = (String) builderIterator.next();
            String candidate;
            if (y8.j.a(language, "spanish") && body.length() > 0
                && (body.charAt(0) == '\u00bf' || body.charAt(0) == '\u00a1')) {
              candidate = g9.l_2.a1(body.substring(1)).toString();
            } else {
              candidate = body;
            }
            int candidateLength = candidate.length();
            k8.e_2 lookup;
            resolved: {
              rejected: {
                if (candidateLength != 0) {
                  lookedUp: {
                    // Key rules: chinese accepts only a-z and uses the text as it is; japanese
                    // keeps a-z and digits, drops spaces and rejects anything else; every other
                    // language lowers a single leading capital, collapses spaces and checks each
                    // char against a per-language set. A body that fails its rule gives no key,
                    // and the loop moves to the next language.
                    if (y8.j.a(language, "chinese")) {
                      int charIndex = 0;
                      while (true) {
                        if (charIndex >= candidate.length()) {
                          Boolean capitalize = Boolean.FALSE;
                          lookup = new k8.e_2(candidate, capitalize);
                          break;
                        }
                        char ch = candidate.charAt(charIndex);
                        // Any char outside a-z, a space or a capital included, gives no chinese
                        // key, so "ni hao" finds nothing while "nihao" is looked up as it is.
                        if ('a' > ch || ch >= '{') {
                          lookup = null;
                          break;
                        }
                        charIndex++;
                      }
                    } else {
                      unmatched: {
                        if (!y8.j.a(language, "japanese")) {
                          char first = candidate.charAt(0);
                          int capitalized;
                          // Only the first char may be A-Z; a capital anywhere later breaks out of
                          // this loop and leaves lookup null.
                          if ('A' <= first && first < '[') {
                            capitalized = 1;
                          } else {
                            capitalized = 0;
                          }
                          int candidateSize = candidate.length();
                          int position = 1;
                          while (true) {
                            if (position >= candidateSize) {
                              StringBuilder builder = new StringBuilder(candidate.length());
                              int charCount = candidate.length();
                              int lastWasSpace = 1;
                              for (int charIndex = 0; charIndex < charCount; charIndex++) {
                                char ch = candidate.charAt(charIndex);
                                if (charIndex == 0 && capitalized != 0) {
                                  // Adding 32 turns an A-Z char into the matching lowercase
                                  // letter.
                                  ch += 32;
                                }
                                // lastWasSpace starts at 1, so leading spaces are dropped and each
                                // run of spaces becomes one; a single trailing space is removed
                                // after the loop.
                                if (ch == ' ') {
                                  if (lastWasSpace == 0) {
                                    builder.append(' ');
                                    lastWasSpace = 1;
                                  }
                                } else {
                                  int allowed;
                                  if ('a' <= ch && ch < '{') {
                                    allowed = 1;
                                  } else {
                                    allowed = 0;
                                  }
                                  // Letters a-z are always allowed, and each hash code match is
                                  // confirmed with equals. greek also allows the digits 3, 4, 8
                                  // and 9; arabic allows an apostrophe and the digits 2 to 9
                                  // except 4; hindi allows only a-z; any other language allows an
                                  // apostrophe and a hyphen. One char outside the set rejects the
                                  // whole body for that language.
                                  int hashCode = language.hashCode();
                                  classified: {
                                    if (hashCode != -1409670996) {
                                      if (hashCode != 98619136) {
                                        if (hashCode == 99283154 && language.equals("hindi")) {
                                          break classified;
                                        }
                                      } else if (language.equals("greek")) {
                                        if (allowed == 0 && ch != '3' && ch != '4'
                                            && ch != '8' && ch != '9') {
                                          allowed = 0;
                                          break classified;
                                        }
                                        allowed = 1;
                                        break classified;
                                      }
                                    } else if (language.equals("arabic")) {
                                      if (allowed == 0 && ch != '\'' && ('2' > ch
                                          || ch >= ':' || ch == '4')) {
                                        allowed = 0;
                                        break classified;
                                      }
                                      allowed = 1;
                                      break classified;
                                    }
                                    if (allowed == 0 && ch != '\'' && ch != '-') {
                                      allowed = 0;
                                    } else {
                                      allowed = 1;
                                    }
                                  }
                                  if (allowed == 0) {
                                    break rejected;
                                  }
                                  builder.append(ch);
                                  lastWasSpace = 0;
                                }
                              }
                              if ((builder.length() > 0 ? 1 : 0) != 0
                                  && builder.charAt(builder.length() - 1) == ' ') {
                                builder.setLength(builder.length() - 1);
                              }
                              String normalized = builder.toString();
                              if ((normalized.length() == 0 ? 1 : 0) != 0) {
                                break rejected;
                              }
                              // The capital is put back on the output only for languages in
                              // CAPITALIZED_LANGUAGES. Example: french "Bonjour" is looked up as
                              // "bonjour", and the translation's first code point is uppercased
                              // only if french is listed there.
                              Boolean capitalize = capitalized != 0 && PunctuationRules.CAPITALIZED_LANGUAGES.contains(language);
                              lookup = new k8.e_2(normalized, capitalize);
                              break resolved;
                            }
                            char ch = candidate.charAt(position);
                            if ('A' <= ch && ch < '[') {
                              break;
                            }
                            position++;
                          }
                        } else {
                          StringBuilder builder = new StringBuilder(candidate.length());
                          int charCount = candidate.length();
                          int hasSpace = 0;
                          for (int charIndex = 0; charIndex < charCount; charIndex++) {
                            char ch = candidate.charAt(charIndex);
                            if ('a' <= ch && ch < '{'
                                || '0' <= ch && ch < ':') {
                              builder.append(ch);
                            } else {
                              if (ch != ' ') {
                                break unmatched;
                              }
                              hasSpace = 1;
                            }
                          }
                          String normalized = builder.toString();
                          // Japanese input with spaces must leave at least four chars once they
                          // are removed, while input without spaces needs just one. Example:
                          // "ohayo gozaimasu" gives "ohayogozaimasu", but "a i" gives "ai" and is
                          // refused.
                          if (normalized.length() != 0 && (hasSpace == 0 || normalized.length() >= 4)) {
                            Boolean capitalize = Boolean.FALSE;
                            lookup = new k8.e_2(normalized, capitalize);
                            break lookedUp;
                          }
                        }
                      }
                      lookup = null;
                    }
                  }
                  break resolved;
                }
              }
              lookup = null;
            }
            if (lookup != null) {
              String key = (String) lookup.g;
              boolean capitalize = (Boolean) lookup.h;
              // Fallback languages only accept multi-word or longer keys.
              if (attempt <= 0 || g9.l_2.w0(key, ' ') || key.length() >= 7) {
                // Example: on a fallback attempt "hola" (four chars, no space) is not looked up,
                // while a key with a space such as "buenos dias" is. Japanese picks its table by
                // the script again, matching the keys built above.
                Map table = (Map) tables.get(y8.j.a(language, "japanese")
                    ? kanaScript ? "japanese_kana" : "japanese" : language);
                if (table != null) {
                  String converted = (String) table.get(key);
                  if (converted != null) {
                    // An empty stored translation counts as no match, and the loop moves on to the
                    // next language.
                    if ((converted.length() > 0 ? 1 : 0) == 0) {
                      converted = null;
                    }
                    if (converted != null) {
                      // Uppercasing works on the first code point, so a character stored as a
                      // surrogate pair is treated as one.
                      if (capitalize && converted.length() > 0) {
                        int codePointAt = converted.codePointAt(0);
                        int charCount = Character.charCount(codePointAt);
                        char[] upper = Character.toChars(Character.toUpperCase(codePointAt));
                        converted = new String(upper).concat(converted.substring(charCount));
                      }
                      if (punctuation.length() == 0) {
                        return converted;
                      }
                      switch (language) {
                        case "spanish":
                          if (g9.l_2.w0(punctuation, '?') && !g9.l_2.S0(converted, '\u00bf')) {
                            converted = "\u00bf".concat(converted);
                          } else if (g9.l_2.w0(punctuation, '!') && !g9.l_2.S0(converted, '\u00a1')) {
                            converted = "\u00a1".concat(converted);
                          }
                          return converted.concat(punctuation);
                        case "arabic":
                          {
                            StringBuilder builder = new StringBuilder(punctuation.length());
                            int punctuationLength = punctuation.length();
                            for (int charIndex = 0; charIndex < punctuationLength; charIndex++) {
                              char ch = punctuation.charAt(charIndex);
                              if (ch != ',') {
                                if (ch != ';') {
                                  if (ch != '?') {
                                    builder.append(ch);
                                  } else {
                                    builder.append('\u061f');
                                  }
                                } else {
                                  builder.append('\u061b');
                                }
                              } else {
                                builder.append('\u060c');
                              }
                            }
                            return converted + builder;
                          }
                        case "french":
                          {
                            char first = punctuation.charAt(0);
                            // The space is added only when the first mark is ?, ! or ; and the
                            // translation fails the A0 check with a space; otherwise the marks are
                            // appended directly.
                            if (first != '?' && first != '!' && first != ';'
                                || g9.l_2.A0(converted, ' ')) {
                              return converted.concat(punctuation);
                            }
                            return a0.b_2.o(converted, " ", punctuation);
                          }
                        case "japanese":
                          return converted.concat(PunctuationRules.localizePunctuation(punctuation, '\u3001'));
                        case "greek":
                          {
                            String greekPunctuation = punctuation.replace('?', ';');
                            return converted.concat(greekPunctuation);
                          }
                        case "chinese":
                          return converted.concat(PunctuationRules.localizePunctuation(punctuation, '\uff0c'));
                        default:
                          break;
                      }
                      return converted.concat(punctuation);
                    }
                  }
                }
              }
            }
            attempt = nextAttempt;
          }
        }
      }
      return null;
    }
    return null;
  }

  // Replaces the stored pack with the same id, or adds it.
  public final synchronized void installPack(String response) throws JSONException {
    // Takes the pack object from the response's pack key, loads the stored packs JSON (missing or
    // unreadable gives an empty array), keeps every stored object with a different pack_id,
    // appends the new pack last, and saves the result through savePacks. Stored items that are not
    // objects are dropped. A response without a pack object, or a pack without pack_id, throws
    // before the file, preferences or cache change.
    JSONObject packJson = new JSONObject(response).getJSONObject("pack");
    String storedJson = readPacksJson();
    JSONArray storedPacks;
    resolved: {
      if (storedJson != null) {
        Object parsed;
        try {
          parsed = new JSONObject(storedJson).optJSONArray("packs");
        } catch (Throwable e) {
          parsed = new k8.f_2(e);
        }
        storedPacks = (JSONArray) (parsed instanceof k8.f_2 ? null : parsed);
        if (storedPacks != null) {
          break resolved;
        }
      }
      storedPacks = new JSONArray();
    }
    JSONArray merged = new JSONArray();
    int length = storedPacks.length();
    for (int index = 0; index < length; index++) {
      JSONObject existing = storedPacks.optJSONObject(index);
      if (existing != null && !y8.j.a(existing.optString("pack_id"), packJson.getString("pack_id"))) {
        merged.put(existing);
      }
    }
    merged.put(packJson);
    String json = new JSONObject().put("packs", merged).toString();
    savePacks(json);
  }

  /**
   * Filters hidden packs, parses the result to refresh the cache and writes the filtered text to
   * the file. Parsing comes first, so invalid pack JSON throws before the file, preferences or
   * cache change. The cache is replaced even when the write then fails. fetched_at gets the
   * current time and account_authorized becomes true, which is what lets getPacks load packs
   * afterwards.
   */
  public final synchronized void savePacks(String json) throws JSONException {
    String filtered = filterHiddenPacks(json);
    List packs = dropHiddenPacks(parsePacks(filtered));
    LexiconPackManager.packCache.set(packs);
    boolean written = writePacksFile(filtered);
    Context context = appContext;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    SharedPreferences.Editor fetchedAtEditor;
    SharedPreferences.Editor authorizedEditor;
    if (context != null && (sharedPreferences = context.getSharedPreferences(PREF_NAME, 0)) != null
        && (editor = sharedPreferences.edit()) != null
        && (fetchedAtEditor = editor.putLong(FETCHED_AT_KEY, System.currentTimeMillis())) != null) {
      authorizedEditor = fetchedAtEditor.putBoolean(ACCOUNT_AUTHORIZED_KEY, true);
    } else {
      authorizedEditor = null;
    }
    // Preferences hold the packs only when the file could not be written.
    if (written) {
      if (authorizedEditor != null) {
        authorizedEditor.remove(PACKS_KEY);
      }
    } else if (authorizedEditor != null) {
      authorizedEditor.putString(PACKS_KEY, filtered);
    }
    if (authorizedEditor != null) {
      authorizedEditor.apply();
    }
  }

  /**
   * Rethrows any throwable unchanged without declaring it, through the unchecked generic cast;
   * parsePacks uses it so a JSONException leaves a method that declares no checked exception, and
   * the RuntimeException return type lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
