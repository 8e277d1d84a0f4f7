// Stand-in for androidx.compose.foundation BackgroundKt / ClickableKt / HoverableKt / BorderKt under a shrunk name: background a/b, clickable d/e, hoverable g; the click handlers stay on the element and reach the node's semantics (OnClick), so a click by label runs them.
package androidx.compose.foundation;

public final class a_2 {
  /** Modifier.background(color, shape): color is a packed Color. */
  public static final class BackgroundElement implements f1.q_2 {
    public final long color;
    public final Object shape;

    public BackgroundElement(long color, Object shape) {
      this.color = color;
      this.shape = shape;
    }

    @Override public boolean equals(Object o) {
      return o instanceof BackgroundElement && ((BackgroundElement) o).color == color && java.util.Objects.equals(((BackgroundElement) o).shape, shape);
    }

    @Override public int hashCode() { return Long.hashCode(color) * 31 + java.util.Objects.hashCode(shape); }

    @Override public String toString() { return "background(" + Long.toHexString(color) + ", " + shape + ")"; }
  }

  /** Modifier.border(width, color, shape). */
  public static final class BorderElement implements f1.q_2 {
    public final float width;
    public final long color;
    public final Object shape;

    public BorderElement(float width, long color, Object shape) {
      this.width = width;
      this.color = color;
      this.shape = shape;
    }

    @Override public boolean equals(Object o) {
      if (!(o instanceof BorderElement)) return false;
      BorderElement b = (BorderElement) o;
      return b.width == width && b.color == color && java.util.Objects.equals(b.shape, shape);
    }

    @Override public int hashCode() { return (Float.hashCode(width) * 31 + Long.hashCode(color)) * 31 + java.util.Objects.hashCode(shape); }

    @Override public String toString() { return "border(" + width + ", " + Long.toHexString(color) + ", " + shape + ")"; }
  }

  /**
   * Modifier.clickable / toggleable: keeps enabled, label, role, the interaction source and the handler.
   * Its semantics carry OnClick (and Role, Disabled, ToggleableState) so the node's click reaches the handler.
   */
  public static final class ClickableElement implements f1.q_2 {
    public final boolean enabled;
    public final String onClickLabel;
    public final m2.g_2 role;
    public final Object interactionSource;
    public final x8.a_2 onClick;
    /** For toggleable: the current value (null for a plain clickable). */
    public final Boolean toggleValue;

    public ClickableElement(boolean enabled, String onClickLabel, m2.g_2 role, Object interactionSource, x8.a_2 onClick, Boolean toggleValue) {
      this.enabled = enabled;
      this.onClickLabel = onClickLabel;
      this.role = role;
      this.interactionSource = interactionSource;
      this.onClick = onClick;
      this.toggleValue = toggleValue;
    }

    /** Runs the handler, as a tap would (nothing when disabled); reports press and release to the interaction source. */
    public boolean click() {
      if (!enabled || onClick == null) return false;
      if (interactionSource instanceof y.g_2) {
        y.d_2 press = new y.d_2(0L);
        ((y.g_2) interactionSource).b(press);
        ((y.g_2) interactionSource).b(new y.e_2(press));
      }
      onClick.a();
      return true;
    }

    @Override public void applySemantics(m2.j config) {
      config.i = true;
      if (role != null) config.g(m2.s_2.v, role);
      if (toggleValue != null) config.g(m2.s_2.G, toggleValue.booleanValue() ? o2.a_2.On : o2.a_2.Off);
      m2.u_2.a(config, onClickLabel, (x8.a_2) () -> Boolean.valueOf(click()));
      if (!enabled) config.g(m2.s_2.i, k8.l_2.a);
    }

    @Override public boolean equals(Object o) {
      if (!(o instanceof ClickableElement)) return false;
      ClickableElement c = (ClickableElement) o;
      return c.enabled == enabled && java.util.Objects.equals(c.onClickLabel, onClickLabel) && java.util.Objects.equals(c.role, role)
          && c.interactionSource == interactionSource && c.onClick == onClick && java.util.Objects.equals(c.toggleValue, toggleValue);
    }

    @Override public int hashCode() { return java.util.Objects.hash(enabled, onClickLabel, role, onClick, toggleValue); }

    @Override public String toString() { return (toggleValue != null ? "toggleable(" + toggleValue + ")" : "clickable") + (enabled ? "" : "(disabled)"); }
  }

  /** Modifier.hoverable(interactionSource). */
  public static final class HoverableElement implements f1.q_2 {
    public final Object interactionSource;

    public HoverableElement(Object interactionSource) { this.interactionSource = interactionSource; }

    @Override public boolean equals(Object o) { return o instanceof HoverableElement && ((HoverableElement) o).interactionSource == interactionSource; }

    @Override public int hashCode() { return System.identityHashCode(interactionSource); }

    @Override public String toString() { return "hoverable"; }
  }

  private a_2() {}

  private static f1.q_2 then(f1.Modifier modifier, f1.q_2 element) {
    return ((f1.q_2) modifier).e(element);
  }

  /** background(color, shape). */
  public static f1.q_2 a(f1.Modifier modifier, long color, Object shape) {
    return then(modifier, new BackgroundElement(color, shape));
  }

  /** background(color) with the rectangle shape. */
  public static f1.q_2 b(long color, f1.Modifier modifier) {
    return then(modifier, new BackgroundElement(color, m1.m_2.a));
  }

  /** clickable(enabled = true, onClickLabel = null, role = null, interactionSource = null, onClick), with the default mask. */
  public static f1.q_2 d(f1.Modifier modifier, boolean enabled, String onClickLabel, m2.g_2 role, Object interactionSource, x8.a_2 onClick, int mask) {
    if ((mask & 1) != 0) enabled = true;
    if ((mask & 2) != 0) onClickLabel = null;
    if ((mask & 4) != 0) role = null;
    if ((mask & 8) != 0) interactionSource = null;
    return then(modifier, new ClickableElement(enabled, onClickLabel, role, interactionSource, onClick, null));
  }

  /** clickable(interactionSource, indication = null, onClick). */
  public static f1.q_2 e(f1.Modifier modifier, Object interactionSource, x8.a_2 onClick) {
    return then(modifier, new ClickableElement(true, null, null, interactionSource, onClick, null));
  }

  /** hoverable(interactionSource). */
  public static f1.q_2 g(f1.Modifier modifier, Object interactionSource) {
    return then(modifier, new HoverableElement(interactionSource));
  }

  /** border(width, color, shape). */
  public static f1.q_2 c(f1.Modifier modifier, float width, long color, Object shape) {
    return then(modifier, new BorderElement(width, color, shape));
  }
}
