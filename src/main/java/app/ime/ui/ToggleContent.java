/*
 * Defers a call to LanguageSelectorKt.renderSeparator, with the stored selected flag and content
 * callback, until invoked with a composer.
 */
package app.ime.ui;

public final class ToggleContent implements x8.p_2 {
    public final boolean selected;
    public final x8.a_2 content;
    public final int changedFlags;

    @Override
    public final Object h(Object obj, Object obj2) {
        t0.r_2 composer = (t0.r_2) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of changedFlags before t0.b_2.z is applied; for example, 4 becomes 5.
        int updatedFlags = t0.b_2.z(this.changedFlags | 1);
        LanguageSelectorKt.renderSeparator(this.selected, this.content, composer, updatedFlags);
        return k8.l_2.a;
    }

    public ToggleContent(boolean selected, x8.a_2 content, int changedFlags) {
        this.selected = selected;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
