// Stand-in for kotlin.Result.Failure under its shrunk name: a failed outcome holding its exception g.
package k8;

import java.io.Serializable;

public class f_2 implements Serializable {
  public final Throwable g;

  public f_2(Throwable exception) {
    this.g = exception;
  }

  /** The exception of a failed outcome, whether this stand-in or kotlin's own Result.Failure; else null. */
  public static Throwable exceptionOf(Object outcome) {
    if (outcome instanceof f_2) return ((f_2) outcome).g;
    if (outcome instanceof kotlin.Result.Failure) return ((kotlin.Result.Failure) outcome).exception;
    return null;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof f_2 && java.util.Objects.equals(g, ((f_2) o).g);
  }

  @Override
  public int hashCode() {
    return g == null ? 0 : g.hashCode();
  }

  @Override
  public String toString() {
    return "Failure(" + g + ')';
  }
}
