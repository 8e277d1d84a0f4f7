// Stand-in for the suspend lambda that runs a Transition's frames (launched by rememberTransition) under its shrunk name: the transition settles at its target.
package t;

public final class z0_2 extends q8.i_2 implements x8.p_2 {
  public final a1_2 k;

  public z0_2(a1_2 transition, o8.c_2 completion) {
    super(2, completion);
    this.k = transition;
  }

  @Override public Object h(Object scope, Object continuation) {
    return ((z0_2) o(scope, (o8.c_2) continuation)).r(k8.l_2.a);
  }

  @Override public o8.c_2 o(Object value, o8.c_2 completion) {
    return new z0_2(k, completion);
  }

  @Override public Object r(Object result) {
    k.h(k.f.g(), true);
    return k8.l_2.a;
  }
}
