// Stand-in for kotlin.sequences.SequencesKt under its shrunk name; members hand on to kotlin-stdlib.
package f9;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
  private k_2() {}

  /** toList(). */
  @SuppressWarnings("unchecked")
  public static <T> List<T> B0(Sequence<?> sequence) {
    // The shrunk sequences are raw (Sequence<Object>); the element type comes from the call site.
    return (List<T>) SequencesKt.toList(sequence);
  }
}
