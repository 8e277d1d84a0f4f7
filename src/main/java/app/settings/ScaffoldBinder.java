/*
 * Adapts two ComposeScreens indicators to a two-argument composable callback: kind 0 draws
 * showSwitch and any other kind draws showRadioIndicator, each with the stored flag and size. The
 * field named resId is used only as the changed value, with its lowest bit set before b_2.z, and
 * the Integer argument is only null-checked.
 */
package app.settings;

import k8.Unit;
import t0.Composer;
import t0.b_2;
import x8.Function2;

public final class ScaffoldBinder implements Function2 {

    public final int kind;
    public final boolean flag;
    public final float size;
    public final int resId;

    public ScaffoldBinder(
            boolean flag, float size, int resId, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.size = size;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int t = kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = b_2.z(resId | 1);
        switch (t) {
            case 0:
                ComposeScreens.showSwitch(
                        flag, size, composer, changedFlags);
                break;
            default:
                ComposeScreens.showRadioIndicator(
                        flag, size, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
