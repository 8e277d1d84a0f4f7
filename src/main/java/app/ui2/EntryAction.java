package app.ui2;

/**
 * Measure blocks of the link panel's entries, picked by kind. 0 is the range layout of one link
 * (EntryModifier): the box of the link's visible text, that is the bounds of the text path over
 * the part of the range that lies on the laid-out lines, rounded to whole pixels. Without a
 * layout, or when the link starts after the last visible line, the box is empty at the origin.
 */
public final class EntryAction implements x8.a_2 {
    public final int kind;
    public final SuggestionPanel panel;
    public final p2.e_2 line;

    public EntryAction(int kind, SuggestionPanel panel, p2.e_2 line) {
        this.kind = kind;
        this.panel = panel;
        this.line = line;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                p2.k0_2 layout = (p2.k0_2) panel.holder.getValue();
                if (layout == null) {
                    return new b3.k_2(0, 0, 0, 0);
                }
                p2.e_2 visible = SuggestionPanel.clampEntry(line, layout);
                if (visible == null) {
                    return new b3.k_2(0, 0, 0, 0);
                }
                l1.c_2 bounds = layout.i(visible.b, visible.c).bounds();
                return new b3.k_2(Math.round(bounds.a), Math.round(bounds.b), Math.round(bounds.c), Math.round(bounds.d));
            }
            default:
                throw new IllegalStateException("EntryAction: no lambda of kind " + kind);
        }
    }
}
