/*
 * invoke reads the composer from its first argument and forwards the stored groups, mirroring flag
 * and label colour to renderDotMatrix unchanged.
 */
package app.ime.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of LanguageSelectorKt.renderDotMatrix for replay. Bit 1 is ORed into the
 * change flags through t0.b_2.z.
 */
public final class PanelContent implements Function2 {
    public final List groups;
    public final boolean mirrored;
    public final m1.r_2 labelColor;
    /**
     * Stored as Function0 but cast to x8.a_2 on each invoke, so callers must pass an x8.a_2 or
     * invoke throws ClassCastException.
     */
    public final Function0 arrowColor;
    public final int changedFlags;

    public PanelContent(List groups, boolean mirrored, m1.r_2 labelColor, 
                        Function0 arrowColor, int changedFlags) {
        this.groups = groups;
        this.mirrored = mirrored;
        this.labelColor = labelColor;
        this.arrowColor = arrowColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        t0.r_2 composer = (t0.r_2) p1;
        
        // The stored field itself never changes, so repeated invokes send the same flags.
        int flags = t0.b_2.z(this.changedFlags | 1);
        LanguageSelectorKt.renderDotMatrix(
                this.groups, this.mirrored, this.labelColor, (x8.a_2) this.arrowColor, composer, flags
        );
        return Unit.INSTANCE;
    }
}
