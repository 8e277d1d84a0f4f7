// Stand-in for kotlin.text.Charsets under a readable alias.
package app.charset;

import java.nio.charset.Charset;

public final class DefaultCharsets {
  public static final Charset utf8 = g9.a_2.a;

  private DefaultCharsets() {}
}
