package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class SensitiveDataScannerTest {
  /** Text sent for conversion has card numbers and ID numbers replaced by placeholders it can restore. */
  @Test
  public void redactsValidCardAndKeepsTheOriginalForRestore() {
    ProtectedText out = SensitiveDataScanner.redact("pay with 4111 1111 1111 1111 today", "");
    assertTrue(out.containsSensitiveContent);
    assertFalse(out.requestText.contains("4111"));
    List<?> entries = (List<?>) out.entries;
    assertEquals(1, entries.size());
    TokenEntry entry = (TokenEntry) entries.get(0);
    assertEquals("4111 1111 1111 1111", entry.value);
    assertEquals("pay with " + entry.token + " today", out.requestText);
  }

  /** A number that fails the Luhn check, or plain text, is sent unchanged. */
  @Test
  public void leavesInvalidNumbersAndPlainTextAlone() {
    ProtectedText out = SensitiveDataScanner.redact("order 4111 1111 1111 1112 shipped", "");
    assertFalse(out.containsSensitiveContent);
    assertEquals("order 4111 1111 1111 1112 shipped", out.requestText);
    assertTrue(SensitiveDataScanner.isValidChineseId("11010519491231002X"));
    assertFalse(SensitiveDataScanner.isValidChineseId("110105194912310021"));
  }

  /** The placeholder marker avoids any text the user already typed. */
  @Test
  public void placeholderMarkerAvoidsExistingMarkers() {
    ProtectedText out = SensitiveDataScanner.redact("card 4111111111111111", "[[UNIMETYPE_PROTECTED_0_x");
    TokenEntry entry = (TokenEntry) ((List<?>) out.entries).get(0);
    assertTrue(entry.token.startsWith("[[UNIMETYPE_PROTECTED_1_"));
  }
}
