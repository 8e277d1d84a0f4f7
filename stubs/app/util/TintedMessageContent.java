// Stand-in for Guava's BaseEncoding.StandardBaseEncoding (alphabet, padding, encode) under an app-looking name.
package app.util;

import java.io.IOException;

/**
 * encode runs encodeTo into a StringBuilder and turns any IOException into an AssertionError.
 */
public abstract class TintedMessageContent {
  public final CharAlphabet alphabet;
  public final Character paddingChar;

  public TintedMessageContent(CharAlphabet alphabet, Character paddingChar) {
    this.alphabet = alphabet;
    this.paddingChar = paddingChar;
  }

  public abstract void encodeTo(StringBuilder target, byte[] bytes, int length) throws IOException;

  public final String encode(byte[] bytes) {
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    try {
      encodeTo(sb, bytes, bytes.length);
    } catch (IOException e) {
      throw new AssertionError(e);
    }
    return sb.toString();
  }
}
