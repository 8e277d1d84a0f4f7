// Composition host of the stand-in Compose runtime (Composition + Recomposer in one): composes content into a root node and
// recomposes the whole content when a state it read is written (posted on the Android main looper when there is one).
package t0;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class UiComposition {
  static final List<UiComposition> ACTIVE = new CopyOnWriteArrayList<>();
  static final ThreadLocal<UiComposition> CURRENT = new ThreadLocal<>();
  private static final int MAX_PASSES = 32;

  public final r_2 composer;
  private Object content;
  private final Set<Object> reads = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
  private final ArrayList<Object> sideEffects = new ArrayList<>();
  private volatile boolean invalid;
  private volatile boolean scheduled;
  private boolean disposed;
  private final Handler handler;
  private kotlinx.coroutines.CoroutineScope effectScope;
  private int passes;

  /** Composes into rootNode, which must be a t0.Emittable (the Compose UI LayoutNode). */
  public UiComposition(Object rootNode) {
    this(new NodeApplier(rootNode), null);
  }

  public UiComposition(c_2 applier) {
    this(applier, null);
  }

  /** A composition whose content sees the locals of parentLocals (subcompositions). */
  public UiComposition(c_2 applier, b1.j parentLocals) {
    this.composer = newComposer(applier, parentLocals);
    Looper main = mainLooper();
    this.handler = main != null ? new Handler(main) : null;
  }

  protected r_2 newComposer(c_2 applier, b1.j parentLocals) {
    return new app.runtime.ComposeContext(applier, this, parentLocals);
  }

  private static Looper mainLooper() {
    try {
      return Looper.getMainLooper();
    } catch (Throwable t) {
      return null;
    }
  }

  /** setContent: content is a Function2 of (Composer, Integer) (usually a ComposableLambda, b1.f_2). */
  public void setContent(Object content) {
    this.content = content;
    if (!ACTIVE.contains(this)) ACTIVE.add(this);
    recomposeNow();
  }

  public Object getContent() {
    return content;
  }

  /** Composes now (and again while states read in the pass were written during it). */
  public void recomposeNow() {
    if (disposed) return;
    if (composer.isComposing()) {
      invalid = true;
      return;
    }
    scheduled = false;
    int guard = 0;
    do {
      invalid = false;
      reads.clear();
      UiComposition outer = CURRENT.get();
      CURRENT.set(this);
      try {
        composer.composeRoot(content);
      } finally {
        if (outer == null) CURRENT.remove();
        else CURRENT.set(outer);
      }
      passes++;
      dispatchEffects();
    } while (invalid && ++guard < MAX_PASSES && !disposed);
  }

  /** How many composition passes ran. */
  public int passCount() {
    return passes;
  }

  void dispatchEffects() {
    List<Object> leaving = new ArrayList<>(composer.leaving);
    List<Object> entering = new ArrayList<>(composer.entering);
    composer.leaving.clear();
    composer.entering.clear();
    for (Object o : leaving) {
      ((androidx.compose.runtime.RememberObserver) ((w1_2) o).a).onForgotten();
    }
    for (Object o : entering) {
      ((androidx.compose.runtime.RememberObserver) ((w1_2) o).a).onRemembered();
    }
    List<Object> effects;
    synchronized (sideEffects) {
      effects = new ArrayList<>(sideEffects);
      sideEffects.clear();
    }
    for (Object e : effects) {
      ((kotlin.jvm.functions.Function0) e).invoke();
    }
  }

  /** Runs effect (a Function0) after the current composition pass. */
  public void recordSideEffect(Object effect) {
    synchronized (sideEffects) {
      sideEffects.add(effect);
    }
  }

  /** Marks the content for recomposition and schedules it. */
  public void invalidate() {
    if (disposed) return;
    invalid = true;
    if (composer.isComposing() && CURRENT.get() == this) return;
    if (scheduled) return;
    scheduled = true;
    if (handler != null && Looper.myLooper() != handler.getLooper()) {
      handler.post(this::runScheduled);
    } else if (handler != null) {
      handler.post(this::runScheduled);
    } else {
      runScheduled();
    }
  }

  private void runScheduled() {
    if (scheduled && !disposed) recomposeNow();
  }

  public boolean hasPendingWork() {
    return scheduled || invalid;
  }

  /** Runs every pending recomposition now, on this thread. */
  public static void flushAll() {
    for (UiComposition c : ACTIVE) {
      if (c.scheduled || c.invalid) c.recomposeNow();
    }
  }

  /** Leaves the composition: every remembered value is forgotten and the nodes are removed. */
  public void dispose() {
    if (disposed) return;
    composer.disposeAll();
    dispatchEffects();
    disposed = true;
    ACTIVE.remove(this);
    if (effectScope != null) kotlinx.coroutines.CoroutineScopeKt.cancel(effectScope, null);
  }

  public boolean isDisposed() {
    return disposed;
  }

  /** The scope LaunchedEffect and rememberCoroutineScope start their coroutines in (main thread). */
  public synchronized kotlinx.coroutines.CoroutineScope effectScope() {
    if (effectScope == null) {
      kotlin.coroutines.CoroutineContext ctx = kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(dispatcher());
      effectScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ctx);
    }
    return effectScope;
  }

  /** The dispatcher of the composition's thread: the main looper, or Dispatchers.Default without one. */
  public static kotlinx.coroutines.CoroutineDispatcher dispatcher() {
    return MainDispatcher.get();
  }

  static final class MainDispatcher {
    private static kotlinx.coroutines.CoroutineDispatcher instance;

    static synchronized kotlinx.coroutines.CoroutineDispatcher get() {
      if (instance == null) {
        Looper main = mainLooper();
        if (main != null) {
          Handler h = new Handler(main);
          instance = kotlinx.coroutines.ExecutorsKt.from(r -> {
            if (Looper.myLooper() == main) h.post(r);
            else h.post(r);
          });
        } else {
          instance = kotlinx.coroutines.Dispatchers.getDefault();
        }
      }
      return instance;
    }
  }

  // ---- state tracking -----------------------------------------------------------------------

  /** A state was read: the composition composing on this thread will recompose when it changes. */
  public static void stateRead(Object state) {
    d1.y_2.stateRead(state);
    UiComposition c = CURRENT.get();
    if (c != null) c.reads.add(state);
  }

  /** A state was written: every composition that read it recomposes. */
  public static void stateWritten(Object state) {
    d1.p_2.written(state);
    for (UiComposition c : ACTIVE) {
      if (c.reads.contains(state)) c.invalidate();
    }
  }

  /** The composition composing on this thread, or null. */
  public static UiComposition current() {
    return CURRENT.get();
  }
}
