// Stand-in for an R8 group of no-argument Kotlin lambdas (Function0) under the shrunk name a0.j1_2. The tree
// makes only kind 21: the default-value factory of ActionTypeUtil.TEXT_STYLE (the keyboard-metrics
// composition local), which gives the standard metrics where no layout provided any.
package a0;

public final class j1_2 implements x8.a_2 {
  public final int kind;

  public j1_2(int kind) {
    this.kind = kind;
  }

  @Override
  public Object a() {
    switch (kind) {
      case 21:
        return app.ime.ui.KeyboardMetrics.DEFAULT;
      default:
        throw new IllegalStateException("a0.j1_2: no lambda of kind " + kind);
    }
  }
}
