// Stand-in for an R8 lambda group (Function1) of androidx.compose.ui under its shrunk name; kind 6 = the invokeOnCancellation handler of a text input method session (dispose the session, stop input).
package c2;

public final class d1_2 implements x8.l_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public d1_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public Object i(Object cause) {
        switch (a) {
            case 6:
                ((f2.b2_2) b).a();
                ((f2.t0_2) c).b();
                return k8.l_2.a;
            default:
                throw new IllegalStateException("Unknown lambda kind " + a);
        }
    }
}
