/*
 * Each invoke passes the eleven stored values and two flag words to renderOptionList. The flags
 * are recomputed per call, while the values stay as captured at construction.
 */
package app.ime.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of LanguageSelectorKt.renderOptionList so the call can be replayed with a
 * new composer. Only the first invoke argument is read.
 */
public final class SuggestionListPanel implements Function2 {
    public final List options;
    public final int selectedIndex;
    public final boolean inL3Pane;
    public final boolean active;
    /**
     * Two colours are m1.r_2 objects and four are plain long values. The longs are forwarded raw,
     * so each must stay in its position.
     */
    public final m1.r_2 labelColor;
    public final m1.r_2 subtitleColor;
    public final long disabledLabelColor;
    public final long disabledSubtitleColor;
    public final long fillColor;
    public final long secondaryTextColor;
    public final String hintText;
    /**
     * On each invoke, bit 0 is ORed in and the result goes through t0.b_2.z. The stored field
     * itself never changes.
     */
    public final int changedFlags;
    /**
     * Goes through t0.b_2.z as stored, without the extra bit that changedFlags receives.
     */
    public final int defaultFlags;

    public SuggestionListPanel(List options, int selectedIndex, boolean inL3Pane, boolean active, 
                               m1.r_2 labelColor, m1.r_2 subtitleColor, 
                               long disabledLabelColor, long disabledSubtitleColor, long fillColor, long secondaryTextColor, 
                               String hintText, int changedFlags, int defaultFlags) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.inL3Pane = inL3Pane;
        this.active = active;
        this.labelColor = labelColor;
        this.subtitleColor = subtitleColor;
        this.disabledLabelColor = disabledLabelColor;
        this.disabledSubtitleColor = disabledSubtitleColor;
        this.fillColor = fillColor;
        this.secondaryTextColor = secondaryTextColor;
        this.hintText = hintText;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        t0.r_2 composer = (t0.r_2) p1;
        
        // Example: changedFlags 6 enters t0.b_2.z as 7, while defaultFlags 6 enters as 6.
        int flags = t0.b_2.z(this.changedFlags | 1);
        int defaultFlagsUpdated = t0.b_2.z(this.defaultFlags);
        
        // Argument order must match renderOptionList exactly, because the colours are
        // positional.
        LanguageSelectorKt.renderOptionList(
                this.options, this.selectedIndex, this.inL3Pane, this.active,
                this.labelColor, this.subtitleColor, this.disabledLabelColor, this.disabledSubtitleColor,
                this.fillColor, this.secondaryTextColor, this.hintText, composer, flags, defaultFlagsUpdated
        );
        return Unit.INSTANCE;
    }
}
