// Stand-in for kotlin.text.MatcherMatchResult (a kotlin.text.MatchResult) under its shrunk name: c = groups.
package g9;

import java.util.List;
import java.util.regex.Matcher;

public final class h_2 {
  public final Matcher a;
  public final CharSequence b;
  public final g_2 c;
  private List<Object> values;

  public h_2(Matcher matcher, CharSequence input) {
    this.a = matcher;
    this.b = input;
    this.c = new g_2(this);
  }

  /** groupValues: the text of every group, "" for groups that did not take part. */
  public List<Object> a() {
    if (values == null) values = new f_2(this);
    return values;
  }

  /** range: the indices of the whole match. */
  public d9.d_2 b() {
    return new d9.d_2(a.start(), a.end() - 1);
  }

  /** value: the matched text. */
  public String c() {
    return a.group();
  }

  /** next(): the following match, or null. */
  public h_2 d() {
    int nextIndex = a.end() + (a.end() == a.start() ? 1 : 0);
    if (nextIndex > b.length()) return null;
    Matcher nextMatcher = a.pattern().matcher(b);
    if (!nextMatcher.find(nextIndex)) return null;
    return new h_2(nextMatcher, b);
  }

  @Override
  public String toString() {
    return "MatchResult(" + c() + " at " + b() + ")";
  }
}
