package app.ime.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of LanguageSelectorKt.renderLabelList so the call can be replayed with a
 * new composer. Only the first invoke argument is read.
 */
public final class SuggestionListPanel implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final boolean isExpanded;
    public final boolean isScrollable;
    public final m1.r_2 startText;
    public final m1.r_2 endText;
    public final long startOffset;
    public final long endOffset;
    public final long anchorOffset;
    public final long extraOffset;
    public final String label;
    public final int changedFlags;
    public final int defaultFlags;

    public SuggestionListPanel(List items, int selectedIndex, boolean isExpanded, boolean isScrollable, 
                               m1.r_2 startText, m1.r_2 endText, 
                               long startOffset, long endOffset, long anchorOffset, long extraOffset, 
                               String label, int changedFlags, int defaultFlags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.isExpanded = isExpanded;
        this.isScrollable = isScrollable;
        this.startText = startText;
        this.endText = endText;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.anchorOffset = anchorOffset;
        this.extraOffset = extraOffset;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        t0.r_2 composer = (t0.r_2) p1;
        
        // Bit 1 is ORed into changedFlags before t0.b_2.z. defaultFlags goes through z unchanged.
        int flags = t0.b_2.z(this.changedFlags | 1);
        int defaultFlagsUpdated = t0.b_2.z(this.defaultFlags);
        
        // Argument order must match renderLabelList exactly, because offsets and texts are
        // positional.
        LanguageSelectorKt.renderOptionList(
                this.items, this.selectedIndex, this.isExpanded, this.isScrollable,
                this.startText, this.endText, this.startOffset, this.endOffset,
                this.anchorOffset, this.extraOffset, this.label, composer, flags, defaultFlagsUpdated
        );
        return Unit.INSTANCE;
    }
}
