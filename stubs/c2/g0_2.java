// Stand-in for an R8 lambda group (Function0) of androidx.compose.animation under its shrunk name: kind 12 = `{ transition.exitFinished }` of AnimatedVisibility's enter/exit child transition (current and target state both PostExit).
package c2;

public final class g0_2 implements x8.a_2 {
    public final int a;
    public final Object b;

    public g0_2(int kind, Object captured) {
        this.a = kind;
        this.b = captured;
    }

    @Override
    public Object a() {
        if (a != 12) throw new IllegalStateException("Unknown lambda kind " + a);
        t.a1_2.State state = ((t.a1_2) b).a;
        return isPostExit(state.a) && isPostExit(state.b);
    }

    private static boolean isPostExit(Object enterExitState) {
        return enterExitState != null && "PostExit".equals(enterExitState.toString());
    }
}
