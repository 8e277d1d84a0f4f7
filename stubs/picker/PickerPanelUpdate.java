// Stand-in for the emoji picker's coroutine lambda that shows the loaded emoji data on the panel (run on the main dispatcher) under an invented name.
package picker;

public final class PickerPanelUpdate extends q8.i_2 implements x8.p_2 {
  public final PickerPanel panel;
  public final int kind;

  public PickerPanelUpdate(PickerPanel panel, o8.c_2 completion, int kind) {
    super(2, completion);
    this.panel = panel;
    this.kind = kind;
  }

  @Override
  public Object h(Object scope, Object completion) {
    return ((PickerPanelUpdate) o(scope, (o8.c_2) completion)).r(k8.l_2.a);
  }

  @Override
  public o8.c_2 o(Object value, o8.c_2 completion) {
    return new PickerPanelUpdate(panel, completion, kind);
  }

  @Override
  public Object r(Object result) {
    w1.c_2.N(result);
    java.util.Map<String, java.util.List<String>> data = PickerData.cached();
    if (data == null) data = PickerData.load(panel.getContext());
    panel.show(data);
    return k8.l_2.a;
  }
}
