// Stand-in for an R8-merged static facade: TextUnit sp (J/I), roundToInt/roundToLong (R/S), Constraints (B), Modifier.border (U),
// autofill hints (G), SetBuilder build (l), setOf (T), addSuppressed (i), SelectionHandle (d), slot-table scope lookup (W), ImageBitmap (w).
package a9;

public final class a_2 {
  private a_2() {}

  /** Int.sp */
  public static long J(int value) { return b3.o.pack(b3.o.SP, value); }

  /** Double.sp */
  public static long I(double value) { return b3.o.pack(b3.o.SP, (float) value); }

  /** Float.sp */
  public static long K(float value) { return b3.o.pack(b3.o.SP, value); }

  /** Float.roundToInt */
  public static int R(float value) {
    if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
    return Math.round(value);
  }

  /** Double.roundToLong */
  public static long S(double value) {
    if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
    return Math.round(value);
  }

  /** Constraints(minWidth, maxWidth, minHeight, maxHeight) */
  public static long B(int minWidth, int maxWidth, int minHeight, int maxHeight) {
    return b3.a_2.create(minWidth, maxWidth, minHeight, maxHeight);
  }

  /** Modifier.border(width, shape, color, ...): the border keeps its width, color and shape. */
  public static f1.q_2 U(f1.q_2 modifier, float width, Object shape, long color, long secondColor, int defaults) {
    return androidx.compose.foundation.a_2.c(modifier, width, color, shape);
  }

  /** ContentType.androidAutofillHints */
  public static String[] G(g1.n_2 contentType) { return contentType.a.toArray(new String[0]); }

  /** SetBuilder.build() (setOf { ... }) */
  @SuppressWarnings("unchecked")
  public static <T extends java.util.Set> T l(m8.h_2 builder) {
    // The set builder is raw (a Set of Object); callers read the result as the builder or as a typed Set.
    return (T) builder.build();
  }

  /** setOf(element) */
  public static java.util.Set T(Object element) { return java.util.Collections.singleton(element); }

  /** Throwable.addSuppressed(exception) (ExceptionsKt) */
  public static void i(Throwable target, Throwable exception) {
    if (target != exception) target.addSuppressed(exception);
  }

  /** The recompose scopes kept in the located group and the groups that enclose it (slot-table lookup). */
  public static java.util.Collection W(t0.z1_2 reader, int groupIndex, Integer slotIndex) {
    java.util.ArrayList<Object> out = new java.util.ArrayList<>();
    int[] g = reader.b;
    for (int group = 0; group < reader.c && group <= groupIndex; group++) {
      int size = g[group * 5 + 3];
      if (group != groupIndex && groupIndex >= group + Math.max(size, 1)) continue;
      int start = g[group * 5 + 4];
      int end = group + 1 < reader.c ? g[(group + 1) * 5 + 4] : reader.e;
      for (int slot = 0; slot < end - start; slot++) {
        Object value = reader.h(group, slot);
        if (value instanceof t0.p1_2) out.add(value);
      }
    }
    return out;
  }

  /** ImageBitmap sized for a cached drawing of the given half width (a square of twice that side). */
  public static m1.f_2 w(Object cacheScope, float halfWidth) {
    int side = Math.max(1, (int) Math.ceil(halfWidth * 2f));
    return new m1.f_2(android.graphics.Bitmap.createBitmap(side, side, android.graphics.Bitmap.Config.ARGB_8888));
  }

  /** SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier, composer, changed): draws nothing. */
  public static void d(Object offsetProvider, boolean isStartHandle, Object direction, boolean handlesCrossed, long minTouchTargetSize,
      float lineHeight, f1.q_2 modifier, t0.r_2 composer, int changed) {
    composer.Z(0x53656c48);
    composer.p(false);
  }

  /** awaitFirstDown(scope) as the Kotlin callers use it (no suspension): the first pressed change of the scope's current event. */
  public static Object g(androidx.compose.ui.input.pointer.AwaitPointerEventScope scope) {
    java.util.List<? extends androidx.compose.ui.input.pointer.PointerInputChange> changes = scope.getCurrentEvent().getChanges();
    for (androidx.compose.ui.input.pointer.PointerInputChange change : changes) {
      if (change.getPressed()) return change;
    }
    return changes.isEmpty() ? null : changes.get(0);
  }

  /** GoogleIdTokenCredential: the account id (a) and the ID token (b) a credential bundle carries. */
  public static final class IdTokenCredential {
    public final String a;
    public final String b;

    public IdTokenCredential(String id, String idToken) {
      this.a = id;
      this.b = idToken;
    }
  }

  /** GoogleIdTokenCredential.createFrom(data) */
  public static IdTokenCredential v(android.os.Bundle data) {
    String id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
    String token = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
    if (id == null || token == null) throw new IllegalArgumentException("The bundle does not hold a Google ID token credential");
    return new IdTokenCredential(id, token);
  }
}
