// Stand-in for the emoji2 trace-section holder (the trace tag used for metadata loading) under an app-looking name.
package app.trace;

public final class TraceTags {
  public static final String value = "EmojiCompat";

  private TraceTags() {}
}
