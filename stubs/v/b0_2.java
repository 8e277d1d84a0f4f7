// Stand-in for androidx.compose.foundation.FocusableNode under its shrunk name: interaction source w, focus callback x, open Focus y, pinned handle z, bounds observer Q0().
package v;

public class b0_2 extends f1.p_2 implements e2.k_2 {
  public y.g_2 w;
  public x8.l_2 x;
  public y.b_2 y;
  public d0.w_2 z;
  /** The focused-bounds observer among this node's ancestors (may be null). */
  public c0_2 B;

  public b0_2(y.g_2 interactionSource, x8.l_2 onFocusChange) {
    this.w = interactionSource;
    this.x = onFocusChange;
  }

  /** emitWithFallback(source, interaction): tryEmit, or emit from the node's scope. */
  public void P0(y.g_2 source, Object interaction) {
    if (source != null) source.b(interaction);
  }

  /** The FocusedBoundsObserverNode to report to, if any. */
  public c0_2 Q0() {
    return B;
  }
}
