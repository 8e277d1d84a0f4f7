// Stand-in for an R8 group of Compose foundation/animation DisposableEffectResult lambdas (t0.g0_2; a() = dispose())
// under its shrunk name, selected by kind: 1 = a foundation node effect with nothing to undo in this stand-in (d0.o
// carries no state), 3 = release the pinned handle (d0.w_2.b()), 9 = drop what the text toolbar/context-menu
// receiver is showing (o0.c_2.a), 10 = Transition.onDisposed(): the transition forgets its start time so a later
// run starts afresh.
package d;

public final class d_2 implements t0.g0_2 {
  public final int kind;
  public final Object receiver;

  public d_2(int kind, Object receiver) {
    this.kind = kind;
    this.receiver = receiver;
  }

  @Override
  public void a() {
    switch (kind) {
      case 1:
        return;
      case 3:
        ((d0.w_2) receiver).b();
        return;
      case 9:
        ((o0.c_2) receiver).a = null;
        return;
      case 10:
        ((t.a1_2) receiver).g.h(Long.MIN_VALUE);
        return;
      default:
        throw new IllegalStateException("Unknown lambda kind " + kind);
    }
  }
}
