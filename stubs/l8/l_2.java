// Stand-in for kotlin.collections.CollectionsKt (_Collections.kt part) under its shrunk name; members hand on to kotlin-stdlib.
package l8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class l_2 extends m_2 {
  /** drop(n) (the count comes first). */
  public static <T> List<T> G0(int n, Iterable<? extends T> items) {
    return CollectionsKt.drop(items, n);
  }

  /** dropLast(1). */
  public static <T> List<T> H0(List<? extends T> items) {
    return CollectionsKt.dropLast(items, 1);
  }

  /** first(): throws on an empty list. */
  public static <T> T I0(List<? extends T> items) {
    return CollectionsKt.first(items);
  }

  /** firstOrNull() of any iterable. */
  public static <T> T J0(Iterable<? extends T> items) {
    return CollectionsKt.firstOrNull(items);
  }

  /** firstOrNull() of a list. */
  public static <T> T K0(List<? extends T> items) {
    return CollectionsKt.firstOrNull(items);
  }

  /** getOrNull(index) (the index comes first). */
  public static <T> T L0(int index, List<? extends T> items) {
    return CollectionsKt.getOrNull(items, index);
  }

  /**
   * joinToString(separator, prefix, postfix, transform) with the default mask: bit 0 separator ", ",
   * bit 1 prefix "", bit 2 postfix "", bit 5 no transform; limit -1 and "..." are fixed.
   */
  @SuppressWarnings("unchecked")
  public static String O0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
    if ((mask & 1) != 0) separator = ", ";
    if ((mask & 2) != 0) prefix = "";
    if ((mask & 4) != 0) postfix = "";
    if ((mask & 32) != 0) transform = null;
    return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", (Function1<Object, CharSequence>) transform);
  }

  /** lastOrNull() of a list. */
  public static <T> T Q0(List<? extends T> items) {
    return CollectionsKt.lastOrNull(items);
  }

  /** plus(elements): a new list with both. */
  public static <T> ArrayList<T> R0(Iterable<? extends T> items, Iterable<? extends T> elements) {
    ArrayList<T> result = new ArrayList<>();
    CollectionsKt.addAll(result, items);
    CollectionsKt.addAll(result, elements);
    return result;
  }

  /** plus(element): a new list with the element added at the end. */
  public static <T> ArrayList<T> R0(Iterable<? extends T> items, T element) {
    ArrayList<T> result = new ArrayList<>();
    CollectionsKt.addAll(result, items);
    result.add(element);
    return result;
  }

  /** single() of a list. */
  public static <T> T T0(List<? extends T> items) {
    return CollectionsKt.single(items);
  }

  /** sorted() in natural order. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <T> List<T> U0(Iterable<? extends T> items) {
    return (List<T>) CollectionsKt.sorted((Iterable) items);
  }

  /** sortedWith(comparator). */
  public static <T> List<T> V0(Iterable<? extends T> items, Comparator<? super T> comparator) {
    return CollectionsKt.sortedWith(items, comparator);
  }

  /** take(n). */
  public static <T> List<T> W0(Iterable<? extends T> items, int n) {
    return CollectionsKt.take(items, n);
  }

  /** toList(). */
  public static <T> List<T> a1(Iterable<? extends T> items) {
    return CollectionsKt.toList(items);
  }

  /** toMutableSet(): a LinkedHashSet in iteration order. The shrunk list builders are raw (List of Object), so the element type comes from the call site. */
  @SuppressWarnings("unchecked")
  public static <T> Set<T> d1(Iterable items) {
    LinkedHashSet<T> result = new LinkedHashSet<>();
    CollectionsKt.addAll(result, (Iterable<? extends T>) items);
    return result;
  }

  /** toSet(). */
  public static <T> Set<T> e1(Iterable<? extends T> items) {
    return CollectionsKt.toSet(items);
  }
}
