// Stand-in for an R8-merged static facade under its shrunk name: CollectionsKt list builders, RangesKt coerceIn/until/maxOf/minOf, and Compose stringResource/pluralStringResource/Modifier.clip/RoundRect.
package z9;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public class l_2 {
  /** createListBuilder(). */
  public static m8.b_2 A() {
    return new m8.b_2();
  }

  /** build() of a list builder. */
  public static m8.b_2 n(m8.b_2 builder) {
    return builder.build();
  }

  /** listOf(element): an immutable one-element list. */
  public static <T> List<T> U(T element) {
    return Collections.singletonList(element);
  }

  /** listOf(vararg elements). */
  @SafeVarargs
  public static <T> List<T> V(T... elements) {
    return elements.length > 0 ? Arrays.asList(elements) : (List<T>) (List<?>) l8.s_2.g;
  }

  /** mutableListOf(vararg elements) / arrayListOf. */
  @SafeVarargs
  public static <T> ArrayList<T> W(T... elements) {
    return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(Arrays.asList(elements));
  }

  /** listOf(vararg elements) (the array-backed view). */
  @SafeVarargs
  public static <T> List<T> l(T... elements) {
    return V(elements);
  }

  /** throwCountOverflow(). */
  public static void m0() {
    throw new ArithmeticException("Count overflow has happened.");
  }

  /** throwIndexOverflow(). */
  public static void n0() {
    throw new ArithmeticException("Index overflow has happened.");
  }

  /** until(to): the IntRange from..to-1. */
  public static d9.d_2 p0(int from, int to) {
    if (to <= Integer.MIN_VALUE) return d9.d_2.EMPTY;
    return new d9.d_2(from, to - 1);
  }

  /** maxOf(a, b) of comparables (a wins on ties). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Comparable t(Comparable a, Comparable b) {
    return a.compareTo(b) >= 0 ? a : b;
  }

  /** minOf(a, b) of comparables (a wins on ties). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Comparable v(Comparable a, Comparable b) {
    return a.compareTo(b) <= 0 ? a : b;
  }

  /** coerceIn(min, max) of doubles. */
  public static double w(double value, double min, double max) {
    return RangesKt.coerceIn(value, min, max);
  }

  /** coerceIn(min, max) of floats. */
  public static float x(float value, float min, float max) {
    return RangesKt.coerceIn(value, min, max);
  }

  /** coerceIn(min, max) of ints. */
  public static int y(int value, int min, int max) {
    return RangesKt.coerceIn(value, min, max);
  }

  // ---- Compose members ----------------------------------------------------------------------

  /** The Resources of the Context the composition provides (LocalContext). */
  static android.content.res.Resources resources(t0.r_2 composer) {
    Object context = composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
    if (!(context instanceof android.content.Context)) {
      throw new IllegalStateException("CompositionLocal LocalContext not present");
    }
    return ((android.content.Context) context).getResources();
  }

  /** stringResource(id). */
  public static String k0(int id, t0.r_2 composer) {
    return resources(composer).getString(id);
  }

  /** stringResource(id, vararg formatArgs). */
  public static String l0(int id, Object[] formatArgs, t0.r_2 composer) {
    return resources(composer).getString(id, formatArgs);
  }

  /** pluralStringResource(id, count, vararg formatArgs). */
  public static String c0(int id, int count, Object[] formatArgs, t0.r_2 composer) {
    return resources(composer).getQuantityString(id, count, formatArgs);
  }

  /** Modifier.clip(shape): the modifier followed by a clip element that keeps the shape. */
  public static f1.q_2 q(f1.Modifier modifier, m1.h0_2 shape) {
    return ((f1.q_2) (modifier == null ? f1.n_2.a : modifier)).e(new ClipElement(shape));
  }

  /** RoundRect(left, top, right, bottom, cornerRadius) with the same packed CornerRadius on every corner. */
  public static l1.RoundRect k(float left, float top, float right, float bottom, long cornerRadius) {
    return new l1.RoundRect(left, top, right, bottom, cornerRadius);
  }

  /** The element Modifier.clip adds (graphicsLayer(shape = shape, clip = true)): it keeps the shape. */
  public static final class ClipElement implements f1.q_2 {
    public final m1.h0_2 shape;

    public ClipElement(m1.h0_2 shape) {
      this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof ClipElement && java.util.Objects.equals(((ClipElement) other).shape, shape);
    }

    @Override
    public int hashCode() {
      return java.util.Objects.hashCode(shape);
    }

    @Override
    public String toString() {
      return "clip(" + shape + ")";
    }
  }
}
