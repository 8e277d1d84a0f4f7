// Stand-in for androidx.compose.foundation.layout (SpacerKt + BoxWithConstraintsKt) under its shrunk name: b() is Spacer(modifier), a() is BoxWithConstraints(modifier, contentAlignment, content).
package a0;

public final class f_2 {
  /** SpacerMeasurePolicy: takes the size its modifiers give it, no children. */
  public static final c2.m0_2 c = new SpacerPolicy();

  static final class SpacerPolicy implements c2.m0_2, layout.MeasurePolicy {
    /** A Spacer has no children: it takes the min size of its constraints (its size modifiers have narrowed them). */
    @Override
    public c2.n0_2 a(c2.o0_2 scope, java.util.List<? extends c2.l0_2> measurables, long constraints) {
      return scope.B(b3.a_2.j(constraints), b3.a_2.i(constraints), java.util.Collections.emptyMap(), (x8.l_2) ps -> k8.l_2.a);
    }

    @Override public String toString() { return "SpacerMeasurePolicy"; }
  }

  private f_2() {}

  /** Spacer(modifier). */
  public static void b(f1.Modifier modifier, t0.r_2 composer) {
    leaf(c, modifier, composer);
  }

  /** BoxWithConstraints(modifier, contentAlignment, content): the content runs in a w_2 scope holding the density and the screen's constraints. */
  public static void a(f1.Modifier modifier, f1.h_2 contentAlignment, x8.q_2 content, t0.r_2 composer, int changed) {
    c2.m0_2 policy = p_2.d(contentAlignment == null ? f1.c_2.g : contentAlignment, false);
    start(policy, modifier, composer);
    content.g(w_2.current(composer), composer, Integer.valueOf((changed >> 6) & 14));
    composer.p(true);
  }

  /** Emits a layout node with the given policy and modifier and no children (the Layout(measurePolicy, modifier) body). */
  static void leaf(c2.m0_2 policy, f1.Modifier modifier, t0.r_2 composer) {
    start(policy, modifier, composer);
    composer.p(true);
  }

  /** Starts a reusable layout node and sets its measure policy, locals, key hash and modifier; the caller adds children and ends it with p(true). */
  static void start(c2.m0_2 policy, f1.Modifier modifier, t0.r_2 composer) {
    int hash = Long.hashCode(composer.T);
    b1.j locals = composer.l();
    f1.q_2 materialized = f1.a_2.c((f1.q_2) (modifier == null ? f1.n_2.a : modifier), composer);
    composer.c0();
    if (composer.S) {
      composer.k(e2.h_2.b);
    } else {
      composer.m0();
    }
    t0.b_2.x(policy, composer, e2.h_2.e);
    t0.b_2.x(locals, composer, e2.h_2.d);
    if (composer.S || !java.util.Objects.equals(composer.O(), Integer.valueOf(hash))) {
      b_2.x(hash, composer, hash, e2.h_2.f);
    }
    t0.b_2.x(materialized, composer, e2.h_2.c);
  }
}
