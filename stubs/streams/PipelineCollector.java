// Stand-in for kotlinx.coroutines.flow.Flow under the name streams.PipelineCollector: its collect is
// collectFlow(collector, cont).
package streams;

import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface PipelineCollector<T> extends kotlinx.coroutines.flow.Flow<T> {
  Object collectFlow(PipelineSource collector, continuations.Continuation cont);

  @Override
  default Object collect(FlowCollector collector, kotlin.coroutines.Continuation cont) {
    return collectFlow(PipelineSource.of(collector), (continuations.Continuation) o8.c_2.of(cont));
  }
}
