// Stand-in for a Compose ModifierNodeElement (e2.f1_2.NodeElement) whose node keeps the callback it was given, under an app-looking name.
package app.ui2;

public final class EntryModifier implements f1.q_2, e2.f1_2.NodeElement {
  public final Object callback;

  public EntryModifier(Object callback) { this.callback = callback; }

  /** The node made for this element: it keeps the current callback. */
  public static final class Node extends f1.p_2 {
    public Object callback;

    Node(Object callback) { this.callback = callback; }
  }

  @Override
  public f1.p_2 create() { return new Node(callback); }

  @Override
  public void update(f1.p_2 node) { ((Node) node).callback = callback; }

  @Override
  public boolean equals(Object o) { return o instanceof EntryModifier && java.util.Objects.equals(((EntryModifier) o).callback, callback); }

  @Override
  public int hashCode() { return java.util.Objects.hashCode(callback); }
}
