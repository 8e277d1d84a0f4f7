// Stand-in for an androidx.emoji2.emojipicker.EmojiPickerView coroutine lambda under its shrunk name: launched in the view's scope, it runs refreshRecent() (x_2.b).
package i4;

public final class u_2 extends q8.i_2 implements x8.p_2 {
  public final x_2 view;
  public final int kind;
  private int label;

  public u_2(x_2 view, o8.c_2 completion, int kind) {
    super(2, completion);
    this.view = view;
    this.kind = kind;
  }

  @Override
  public Object h(Object scope, Object completion) {
    return ((u_2) o(scope, (o8.c_2) completion)).r(k8.l_2.a);
  }

  @Override
  public o8.c_2 o(Object value, o8.c_2 completion) {
    return new u_2(view, completion, kind);
  }

  @Override
  public Object r(Object result) {
    w1.c_2.N(result);
    if (label == 0) {
      label = 1;
      Object r = view.b(this);
      if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return r;
    }
    return k8.l_2.a;
  }
}
