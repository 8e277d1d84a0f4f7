// Stand-in for app.lambdas.ComposerHelpers: readable alias of the R8 outline helpers a0.b_2 (same behaviour; the short names are inherited).
package app.lambdas;

import java.util.Locale;

public class ComposerHelpers extends a0.b_2 {
  public static int combineHash(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int combineList(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int hashCombine(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int hashCombineInt(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int hashField(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int hashFloat(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int hashInt(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int hashList(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int hashString(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int hashWithInt(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int hashWithList(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int hashWithString(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int intHash(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int listHash(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int mixHash(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int mixInt(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int mixIntHash(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int mixList(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int mixString(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int mixStringHash(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int stringHash(Object value, int acc, int mul) { return h(value, acc, mul); }
  public static int booleanHash(int acc, int mul, Object value) { return (acc + hash(value)) * mul; }
  public static int combineBoolean(int acc, int mul, Object value) { return (acc + hash(value)) * mul; }
  public static int combineLong(int acc, int mul, Object value) { return (acc + hash(value)) * mul; }
  public static int hashBoolean(int acc, int mul, Object value) { return (acc + hash(value)) * mul; }
  public static int hashBooleanStep(int acc, int mul, Object value) { return (acc + hash(value)) * mul; }
  public static int hashCombineBoolean(int acc, int mul, Object value) { return (acc + hash(value)) * mul; }
  public static int hashLong(int acc, int mul, Object value) { return (acc + hash(value)) * mul; }
  public static int hashWithBoolean(int acc, int mul, Object value) { return (acc + hash(value)) * mul; }
  public static int longHash(int acc, int mul, Object value) { return (acc + hash(value)) * mul; }
  public static int mixBoolean(int acc, int mul, Object value) { return (acc + hash(value)) * mul; }
  public static int mixBooleanHash(int acc, int mul, Object value) { return (acc + hash(value)) * mul; }
  public static int mixLongHash(int acc, int mul, Object value) { return (acc + hash(value)) * mul; }
  public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a); sb.append(b); sb.append(c); sb.append(d); return sb; }
  public static StringBuilder appendDescription(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a); sb.append(b); sb.append(c); sb.append(d); return sb; }
  public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a); sb.append(b); sb.append(c); sb.append(d); return sb; }
  public static StringBuilder appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a); sb.append(b); sb.append(c); sb.append(d); return sb; }
  public static String appendAndBuild(StringBuilder sb, Object value, String end) { return r(sb, value, end); }
  public static String appendClosing(StringBuilder sb, Object value, String end) { return r(sb, value, end); }
  public static String appendLastField(StringBuilder sb, Object value, String end) { return r(sb, value, end); }
  public static String appendTail(StringBuilder sb, Object value, String end) { return r(sb, value, end); }
  public static String finish(StringBuilder sb, Object value, String end) { return r(sb, value, end); }
  public static String finishDescription(StringBuilder sb, Object value, String end) { return r(sb, value, end); }
  public static String finishToString(StringBuilder sb, Object value, String end) { return r(sb, value, end); }
  public static String appendAndClose(StringBuilder sb, Object value, char end) { sb.append(value); sb.append(end); return sb.toString(); }
  public static StringBuilder buildString(String s1, Object a, String s2, Object b, String s3) { return w(s1, a, s2, b, s3); }
  public static StringBuilder builderOf(String s1, Object a, String s2, Object b, String s3) { return w(s1, a, s2, b, s3); }
  public static StringBuilder newDescription(String s1, Object a, String s2, Object b, String s3) { return w(s1, a, s2, b, s3); }
  public static StringBuilder newLabeledBuilder(String s1, Object a, String s2, Object b, String s3) { return w(s1, a, s2, b, s3); }
  public static StringBuilder startBuilder(String s1, Object a, String s2, Object b, String s3) { return w(s1, a, s2, b, s3); }
  public static StringBuilder startToString(String s1, Object a, String s2, Object b, String s3) { return w(s1, a, s2, b, s3); }
  public static String concat(Object a, Object b, Object c) { return o(a, b, c); }
  public static String joinPaths(Object a, Object b, Object c) { return o(a, b, c); }
  public static String joinWith(Object a, Object b, Object c) { return o(a, b, c); }
  public static String concatPrefix(String prefix, int value) { return m(prefix, value); }
  public static StringBuilder concatToBuilder(String s1, Object value, String s2) { StringBuilder sb = new StringBuilder(s1); sb.append(value); sb.append(s2); return sb; }
  public static void setCompositeKeyHash(int hash, Object composer, int hash2, Object setter) { x(hash, composer, hash2, setter); }
  public static void setIfChanged(int hash, Object composer, int hash2, Object setter) { x(hash, composer, hash2, setter); }
  public static void updateHash(int hash, Object composer, int hash2, Object setter) { x(hash, composer, hash2, setter); }
  public static void updateKeyHash(int hash, Object composer, int hash2, Object setter) { x(hash, composer, hash2, setter); }
  public static String textResource(Object composer, int key, int res, Object composer2, boolean node) { return t(composer, key, res, composer2, node); }
  public static String resolveString(Object composer, int key, int res, Object composer2, boolean node) { return t(composer, key, res, composer2, node); }
  public static String groupedStringResource(Object composer, int key, int res, Object composer2, boolean node) { return t(composer, key, res, composer2, node); }
  public static String lowercase(Locale locale, String text, Locale unused) { return s(locale, text, unused); }
  public static String toLowerCase(Locale locale, String text, Locale unused) { return s(locale, text, unused); }
}
