// Stand-in for kotlinx.coroutines.flow.FlowCollector under the name streams.PipelineSource.
package streams;

import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface PipelineSource<T> extends FlowCollector<T> {
  /** The given collector under this name (itself when it already is one). */
  static PipelineSource of(FlowCollector collector) {
    if (collector == null || collector instanceof PipelineSource) return (PipelineSource) collector;
    return (value, cont) -> collector.emit(value, cont);
  }
}
