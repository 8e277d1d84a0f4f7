// Stand-in for a foundation selection lambda group (kind 1: reads a State's value, for a snapshot flow).
package s0;

public final class d0_2 implements x8.a_2 {
    public final Object a;
    public final int b;

    public d0_2(Object source, int kind) {
        this.a = source;
        this.b = kind;
    }

    @Override
    public Object a() {
        return ((androidx.compose.runtime.State) a).getValue();
    }
}
