/*
 * Value class for a labelled option group: id, label, default child index and child list,
 * compared, hashed and printed field by field.
 */
package app.ime.ui;

import java.util.List;

/**
 * A labelled group of options with a default child index and its child options.
 */
public final class DropletGroupOption {
  public final String id;
  public final String label;
  public final int defaultIndex;
  public final List children;

  /**
   * Takes defaultIndex first; nothing checks it against children, and a null id, label or children
   * makes equals and hashCode throw.
   */
  public DropletGroupOption(int defaultIndex, String id, String label, List children) {
    this.id = id;
    this.label = label;
    this.defaultIndex = defaultIndex;
    this.children = children;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DropletGroupOption)) return false;
    DropletGroupOption o = (DropletGroupOption) other;
    return this.id.equals(o.id)
        && this.label.equals(o.label)
        && this.defaultIndex == o.defaultIndex
        && this.children.equals(o.children);
  }

  @Override
  public final int hashCode() {
    int h = this.id.hashCode();
    // Folds fields in declaration order as h * 31 + next, over the same fields equals compares.
    h = this.label.hashCode() + h * 31;
    h = Integer.hashCode(this.defaultIndex) + h * 31;
    return this.children.hashCode() + h * 31;
  }

  @Override
  public final String toString() {
    return "DropletGroupOption(id=" + this.id + ", label=" + this.label + ", defaultIndex="
        + this.defaultIndex + ", children=" + this.children + ")";
  }
}
