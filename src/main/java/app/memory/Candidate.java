/*
 * Immutable value pairing a d9.d_2 range with a kind, a priority and a sensitivity flag, compared
 * field by field. Only range is checked for null on construction, yet equals and hashCode call
 * methods on kind, so a null kind fails there.
 */
package app.memory;

import java.util.Objects;

public final class Candidate {
  public final d9.d_2 range;
  public final String kind;
  public final int priority;
  public final boolean sensitive;

  public Candidate(d9.d_2 range, String kind, int priority, boolean sensitive) {
    this.range = Objects.requireNonNull(range);
    this.kind = kind;
    this.priority = priority;
    this.sensitive = sensitive;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Candidate)) return false;
    Candidate candidate = (Candidate) o;
    // All four fields take part, matching hashCode, so equal candidates always hash alike.
    return y8.j.a(range, candidate.range)
        && kind.equals(candidate.kind)
        && priority == candidate.priority
        && sensitive == candidate.sensitive;
  }

  @Override public int hashCode() {
    int result = range.hashCode();
    result = 31 * result + kind.hashCode();
    result = 31 * result + Integer.hashCode(priority);
    result = 31 * result + Boolean.hashCode(sensitive);
    return result;
  }

  @Override public String toString() {
    return "Candidate(range=" + range + ", kind=" + kind + ", priority=" + priority
        + ", sensitive=" + sensitive + ")";
  }
}
