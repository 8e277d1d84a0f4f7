// Stand-in for kotlinx.coroutines.sync.MutexImpl under its shrunk name: d(cont) is lock(), f(owner) is
// unlock(owner); h is the updater of the mutex's owner field.
package q9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

@SuppressWarnings("rawtypes")
public class b_2 extends kotlinx.coroutines.sync.MutexImpl {
  public static final AtomicReferenceFieldUpdater h = ownerField();

  public b_2(boolean locked) {
    super(locked);
  }

  public b_2() {
    this(false);
  }

  private static AtomicReferenceFieldUpdater ownerField() {
    try {
      java.lang.reflect.Field f = kotlinx.coroutines.sync.MutexImpl.class.getDeclaredField("owner$volatile$FU");
      f.setAccessible(true);
      return (AtomicReferenceFieldUpdater) f.get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public final Object d(kotlin.coroutines.Continuation cont) {
    return lock(null, (kotlin.coroutines.Continuation) cont);
  }

  /** lock() with the continuation passed explicitly (the Kotlin state machines call it so; the Continuation form is seen as suspend from Kotlin). */
  public final Object d(o8.c_2 cont) {
    return d((kotlin.coroutines.Continuation) cont);
  }

  public final void f(Object owner) {
    unlock(owner);
  }
}
