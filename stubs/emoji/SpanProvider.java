// Stand-in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback (handleEmoji / getResult).
package emoji;

public interface SpanProvider extends i4.i0_2 {
  boolean applySpan(CharSequence text, int start, int end, SpanSpec span);

  Object getSpannable();
}
