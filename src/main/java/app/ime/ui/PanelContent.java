package app.ime.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of LanguageSelectorKt.renderLabelRow for replay. Bit 1 is ORed into the
 * change flags through t0.b_2.z.
 */
public final class PanelContent implements Function2 {
    public final List items;
    public final boolean isSelected;
    public final m1.r_2 selection;
    public final Function0 onItemClick;
    public final int changedFlags;

    public PanelContent(List items, boolean isSelected, m1.r_2 selection, 
                        Function0 onItemClick, int changedFlags) {
        this.items = items;
        this.isSelected = isSelected;
        this.selection = selection;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        t0.r_2 composer = (t0.r_2) p1;
        
        int flags = t0.b_2.z(this.changedFlags | 1);
        LanguageSelectorKt.renderDotMatrix(
                this.items, this.isSelected, this.selection, (x8.a_2) this.onItemClick, composer, flags
        );
        return Unit.INSTANCE;
    }
}
