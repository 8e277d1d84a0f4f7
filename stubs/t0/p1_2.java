// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its shrunk name: d is the block kept by updateScope.
package t0;

public class p1_2 {
  /** the restart block: a Function2 of (Composer, Integer) */
  public Object d;
  final r_2 owner;
  boolean released;

  public p1_2(r_2 owner) {
    this.owner = owner;
  }

  /** updateScope(block) */
  public void updateScope(Object block) {
    this.d = block;
  }

  /** The block kept by updateScope (d, or an alias field). */
  public Object block() {
    return d;
  }

  /** release(): the scope left the composition. */
  public void c() {
    released = true;
    d = null;
  }

  /** invalidate(): asks for a recomposition (of the whole root). */
  public void invalidate() {
    if (owner != null && owner.composition != null) owner.composition.invalidate();
  }

  public boolean isValid() {
    return !released;
  }
}
