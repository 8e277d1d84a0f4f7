/*
 * A two-argument callback whose kind is fixed by the constructor used. The String constructor
 * gives kind 0, which draws a menu icon, and the (int, k8.e_2, int) constructor gives kind 1,
 * which draws a demo card.
 */
package app.settings;

import java.io.Serializable;

public final class DispatchComposable implements x8.p_2 {
    public final int kind;
    public final int flags;
    public final Serializable payload;
    public final int extra;

    @Override
    public final Object h(Object c, Object changed) {
        switch (this.kind) {
            case 0: {
                String iconName = (String) payload;
                t0.r_2 renderer = (t0.r_2) c;
                // In kind 0, flags goes through z with its lowest bit set and extra is passed
                // unchanged, and in kind 1 the two roles swap.
                int changedMask = t0.b_2.z(flags | 1);
                SettingsCards.showMenuIcon(iconName, renderer, changedMask, extra);
                break;
            }
            default: {
                k8.e_2 card = (k8.e_2) payload;
                t0.r_2 renderer = (t0.r_2) c;
                int changedMask = t0.b_2.z(extra | 1);
                DemoCards.demoCard(flags, card, renderer, changedMask);
                break;
            }
        }
        return k8.l_2.a;
    }

    public DispatchComposable(int v, k8.e_2 card, int mask) {
        this.kind = 1;
        this.flags = v;
        this.payload = card;
        this.extra = mask;
    }

    public DispatchComposable(String iconName, int mark, int color) {
        this.kind = 0;
        this.payload = iconName;
        this.flags = mark;
        this.extra = color;
    }
}
