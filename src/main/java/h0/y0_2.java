/*
 * Function object whose i returns isCtrlPressed of the android.view.KeyEvent held in the w1.b_2
 * argument; c returns the object itself. Reading n lets another class force this static
 * initializer to run.
 */
package h0;

public final class y0_2 extends y8.n_2 implements x8.l_2 {
    public static final int n;

    // Function reference to KeyEvent.isCtrlPressed.
    static {
        n = 0;
        new y0_2(y8.b_2.g, w1.c_2.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    @Override
    public final e9.a_2 c() {
        return this;
    }

    @Override
    public final Object i(Object p0) {
        return ((w1.b_2) p0).a.isCtrlPressed();
    }

    public y0_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
