package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Conversion without the network (pinyin lattice, built-in shorts, downloaded packs). */
@RunWith(RobolectricTestRunner.class)
public class LocalConversionTest {
  private static final List<Language2> EN_ZH = Arrays.asList(Language2.ENGLISH, Language2.CHINESE);

  @Before
  public void reset() {
    LexiconPackManager.appContext = RuntimeEnvironment.getApplication();
    LexiconPackManager.packCache.set(null);
    PinyinSegmenter.appContext = RuntimeEnvironment.getApplication();
  }

  private static ArrayList<String> targets() {
    return new ArrayList<>(Arrays.asList("english", "chinese"));
  }

  /** Typed pinyin becomes characters locally, keeping the trailing punctuation. */
  @Test
  public void convertsPinyinWithTheBuiltInBasePack() {
    assertEquals("你好", LexiconPackManager.INSTANCE.convertLocal("nihao", "chinese", "", targets()));
    assertEquals("你好！", LexiconPackManager.INSTANCE.convertLocal("nihao!", "chinese", "", targets()));
  }

  /** The lattice asset splits an unspaced pinyin run into syllables for the prompt. */
  @Test
  public void segmentsLongPinyinRunsFromTheLatticeAsset() {
    String hint = PinyinSegmenter.segmentHint("wo shuo nihaozhongguoren ba", EN_ZH, Language2.CHINESE);
    assertTrue(hint, hint.contains("- nihaozhongguoren → ni hao zhong guo ren"));
  }

  /** No hint for another target language, or when a third language is enabled. */
  @Test
  public void segmentHintOnlyForChineseWithEnglish() {
    assertEquals("", PinyinSegmenter.segmentHint("nihaozhongguoren", EN_ZH, Language2.ENGLISH));
    assertEquals("", PinyinSegmenter.segmentHint("nihaozhongguoren",
        Arrays.asList(Language2.CHINESE, Language2.JAPANESE), Language2.CHINESE));
  }

  /** Fuzzy keys fold retroflex initials, ü after j/q/x/y and back nasals, but keep lüe apart. */
  @Test
  public void normalizeSyllableFoldsOnlyTheFuzzyPairs() {
    assertEquals("suan", PinyinSegmenter.normalizeSyllable("shuang"));
    assertEquals("ju", PinyinSegmenter.normalizeSyllable("jv"));
    assertEquals("lve", PinyinSegmenter.normalizeSyllable("lue"));
    assertEquals("zong", PinyinSegmenter.normalizeSyllable("zhong"));
    assertEquals("an", PinyinSegmenter.normalizeSyllable("ang"));
  }

  /** A downloaded pack's local_exact entries convert while it is enabled, and not once disabled. */
  @Test
  public void downloadedPackIsUsedOnlyWhileEnabled() throws Exception {
    LexiconPackManager.INSTANCE.installPack("{\"pack\":{\"pack_id\":\"pack_test_meetings\",\"slug\":\"meetings\","
        + "\"actions\":[\"convert\"],\"capabilities\":[\"local_exact\"],"
        + "\"payload\":{\"local_exact\":{\"chinese\":{\"kaihuile\":\"开会了\"}}}}}");
    LexiconPackManager.setPackEnabled("pack_test_meetings", true);
    assertEquals("开会了", LexiconPackManager.INSTANCE.convertLocal("kaihuile", "chinese", "", targets()));
    LexiconPackManager.setPackEnabled("pack_test_meetings", false);
    assertNull(LexiconPackManager.INSTANCE.convertLocal("kaihuile", "chinese", "", targets()));
  }

  /** A synced base pack with its own table replaces the built-in phrases; hidden packs are never installed. */
  @Test
  public void syncedBasePackReplacesBuiltInsAndHiddenPacksAreDropped() throws Exception {
    LexiconPackManager.INSTANCE.savePacks("{\"packs\":["
        + "{\"pack_id\":\"pack_chinese_base_shorts\",\"slug\":\"base\",\"default_enabled\":true,\"actions\":[\"convert\"],"
        + "\"capabilities\":[\"local_exact\"],\"payload\":{\"local_exact\":{\"chinese\":{\"haojiubujian\":\"好久不见\"}}}},"
        + "{\"pack_id\":\"pack_medical_demo\",\"slug\":\"med\",\"default_enabled\":true,\"actions\":[\"convert\"],"
        + "\"capabilities\":[\"local_exact\"],\"payload\":{\"local_exact\":{\"chinese\":{\"ganmao\":\"感冒\"}}}}]}");
    assertEquals("好久不见", LexiconPackManager.INSTANCE.convertLocal("haojiubujian", "chinese", "", targets()));
    assertNull(LexiconPackManager.INSTANCE.convertLocal("nihao", "chinese", "", targets()));
    assertNull(LexiconPackManager.INSTANCE.convertLocal("ganmao", "chinese", "", targets()));
    assertFalse(LexiconPackManager.INSTANCE.hasPack("pack_medical_demo"));
  }

  /** A disabled built-in base pack gives no conversion; a source outside the targets gives none. */
  @Test
  public void baseShortsFollowTheirSwitchAndTheTargets() {
    LexiconPackManager.setPackEnabled("pack_chinese_base_shorts", false);
    assertNull(LexiconPackManager.INSTANCE.convertLocal("nihao", "chinese", "", targets()));
    LexiconPackManager.setPackEnabled("pack_chinese_base_shorts", true);
    assertNull(LexiconPackManager.INSTANCE.convertLocal("nihao", "chinese", "", new ArrayList<>(Arrays.asList("english"))));
  }
}
