// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its shrunk name, as the type a context element
// is tested for: every dispatcher of these stand-ins (p9.e_2, j9.d_2) is one.
package i9;

public interface t_2 extends kotlin.coroutines.ContinuationInterceptor {}
