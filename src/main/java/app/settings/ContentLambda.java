/*
 * Holds the arguments of one call and replays it when h is invoked with a composer and an Integer:
 * variant 0 passes them to ComposeScreens.showScreenScaffold, any other variant to
 * AccountScreens.ExpandableCard, and both return k8.l_2.a.
 */
package app.settings;

public final class ContentLambda implements x8.p_2 {
    public final int $flags;
    public final b1.f_2 $modifier;
    public final x8.a_2 $onClick;
    public final boolean $enabled;
    public final String $title;
    public final int $variant;
    public final int $$default;

    public ContentLambda(String title, x8.a_2 onClick, boolean enabled, b1.f_2 modifier, int flags, int defaults, int variant) {
        this.$variant = variant;
        this.$title = title;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$flags = flags;
        this.$$default = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                t0.r_2 composer = (t0.r_2) obj;
                ((Integer) obj2).getClass();
                // The stored flags get bit 0 set before t0.b_2.z turns them into the value passed
                // on; e.g. flags 4 become 5, while 5 stays 5.
                int changed = t0.b_2.z(this.$flags | 1);
                ComposeScreens.showScreenScaffold(this.$title, this.$onClick, this.$enabled, this.$modifier, composer, changed, this.$$default);
                return k8.l_2.a;
            }
            // Negative or large variants also land here, so they render the card.
            default: {
                t0.r_2 composer = (t0.r_2) obj;
                ((Integer) obj2).getClass();
                int changed = t0.b_2.z(this.$flags | 1);
                AccountScreens.ExpandableCard(this.$title, this.$onClick, this.$enabled, this.$modifier, composer, changed, this.$$default);
                return k8.l_2.a;
            }
        }
    }
}
