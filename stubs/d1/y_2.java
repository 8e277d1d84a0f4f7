// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver under its shrunk name: observeReads(scope, onChanged,
// block) records the states block reads; a later write of one of them runs onChanged(scope) through the executor a.
package d1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class y_2 {
  static final List<y_2> STARTED = new java.util.concurrent.CopyOnWriteArrayList<>();
  static final ThreadLocal<x_2> OBSERVING = new ThreadLocal<>();

  /** onChangedExecutor: a Function1 taking a Function0 to run */
  public final x8.l_2 a;
  /** changes waiting to be handled (a Set or a List of Sets) */
  public final AtomicReference<Object> b = new AtomicReference<>();
  /** lock */
  public final Object g = new Object();
  /** the scope map being observed now */
  public x_2 i;
  final List<x_2> maps = new ArrayList<>();
  private final Object writeObserver;

  public y_2(Object onChangedExecutor) {
    this.a = onChangedExecutor == null || onChangedExecutor instanceof x8.l_2 ? (x8.l_2) onChangedExecutor
        : (x8.l_2) run -> ((kotlin.jvm.functions.Function1) onChangedExecutor).invoke(run);
    this.writeObserver = (kotlin.jvm.functions.Function1) state -> {
      java.util.Set<Object> one = new java.util.HashSet<>();
      one.add(state);
      addChanges(one);
      if (drainChanges()) schedule();
      return kotlin.Unit.INSTANCE;
    };
  }

  /** start(): observes state writes. */
  public void start() {
    synchronized (p_2.c) {
      if (!p_2.i.contains(writeObserver)) p_2.i.add(writeObserver);
    }
    if (!STARTED.contains(this)) STARTED.add(this);
  }

  /** stop() */
  public void stop() {
    synchronized (p_2.c) {
      p_2.i.remove(writeObserver);
    }
    STARTED.remove(this);
  }

  private void addChanges(java.util.Set<Object> changes) {
    while (true) {
      Object cur = b.get();
      Object next;
      if (cur == null) next = changes;
      else {
        List<Object> l = new ArrayList<>();
        if (cur instanceof List) l.addAll((List<?>) cur);
        else l.add(cur);
        l.add(changes);
        next = l;
      }
      if (b.compareAndSet(cur, next)) return;
    }
  }

  /** drainChanges(): marks the scopes whose reads changed; true when onChanged must run. */
  public boolean b() {
    return drainChanges();
  }

  @SuppressWarnings("unchecked")
  private boolean drainChanges() {
    boolean any = false;
    while (true) {
      Object cur = b.getAndSet(null);
      if (cur == null) return any;
      List<java.util.Set<Object>> sets = new ArrayList<>();
      if (cur instanceof List) for (Object o : (List<?>) cur) sets.add((java.util.Set<Object>) o);
      else sets.add((java.util.Set<Object>) cur);
      synchronized (g) {
        for (java.util.Set<Object> s : sets)
          for (Object state : s)
            for (x_2 m : maps) any |= m.recordInvalidation(state);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private void schedule() {
    kotlin.jvm.functions.Function0 run = () -> {
      List<x_2> copy;
      synchronized (g) {
        copy = new ArrayList<>(maps);
      }
      for (x_2 m : copy) m.notifyInvalidatedScopes();
      return kotlin.Unit.INSTANCE;
    };
    ((kotlin.jvm.functions.Function1) a).invoke(run);
  }

  /** observeReads(scope, onValueChangedForScope, block) */
  @SuppressWarnings("unchecked")
  public void observeReads(Object scope, Object onChanged, Object block) {
    x_2 map;
    synchronized (g) {
      map = null;
      for (x_2 m : maps) if (m.a == onChanged) map = m;
      if (map == null) {
        map = newScopeMap(onChanged);
        maps.add(map);
        onMapAdded(map);
      }
    }
    x_2 outer = OBSERVING.get();
    Object outerScope = map.b;
    q.b0_2 outerReads = map.c;
    int outerGen = map.d;
    map.b = scope;
    map.c = new q.b0_2();
    map.d++;
    map.f.k(scope, map.c);
    OBSERVING.set(map);
    i = map;
    try {
      ((kotlin.jvm.functions.Function0) block).invoke();
    } finally {
      OBSERVING.set(outer);
      map.b = outerScope;
      map.c = outerReads;
      map.d = outerGen;
      i = outer;
    }
  }

  protected x_2 newScopeMap(Object onChanged) {
    return new x_2(onChanged);
  }

  protected void onMapAdded(x_2 map) {}

  /** A state was read on this thread: recorded for the scope being observed. */
  public static void stateRead(Object state) {
    x_2 m = OBSERVING.get();
    if (m != null && m.c != null) m.c(state, m.d, m.b, m.c);
  }

  /** clear(scope) */
  public void clear(Object scope) {
    synchronized (g) {
      for (x_2 m : maps) m.clearScope(scope);
    }
  }

  /** clear() */
  public void clear() {
    synchronized (g) {
      for (x_2 m : maps) m.clear();
    }
  }
}
