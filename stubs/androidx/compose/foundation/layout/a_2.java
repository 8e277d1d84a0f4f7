// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its shrunk name: a(modifier, alignment) is Modifier.align, b() is Modifier.matchParentSize().
package androidx.compose.foundation.layout;

public final class a_2 {
  public static final a_2 a = new a_2();

  /** Modifier.align(alignment) for a child of a Box / Column / Row. */
  public static final class AlignElement implements f1.q_2 {
    public final Object alignment;

    public AlignElement(Object alignment) { this.alignment = alignment; }

    @Override public boolean equals(Object o) { return o instanceof AlignElement && java.util.Objects.equals(((AlignElement) o).alignment, alignment); }

    @Override public int hashCode() { return java.util.Objects.hashCode(alignment); }

    @Override public String toString() { return "align(" + alignment + ")"; }
  }

  /** Modifier.matchParentSize(). */
  public static final class MatchParentSize implements f1.q_2 {
    @Override public boolean equals(Object o) { return o instanceof MatchParentSize; }

    @Override public int hashCode() { return 17; }

    @Override public String toString() { return "matchParentSize"; }
  }

  private a_2() {}

  public f1.q_2 a(f1.Modifier modifier, Object alignment) {
    return ((f1.q_2) modifier).e(new AlignElement(alignment));
  }

  /**
   * This returns a lone element with no receiver, unlike the library's Modifier.matchParentSize(),
   * which is an extension that chains its element onto the modifier with then.
   */
  public f1.q_2 b() {
    return new MatchParentSize();
  }
}
