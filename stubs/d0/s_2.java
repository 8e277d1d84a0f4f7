// Stand-in for the frame callback of androidx.compose.animation.core.InfiniteTransition (an R8 lambda group
// under a shrunk name, kind 4): each frame reads the context's MotionDurationScale into the ref and lets the
// transition's animations take the frame; animations settle at their target at once, so a frame settles them.
package d0;

public final class s_2 implements x8.l_2 {
  public final t0.x0_2 toolingOverride;
  public final t.d0_2 transition;
  public final y8.p_2 scaleRef;
  public final i9.x_2 scope;
  public final int kind;

  public s_2(t0.x0_2 toolingOverride, t.d0_2 transition, y8.p_2 scaleRef, i9.x_2 scope, int kind) {
    this.toolingOverride = toolingOverride;
    this.transition = transition;
    this.scaleRef = scaleRef;
    this.scope = scope;
    this.kind = kind;
  }

  @Override
  public Object i(Object frameTimeNanos) {
    f2.d2_2 scale = scope.getCoroutineContext().get(f2.d2_2.KEY);
    scaleRef.g = scale == null ? 1f : scale.b();
    for (int index = 0; index < transition.a.i; index++) {
      Object animation = transition.a.b[index];
      if (animation instanceof t.b0_2) ((t.b0_2) animation).settle();
    }
    return k8.l_2.a;
  }
}
