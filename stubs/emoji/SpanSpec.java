// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer / EmojiMetadata (flags and the emoji's code points).
package emoji;

public class SpanSpec {
  public static final int HAS_GLYPH_UNKNOWN = 0;
  public static final int HAS_GLYPH_ABSENT = 1;
  public static final int HAS_GLYPH_EXISTS = 2;
  public static final int EXCLUDE = 4;

  public int flags;
  public final String emoji;

  public SpanSpec(String emoji, int flags) {
    this.emoji = emoji;
    this.flags = flags;
  }

  public int getCodepointsLength() {
    return emoji.codePointCount(0, emoji.length());
  }
}
