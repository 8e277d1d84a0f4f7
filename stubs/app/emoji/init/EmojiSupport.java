// Stand-in for the emoji2 availability switch (whether EmojiCompat was configured) under an app-looking name.
package app.emoji.init;

public final class EmojiSupport {
  /** True once EmojiCompat (k4.k_2) has been configured. */
  public static boolean enabled = k4.k_2.d();

  private EmojiSupport() {}
}
