/*
 * Stores every argument for an action chip. When invoked with a composer, it passes them unchanged
 * to the service's showActionChip, along with a flags value derived from changed.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class ImeContent implements x8.p_2 {
    public final UnimeTypeImeService service;
    public final String text;
    public final boolean enabled;
    public final boolean selected;
    public final x8.a_2 onClick;
    public final f1.q_2 modifier;
    public final HapticEvent shape;
    public final b1.f_2 style;
    public final int changed;
    /**
     * Passed through to showActionChip as its last argument without modification.
     */
    public final int flags;

    @Override
    public final Object h(Object obj, Object obj2) {
        t0.r_2 composer = (t0.r_2) obj;
        ((Number) obj2).intValue();
        Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
        // Bit 0 is forced on before t0.b_2.z is applied; for example, changed 6 becomes 7 and
        // changed 7 stays 7.
        int updatedChanged = t0.b_2.z(this.changed | 1);
        this.service.showActionChip(this.text, this.enabled, this.selected, this.onClick, this.modifier, this.shape, this.style, composer, updatedChanged, this.flags);
        return k8.l_2.a;
    }

    public ImeContent(UnimeTypeImeService service, String text, boolean enabled, boolean selected, x8.a_2 onClick, f1.q_2 modifier, HapticEvent chipShape, b1.f_2 style, int changed, int flags) {
        this.service = service;
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = chipShape;
        this.style = style;
        this.changed = changed;
        this.flags = flags;
    }
}
