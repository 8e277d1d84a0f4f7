// Stand-in for kotlinx.coroutines.CancellableContinuation under the name coroutines.Awaiter (a frame
// awaiter): it is kotlinx's CancellableContinuation.
package coroutines;

public interface Awaiter extends kotlinx.coroutines.CancellableContinuation<Object> {}
