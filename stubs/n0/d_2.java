// Stand-in for a foundation text pointer-input lambda group (kind 3 = selection handle drag) under its shrunk name.
package n0;

public final class d_2 implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public final int a;
    public final Object b;

    public d_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public Object invoke(y1.v_2 scope, o8.c_2 continuation) {
        return k8.l_2.a;
    }
}
