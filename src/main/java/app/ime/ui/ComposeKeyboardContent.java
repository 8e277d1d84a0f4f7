/*
 * Deferred composable call that, when invoked through h, forwards its stored items, column count,
 * item width, flags, colors and modifier to LanguageSelectorKt.renderGroupColumn together with the
 * given composer.
 */
package app.ime.ui;

import java.util.List;

public final class ComposeKeyboardContent implements x8.p_2 {
    public final List items;
    public final int columns;
    public final float itemWidth;
    public final boolean enabled;
    public final boolean unlocked;
    public final DropletStageColors style;
    public final f1.q_2 modifier;
    public final int changedFlags;

    public ComposeKeyboardContent(List items, int columns, float itemWidth, boolean enabled, boolean unlocked, DropletStageColors style, f1.q_2 modifier, int changedFlags) {
        this.items = items;
        this.columns = columns;
        this.itemWidth = itemWidth;
        this.enabled = enabled;
        this.unlocked = unlocked;
        this.style = style;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composer, Object intState) {
        t0.r_2 composerBuilder = (t0.r_2) composer;
        // Bit 0 of the stored changedFlags is always set before t0.b_2.z receives them, so a
        // stored 4 is passed in as 5.
        int updatedChangedFlags = t0.b_2.z(this.changedFlags | 1);
        
        LanguageSelectorKt.renderGroupColumn(this.items, this.columns, this.itemWidth, this.enabled, this.unlocked, this.style, this.modifier, composerBuilder, updatedChangedFlags);
        
        return k8.l_2.a;
    }
}
