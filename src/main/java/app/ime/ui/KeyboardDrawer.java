/*
 * Composable callback that forwards its stored selection, enable flags, corner radius, height,
 * colours, modifier and three labels to LanguageSelectorKt.renderSegmentedControl along with the
 * composer. The changed value given to the constructor is not kept. Each call instead passes
 * t0.b_2.z(100663297) as the flags.
 */
package app.ime.ui;

import app.memory.ConversionAction;

public final class KeyboardDrawer implements x8.p_2 {
    public final ConversionAction selectedAction;
    public final boolean enabled;
    public final String firstLabel;
    public final String secondLabel;
    public final String thirdLabel;
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final float cornerRadius;
    public final float height;
    public final boolean thirdEnabled;
    public final DropletStageColors colors;
    public final f1.q_2 modifier;

    /**
     * The labels come after colors and modifier in this parameter list, while the fields declare
     * them earlier, so callers must follow this parameter order.
     */
    public KeyboardDrawer(ConversionAction selectedAction, boolean enabled, boolean firstEnabled, boolean secondEnabled, boolean thirdEnabled, float cornerRadius, float height, DropletStageColors colors, f1.q_2 modifier, String firstLabel, String secondLabel, String thirdLabel, int changed) {
        this.selectedAction = selectedAction;
        this.enabled = enabled;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.thirdEnabled = thirdEnabled;
        this.cornerRadius = cornerRadius;
        this.height = height;
        this.colors = colors;
        this.modifier = modifier;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        t0.r_2 composer = (t0.r_2) obj;
        ((Integer) obj2).getClass();
        int changed = t0.b_2.z(100663297);
        LanguageSelectorKt.renderSegmentedControl(this.selectedAction, this.enabled, this.firstEnabled, this.secondEnabled, this.thirdEnabled, this.cornerRadius, this.height, this.colors, this.modifier, this.firstLabel, this.secondLabel, this.thirdLabel, composer, changed);
        return k8.l_2.a;
    }
}
