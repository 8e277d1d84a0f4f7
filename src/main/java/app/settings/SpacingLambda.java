/*
 * Passes a long and a float to one of two ComposeScreens icon calls, chosen by variant on each h
 * call: 0 picks showChevron and any other value picks showExternalIcon.
 */
package app.settings;

public final class SpacingLambda implements x8.p_2 {
    public final long spacing;
    public final float weight;
    public final int variant;

    public SpacingLambda(long spacing, float weight, int unused, int variant) {
        this.variant = variant;
        this.spacing = spacing;
        this.weight = weight;
    }

    @Override
    public final Object h(Object composerArg, Object intArg) {
        int variant_ = variant;
        t0.r_2 composer = (t0.r_2) composerArg;
        ((Number) intArg).intValue();
        switch (variant_) {
            case 0: {
                // Both branches pass t0.b_2.z(1), so intArg is ignored beyond its Number cast.
                int changedBits = t0.b_2.z(1);
                ComposeScreens.showChevron(spacing, weight, composer, changedBits);
                return k8.l_2.a;
            }
            default: {
                int changedBits2 = t0.b_2.z(1);
                ComposeScreens.showExternalIcon(spacing, weight, composer, changedBits2);
                return k8.l_2.a;
            }
        }
    }
}
