/*
 * Captures five arguments once and replays them on each h call with the t0.r_2 from p1; p2 is not
 * read.
 */
package app.settings;

/** Restartable composable lambda that forwards its captured arguments to {@link ComposeScreens#showIcon}. */
public final class ScreenLambda implements x8.p_2 {
    public final String name;
    public final long modifier;
    public final float composer;
    public final f1.q_2 changed;
    public final int changedRaw;

    public ScreenLambda(String name, long modifier, float composer, f1.q_2 changed, int changedRaw) {
        this.name = name;
        this.modifier = modifier;
        this.composer = composer;
        this.changed = changed;
        this.changedRaw = changedRaw;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        t0.r_2 currentComposer = (t0.r_2) p1;
        // Bit 0 is forced on before t0.b_2.z: a changedRaw of 6 becomes 7, and 7 stays 7.
        int m = t0.b_2.z(this.changedRaw | 1);
        ComposeScreens.showIcon(this.name, this.modifier, this.composer, this.changed, currentComposer, m);
        return k8.l_2.a;
    }
}
