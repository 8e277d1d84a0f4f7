// Stand-in for an R8 group of Compose DisposableEffectResult lambdas (t0.g0_2; a() = dispose()) under an app-looking
// shrunk name, selected by kind: 0 = WindowInsetsHolder (i1_2) decrements its use count and, at 0, takes its listener
// off the view; 1 = LazySaveableStateHolder (d0.i0_2) notes the key as composed before; 4 = the link-text controller
// (app.ui2.n2_2) drops the style callback; 5 = the keyboard's pointer tracker factory is released; 7 = an
// InfiniteTransition (t.d0_2) drops the animation entry; 8 = a Transition (t.a1_2) drops the child transition.
package app.lambdas;

import android.view.View;

public final class h1_2 implements t0.g0_2 {
  public final int kind;
  public final Object first;
  public final Object second;

  public h1_2(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public void a() {
    switch (kind) {
      case 0: {
        i1_2 holder = (i1_2) first;
        View view = (View) second;
        holder.t--;
        if (holder.t == 0) {
          r3.k_2.f(view, null);
          r3.r_2.e(view, null);
          view.removeOnAttachStateChangeListener(holder.u);
        }
        return;
      }
      case 1:
        ((d0.i0_2) first).i.add(second);
        return;
      case 4:
        ((app.ui2.n2_2) first).c.remove(second);
        return;
      case 5:
        ((app.memory.PointerTrackerFactory) second).release();
        return;
      case 7: {
        v0.b_2 entries = ((t.d0_2) first).a;
        for (int i = 0; i < entries.i; i++) {
          if (entries.b[i] == second) {
            entries.l(i);
            return;
          }
        }
        return;
      }
      case 8:
        ((t.a1_2) first).j_2.remove(second);
        return;
      default:
        throw new IllegalStateException("Unknown lambda kind " + kind);
    }
  }
}
