// Stand-in for an R8 lambda group of androidx.compose.ui.window (AndroidPopup) under its shrunk name: i is the empty frame callback `{ }` of the popup's position poll.
package f3;

public final class e_2 implements x8.l_2 {
    /** The frame callback that does nothing (the poll only needs to wait for a frame). */
    public static final e_2 i = new e_2(0);

    public final int a;

    public e_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object i(Object frameTimeNanos) {
        if (a != 0) throw new IllegalStateException("Unknown lambda kind " + a);
        return k8.l_2.a;
    }
}
