// Stand-in for kotlin.text.Charsets under a readable alias.
package text;

import java.nio.charset.Charset;

public final class Charsets {
  public static final Charset UTF_8 = g9.a_2.a;

  private Charsets() {}
}
