/*
 * Draws one of two composable rows. The first constructor always sets caseIndex 0 and renders
 * AccountScreens.SetupStatusRow from three strings, an enabled flag and a close callback. The
 * second always sets 1 and calls SyncedClipboardItemRow on the given service with a clipboard
 * item, the flag, a palette and a modifier. Both share the same Object fields, so h casts each
 * back to the type its constructor stored.
 */
package app.settings;

import app.ime.ui.KeyboardPalette;
import app.memory.SyncedClipboardItem;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class PurchaseButtonContent implements x8.p_2 {
    public final int caseIndex;
    public final Object service;
    public final Object plan;
    public final boolean isEnabled;
    public final Object priceState;
    public final Object modifier;

    /**
     * Title goes to service, range to plan and text to priceState, matching the order in which h
     * hands them to SetupStatusRow.
     */
    public PurchaseButtonContent(String title, String range, String text, boolean isEnabled, x8.a_2 onClose, int caseIndex) {
        this.caseIndex = 0;
        this.service = title;
        this.plan = range;
        this.priceState = text;
        this.isEnabled = isEnabled;
        this.modifier = onClose;
    }

    public PurchaseButtonContent(UnimeTypeImeService service, SyncedClipboardItem plan, boolean isEnabled, KeyboardPalette palette, f1.q_2 modifier, int caseIndex) {
        this.caseIndex = 1;
        this.service = service;
        this.plan = plan;
        this.isEnabled = isEnabled;
        this.priceState = palette;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        int index = this.caseIndex;
        k8.l_2 unit = k8.l_2.a;
        Object modifier = this.modifier;
        boolean enabled = this.isEnabled;
        Object priceState = this.priceState;
        Object plan = this.plan;
        Object service = this.service;
        switch (index) {
            case 0:
                t0.r_2 composer = (t0.r_2) composerObj;
                ((Integer) changedObj).getClass();
                // The flags handed on are 7 through t0.b_2.z, not the incoming changed value.
                AccountScreens.SetupStatusRow((String) service, (String) plan, (String) priceState, enabled, (x8.a_2) modifier, composer, t0.b_2.z(7));
                return unit;
            default:
                t0.r_2 itemComposer = (t0.r_2) composerObj;
                ((Integer) changedObj).getClass();
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                ((UnimeTypeImeService) service).SyncedClipboardItemRow((SyncedClipboardItem) plan, enabled, (KeyboardPalette) priceState, (f1.q_2) modifier, itemComposer, t0.b_2.z(1));
                return unit;
        }
    }
}
