// Stand-in for the R8 outline helpers merged under a0.b_2 (no library counterpart): data-class hash steps, toString builders, lowercase, grouped stringResource and the "set composite key hash" snippet.
package a0;

import java.util.Locale;

public class b_2 {
  protected static int hash(Object v) {
    return v == null ? 0 : v.hashCode();
  }

  // --- hash steps: (acc + hash(value)) * multiplier
  public static int A(int value, int acc, int mul) { return (acc + Integer.hashCode(value)) * mul; }
  public static int c(float value, int acc, int mul) { return (acc + Float.hashCode(value)) * mul; }
  public static int f(int acc, int mul, long value) { return (acc + Long.hashCode(value)) * mul; }
  public static int g(int acc, int mul, boolean value) { return (acc + Boolean.hashCode(value)) * mul; }
  public static int h(Object value, int acc, int mul) { return (acc + hash(value)) * mul; }
  public static int i(Object value, int acc, int mul) { return (acc + hash(value)) * mul; }

  // --- string snippets
  public static String m(String prefix, int value) { return prefix + value; }
  public static String o(Object a, Object b, Object c) { return String.valueOf(a) + b + c; }
  public static String q(StringBuilder sb, int value, char end) { sb.append(value); sb.append(end); return sb.toString(); }
  public static String r(StringBuilder sb, Object value, String end) { sb.append(value); sb.append(end); return sb.toString(); }
  public static StringBuilder w(String s1, Object a, String s2, Object b, String s3) {
    StringBuilder sb = new StringBuilder(s1);
    sb.append(a); sb.append(s2); sb.append(b); sb.append(s3);
    return sb;
  }
  public static String s(Locale locale, String text, Locale unused) { return text.toLowerCase(locale); }

  // --- composer snippets
  /** startReplaceGroup(key); stringResource(res); endReplaceGroup(). */
  public static String t(Object composer, int key, int res, Object composer2, boolean node) {
    t0.r_2 c = (t0.r_2) composer;
    c.Z(key);
    String s = z9.l_2.k0(res, (t0.r_2) composer2);
    c.p(node);
    return s;
  }

  /** The "set composite key hash" snippet, after the call site found the slot changed: remember the hash and apply it to the node. */
  public static void x(int hash, Object composer, int hash2, Object setter) {
    t0.r_2 c = (t0.r_2) composer;
    c.j0(Integer.valueOf(hash));
    c.apply(Integer.valueOf(hash2), setter);
  }
}
