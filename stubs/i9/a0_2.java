// Stand-in for kotlinx.coroutines' merged builders (BuildersKt, CoroutineScopeKt, DelayKt, JobKt, TimeoutKt,
// SupervisorKt) under its shrunk name. Every call hands on to kotlinx.coroutines.
package i9;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a0_2 {
  protected a0_2() {}

  /** launch(scope, context, block): mask bit 1 means the context was left out. */
  public static m1_2 t(Object scope, CoroutineContext context, Object block, int mask) {
    CoroutineContext given = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
    CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(x_2.kotlin(scope), given);
    m1_2 coroutine = new m1_2(newContext, true);
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block(block));
    return coroutine;
  }

  /** withContext(context, block). */
  public static Object A(CoroutineContext context, Object block, Continuation<?> cont) {
    return kotlinx.coroutines.BuildersKt.withContext(context, block(block), (Continuation) cont);
  }

  /** delay(ms). */
  public static Object i(long timeMillis, Continuation<?> cont) {
    return kotlinx.coroutines.DelayKt.delay(timeMillis, (Continuation) cont);
  }

  /** coroutineScope(block). */
  public static Object h(Object block, Continuation<?> cont) {
    return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block(block), (Continuation) cont);
  }

  /** withTimeoutOrNull(ms, block). */
  public static Object B(long timeMillis, Object block, Continuation<?> cont) {
    return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block(block), (Continuation) cont);
  }

  /** SupervisorJob(). */
  public static o1_2 b() {
    return new o1_2(null);
  }

  /** CoroutineScope(context): a job is added when the context has none. */
  public static n9.c_2 a(CoroutineContext context) {
    return new n9.c_2(context.get(Job.Key) != null ? context : context.plus(new kotlinx.coroutines.JobImpl(null)));
  }

  /** The job of a context (context.job). */
  public static z0_2 n(CoroutineContext context) {
    return z0_2.of(kotlinx.coroutines.JobKt.getJob(context));
  }

  /** newCoroutineContext(scope, context). */
  public static CoroutineContext u(Object scope, CoroutineContext context) {
    return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(x_2.kotlin(scope), context);
  }

  /** job.join(). */
  public static Object g(Job job, Continuation<?> cont) {
    return job.join((Continuation) cont);
  }

  /**
   * A coroutine body as kotlinx takes it: a function of (scope, continuation) whose scope carries the
   * tree's scope names. The body is a function value, or an object whose suspend invoke/run takes an
   * optional scope and the continuation.
   */
  public static Function2 block(Object body) {
    if (body instanceof Function2) {
      Function2 f = (Function2) body;
      return (receiver, cont) -> f.invoke(x_2.adapt(receiver), o8.c_2.of((Continuation) cont));
    }
    Method found = null;
    for (String name : new String[] {"invoke", "run"}) {
      for (Method m : body.getClass().getMethods()) {
        Class<?>[] p = m.getParameterTypes();
        if (m.getName().equals(name) && p.length >= 1 && p.length <= 2
            && p[p.length - 1] == Continuation.class) {
          found = m;
          break;
        }
      }
      if (found != null) break;
    }
    if (found == null) {
      throw new IllegalArgumentException("Not a coroutine body: " + body.getClass().getName());
    }
    final Method method = found;
    return (receiver, cont) -> {
      try {
        return method.getParameterCount() == 2
            ? method.invoke(body, x_2.adapt(receiver), o8.c_2.of((Continuation) cont))
            : method.invoke(body, o8.c_2.of((Continuation) cont));
      } catch (InvocationTargetException e) {
        throw sneaky(e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    };
  }

  static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
    throw (T) t;
  }
}
