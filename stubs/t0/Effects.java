// Stand-in for the effect implementations of androidx.compose.runtime (LaunchedEffectImpl, DisposableEffectImpl).
package t0;

import androidx.compose.runtime.RememberObserver;

final class Effects {
  private Effects() {}

  /** LaunchedEffectImpl: starts block (a suspend Function2 of (CoroutineScope, Continuation)) when it enters. */
  static final class Launched implements RememberObserver {
    final kotlinx.coroutines.CoroutineScope scope;
    final Object block;
    kotlinx.coroutines.Job job;

    Launched(kotlinx.coroutines.CoroutineScope scope, Object block) {
      this.scope = scope;
      this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRemembered() {
      if (job != null) job.cancel(new java.util.concurrent.CancellationException("Old job was still running!"));
      job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
          kotlinx.coroutines.CoroutineStart.DEFAULT,
          (kotlin.jvm.functions.Function2) block);
    }

    @Override
    public void onForgotten() {
      if (job != null) job.cancel(new LeftComposition());
      job = null;
    }
  }

  static final class LeftComposition extends java.util.concurrent.CancellationException {
    LeftComposition() {
      super("The coroutine scope left the composition");
    }
  }

  /** DisposableEffectImpl: runs effect (a Function1 of DisposableEffectScope) when it enters, disposes its result when it leaves. */
  static final class Disposable implements RememberObserver {
    final Object effect;
    g0_2 result;

    Disposable(Object effect) {
      this.effect = effect;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRemembered() {
      result = (g0_2) ((kotlin.jvm.functions.Function1) effect).invoke(h0_2.INSTANCE);
    }

    @Override
    public void onForgotten() {
      g0_2 r = result;
      result = null;
      if (r != null) r.a();
    }
  }

  /** The scope a composer's effects run in. */
  static kotlinx.coroutines.CoroutineScope scopeOf(r_2 c) {
    UiComposition comp = c.composition != null ? c.composition : UiComposition.current();
    if (comp != null) return comp.effectScope();
    return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(UiComposition.dispatcher());
  }
}
