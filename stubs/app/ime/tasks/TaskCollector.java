// Stand-in for kotlinx.coroutines.flow.FlowCollector (d = emit) under an app-looking name; a real FlowCollector.
package app.ime.tasks;

public interface TaskCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
  /** emit(value) under the tree's continuation name. */
  Object d(Object value, o8.c_2 continuation);

  @Override
  default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return d(value, o8.c_2.of(continuation));
  }
}
