package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Protected tokens sent to the model come back in place, or the reply is rejected. */
public class ProtectedTextTest {
  private static AppSettings settings() {
    return new AppSettings("http://127.0.0.1/v1", "m", "k", ProviderType.OPENAI_COMPATIBLE, CardKind.CUSTOM_KEY, null, null,
        false, false, false, null, Arrays.asList(Language2.ENGLISH, Language2.CHINESE), Language2.CHINESE,
        ProviderCallback.NATURAL, true, false, true, true, true, true, null);
  }

  /** The placeholder in the model's reply is put back to the original card number. */
  @Test
  public void restoresPlaceholdersInTheReply() {
    ProtectedText sent = SensitiveDataScanner.redact("wo de ka 4111 1111 1111 1111", "");
    String token = ((TokenEntry) ((List<?>) sent.entries).get(0)).token;
    String reply = "我的卡 " + token;
    assertTrue(OutputValidator.findIssues(sent.requestText, reply, settings()).isEmpty());
    assertEquals("我的卡 4111 1111 1111 1111", sent.restoreUnique(reply));
  }

  /** A reply that drops or repeats a placeholder is flagged and not restored. */
  @Test
  public void rejectsRepliesThatDropOrRepeatAPlaceholder() {
    ProtectedText sent = SensitiveDataScanner.redact("ka 4111 1111 1111 1111", "");
    String token = ((TokenEntry) ((List<?>) sent.entries).get(0)).token;
    assertTrue(OutputValidator.findIssues(sent.requestText, "卡", settings()).contains("protectedTokenMismatch"));
    assertNull(sent.restoreUnique("卡"));
    assertNull(sent.restoreUnique(token + " " + token));
  }

  /** Scripts that only the output uses must belong to an enabled language. */
  @Test
  public void flagsScriptsOfLanguagesThatAreNotEnabled() {
    assertEquals(Arrays.asList("unexpectedScript"), OutputValidator.findIssues("privet", "привет", settings()));
    assertTrue(OutputValidator.findIssues("a\nb", "a b", settings()).contains("lineBreakMismatch"));
    AppSettings kanaOnly = new AppSettings("http://127.0.0.1/v1", "m", "k", ProviderType.OPENAI_COMPATIBLE, CardKind.CUSTOM_KEY, null, null,
        false, false, false, null, Arrays.asList(Language2.ENGLISH, Language2.JAPANESE), Language2.JAPANESE,
        ProviderCallback.KANA, true, false, true, true, true, true, null);
    assertTrue(OutputValidator.findIssues("konnichiha", "こんにちは", kanaOnly).isEmpty());
    assertEquals(Arrays.asList("unexpectedScript"), OutputValidator.findIssues("nihon", "日本", kanaOnly));
  }

  /** A rewrite may reword plain words, the last one before a full stop too, but keeps the numbers. */
  @Test
  public void rewriteMayRewordPlainWordsButKeepsNumbers() {
    assertTrue(OutputValidator.findAnchorIssues("See you at the station.", "Meet me at the stop.").isEmpty());
    assertEquals(Arrays.asList("informationAnchorMismatch"), OutputValidator.findAnchorIssues("Meet at 5.", "Meet later."));
  }

  /** A leaked alternative marker is caught, also when the source holds an ordinary word with "alt" in it. */
  @Test
  public void alternativeMarkerLeakIsCaught() {
    assertTrue(OutputValidator.leaksContext("salt and pepper", "salt <<ALT and pepper"));
    assertFalse(OutputValidator.leaksContext("a <<ALT b", "a <<ALT b"));
  }
}
