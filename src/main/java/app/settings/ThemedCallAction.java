/*
 * Replays AccountScreens.showSettingsSection with the stored type, label, level and inner content
 * for the composer it receives; the constructor's last argument is dropped.
 */
package app.settings;

public final class ThemedCallAction implements x8.p_2 {
    public final int type;
    public final String label;
    public final int level;
    public final x8.p_2 inner;

    public ThemedCallAction(int type, String label, int level, x8.p_2 inner, int unused) {
        this.type = type;
        this.label = label;
        this.level = level;
        this.inner = inner;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        int changedFlags = t0.b_2.z(1);
        AccountScreens.showSettingsSection(type, label, level, inner, (t0.r_2) composer, changedFlags);
        return k8.l_2.a;
    }
}
