// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under its shrunk name: the coroutine of a scoped
// block (coroutineScope and the like), completing into the caller's continuation.
package n9;

@SuppressWarnings({"rawtypes", "unchecked"})
public class p_2 extends kotlinx.coroutines.internal.ScopeCoroutine<Object> implements i9.z0_2, i9.x_2.All {
  public p_2(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.Continuation uCont) {
    super(context, uCont);
  }
}
