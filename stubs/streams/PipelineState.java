// Stand-in for the predicate of kotlinx's Flow.dropWhile (a suspend (value) -> Boolean function) under the
// name streams.PipelineState.
package streams;

public interface PipelineState extends kotlin.jvm.functions.Function2 {}
