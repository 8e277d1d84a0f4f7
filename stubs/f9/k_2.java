// Stand-in for kotlin.sequences.SequencesKt under its shrunk name; members hand on to kotlin-stdlib.
package f9;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
  private k_2() {}

  /** toList(). */
  public static <T> List<T> B0(Sequence<? extends T> sequence) {
    return SequencesKt.toList(sequence);
  }
}
