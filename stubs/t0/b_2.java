// Stand-in for an R8-merged static facade of androidx.compose.runtime (Updater.set, updateChangedFlags, mutableStateOf,
// rememberUpdatedState, LaunchedEffect, DisposableEffect, collectAsState, CompositionLocalProvider, monotonicFrameClock, SideEffect).
package t0;

public class b_2 {
  private static final int CHANGED_LOW = 0b001_001_001_001_001_001_001_001_001_001_0;
  private static final int CHANGED_HIGH = CHANGED_LOW << 1;
  private static final int CHANGED_MASK = ~(CHANGED_LOW | CHANGED_HIGH);

  /** Updater.set(value, block): applies block to the current node when value differs from the one kept. */
  public static void x(Object value, Object composer, Object setter) {
    r_2 c = (r_2) composer;
    if (c.S || !eq(c.O(), value)) {
      c.j0(value);
      c.apply(value, setter);
    }
  }

  /** Updater.update(value, block): like set, but the block is not applied on insertion. */
  public static void y(Object value, Object composer, Object setter) {
    r_2 c = (r_2) composer;
    boolean ins = c.S;
    if (ins || !eq(c.O(), value)) {
      c.j0(value);
      if (!ins) c.apply(value, setter);
    }
  }

  static boolean eq(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  /** updateChangedFlags(flags): "different" parameter states become "same" for a restarted call. */
  public static int z(int flags) {
    int low = flags & CHANGED_LOW;
    int high = flags & CHANGED_HIGH;
    return (flags & CHANGED_MASK) | (low | (high >> 1)) | ((low << 1) & high);
  }

  /** mutableStateOf(value) with the structural equality policy. */
  public static f1_2 t(Object value) {
    return new f1_2(value, t0_2.i);
  }

  /** mutableStateOf(value, policy). */
  public static f1_2 u(Object value, t0_2 policy) {
    return new f1_2(value, policy);
  }

  /** rememberUpdatedState(value): a remembered state that holds the latest value. */
  public static f1_2 w(Object value, Object composer) {
    r_2 c = (r_2) composer;
    Object v = c.O();
    f1_2 state;
    if (v instanceof f1_2) {
      state = (f1_2) v;
    } else {
      state = t(value);
      c.j0(state);
    }
    state.setValue(value);
    return state;
  }

  /** LaunchedEffect(key1, block). */
  public static void h(Object key, Object composer, Object block) {
    launched(new Object[] {key}, composer, block);
  }

  /** LaunchedEffect(key1, key2, block). */
  public static void i(Object key1, Object key2, Object composer, Object block) {
    launched(new Object[] {key1, key2}, composer, block);
  }

  /** LaunchedEffect(vararg keys, block). */
  public static void launched(Object[] keys, Object composer, Object block) {
    r_2 c = (r_2) composer;
    boolean changed = false;
    for (Object k : keys) changed |= c.f(k);
    Object v = c.O();
    if (changed || !(v instanceof Effects.Launched)) {
      c.j0(new Effects.Launched(Effects.scopeOf(c), block));
    }
  }

  /** DisposableEffect(key1, effect). */
  public static void d(Object key, Object effect, Object composer) {
    e(new Object[] {key}, effect, composer);
  }

  /** DisposableEffect(vararg keys, effect). */
  public static void e(Object[] keys, Object effect, Object composer) {
    r_2 c = (r_2) composer;
    boolean changed = false;
    for (Object k : keys) changed |= c.f(k);
    Object v = c.O();
    if (changed || !(v instanceof Effects.Disposable)) {
      c.j0(new Effects.Disposable(effect));
    }
  }

  /** SideEffect(effect): effect (a Function0) runs after the composition pass. */
  public static void sideEffect(Object effect, Object composer) {
    r_2 c = (r_2) composer;
    if (c.composition != null) c.composition.recordSideEffect(effect);
    else ((kotlin.jvm.functions.Function0) effect).invoke();
  }

  /** StateFlow.collectAsState(): a state that follows the flow's values while in the composition. */
  @SuppressWarnings("unchecked")
  public static f1_2 m(Object flow, Object composer) {
    r_2 c = (r_2) composer;
    Object initial = flow instanceof kotlinx.coroutines.flow.StateFlow ? ((kotlinx.coroutines.flow.StateFlow<Object>) flow).getValue() : null;
    return collect(flow, initial, c);
  }

  /** Flow.collectAsState(initial). */
  @SuppressWarnings("unchecked")
  public static f1_2 collect(Object flow, Object initial, r_2 c) {
    Object v = c.O();
    f1_2 state;
    if (v instanceof f1_2) {
      state = (f1_2) v;
    } else {
      state = t(initial);
      c.j0(state);
    }
    final f1_2 target = state;
    kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, cont) -> {
      target.setValue(value);
      return kotlin.Unit.INSTANCE;
    };
    kotlin.jvm.functions.Function2 block =
        (scope, cont) -> ((kotlinx.coroutines.flow.Flow<Object>) flow).collect(collector, (kotlin.coroutines.Continuation<? super kotlin.Unit>) cont);
    launched(new Object[] {flow}, c, block);
    return state;
  }

  /** CompositionLocalProvider(provided, content). */
  public static void a(o1_2 provided, Object content, Object composer, int flags) {
    r_2 c = (r_2) composer;
    c.Z(201);
    c.provide(c.l().plus(provided.local, provided.value));
    r_2.invokeComposable(content, c, (flags >> 3) & 14);
    c.p(false);
  }

  /** CompositionLocalProvider(vararg provided, content). */
  public static void b(o1_2[] provided, Object content, Object composer, int flags) {
    r_2 c = (r_2) composer;
    c.Z(202);
    b1.j map = c.l();
    for (o1_2 p : provided) map = map.plus(p.local, p.value);
    c.provide(map);
    r_2.invokeComposable(content, c, (flags >> 3) & 14);
    c.p(false);
  }

  /** derivedStateOf(calculation) */
  public static DerivedState derivedStateOf(Object calculation) {
    return new DerivedState(calculation);
  }

  /** rememberCoroutineScope(): a scope cancelled when the call leaves the composition. */
  public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(Object composer) {
    r_2 c = (r_2) composer;
    Object v = c.O();
    if (v instanceof ScopeHolder) return ((ScopeHolder) v).scope;
    ScopeHolder h = new ScopeHolder(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
        kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(UiComposition.dispatcher())));
    c.j0(h);
    return h.scope;
  }

  /** The remembered holder of a rememberCoroutineScope scope. */
  static final class ScopeHolder implements androidx.compose.runtime.RememberObserver {
    final kotlinx.coroutines.CoroutineScope scope;

    ScopeHolder(kotlinx.coroutines.CoroutineScope scope) {
      this.scope = scope;
    }

    @Override public void onRemembered() {}

    @Override
    public void onForgotten() {
      kotlinx.coroutines.CoroutineScopeKt.cancel(scope, new Effects.LeftComposition());
    }
  }

  /** monotonicFrameClock of a coroutine context. */
  public static FrameClock r(Object context) {
    return FrameClock.INSTANCE;
  }
}
