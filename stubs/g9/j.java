// Stand-in for kotlin.text.Regex under its shrunk name: g = the compiled java.util.regex.Pattern.
package g9;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class j {
  public final Pattern g;

  public j(String pattern) {
    this(Pattern.compile(pattern));
  }

  /** Regex(pattern, option): the option is given by its RegexOption ordinal (0 = IGNORE_CASE). */
  public j(String pattern, int option) {
    this(Pattern.compile(pattern, kotlin.text.RegexOption.values()[option].getValue() | Pattern.UNICODE_CASE));
  }

  public j(Pattern pattern) {
    this.g = pattern;
  }

  /** find(input, startIndex): the first match at or after startIndex, or null. */
  public h_2 find(CharSequence input, int startIndex) {
    Matcher matcher = g.matcher(input);
    if (!matcher.find(startIndex)) return null;
    return new h_2(matcher, input);
  }

  /** findAll(input): the lazy sequence of successive matches. */
  public static f9.h_2 b(j regex, CharSequence input) {
    return findAll(regex, input, 0);
  }

  /** findAll(input, startIndex). */
  public static f9.h_2 findAll(j regex, CharSequence input, int startIndex) {
    if (startIndex < 0 || startIndex > input.length()) {
      throw new IndexOutOfBoundsException("Start index out of bounds: " + startIndex + ", input length: " + input.length());
    }
    x8.a_2 first = () -> regex.find(input, startIndex);
    x8.l_2 next = m -> ((h_2) m).d();
    return new f9.h_2(first, next, 0);
  }

  /** containsMatchIn(input). */
  public boolean a(CharSequence input) {
    return g.matcher(input).find();
  }

  /** matches(input): the whole input matches. */
  public boolean c(CharSequence input) {
    return g.matcher(input).matches();
  }

  /** replace(input, replacement): every match replaced (replacement uses $-group syntax). */
  public String d(CharSequence input, String replacement) {
    return g.matcher(input).replaceAll(replacement);
  }

  @Override
  public String toString() {
    return g.toString();
  }
}
