// Stand-in for kotlinx.coroutines.flow.Flow under the name app.pipeline.Pipeline: run(collector, cont) is collect.
package app.pipeline;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface Pipeline<T> extends kotlinx.coroutines.flow.Flow<T> {
  default Object run(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation<?> cont) {
    return collect(collector, (kotlin.coroutines.Continuation) cont);
  }
}
