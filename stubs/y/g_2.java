// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource(Impl) under its shrunk name: a emits (suspend), b tryEmit; the interactions are kept in order.
package y;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
  /** The interactions emitted so far, in order (also a flow for collectors). */
  public final kotlinx.coroutines.flow.MutableSharedFlow<Object> a =
      kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
  private final List<Object> history = new ArrayList<>();

  public g_2() {}

  /** emit(interaction) (suspend). */
  public Object a(Object interaction, kotlin.coroutines.Continuation<? super Object> continuation) {
    b(interaction);
    return k8.l_2.a;
  }

  /** emit(interaction) with the continuation passed explicitly (for the Kotlin state machines; the Continuation form is seen as suspend from Kotlin). */
  public Object a(Object interaction, o8.c_2 continuation) {
    b(interaction);
    return k8.l_2.a;
  }

  /** tryEmit(interaction). */
  public boolean b(Object interaction) {
    synchronized (history) {
      history.add(interaction);
    }
    return a.tryEmit(interaction);
  }

  /** The interactions emitted so far. */
  public List<Object> c() {
    synchronized (history) {
      return new ArrayList<>(history);
    }
  }
}
