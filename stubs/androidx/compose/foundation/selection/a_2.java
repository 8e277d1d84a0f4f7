// Stand-in for androidx.compose.foundation.selection.ToggleableKt under its shrunk name: c() is Modifier.toggleable(value, enabled, role, onValueChange).
package androidx.compose.foundation.selection;

public final class a_2 {
  private a_2() {}

  /** toggleable(value, enabled = true, role, onValueChange), with the default mask (bit 1 = enabled). A click calls onValueChange(!value). */
  public static f1.q_2 c(f1.Modifier modifier, boolean value, boolean enabled, m2.g_2 role, x8.l_2 onValueChange, int mask) {
    if ((mask & 2) != 0) enabled = true;
    x8.a_2 onClick = () -> onValueChange.i(Boolean.valueOf(!value));
    return ((f1.q_2) modifier).e(new androidx.compose.foundation.a_2.ClickableElement(enabled, null, role, null, onClick, Boolean.valueOf(value)));
  }
}
