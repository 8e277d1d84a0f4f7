/*
 * Composable render callback that forwards to one of two service methods, chosen by which
 * constructor built it. The PendingConsent constructor sets kind 0, which calls renderStatus, and
 * the PanelContent2 constructor sets kind 1, which calls drawLanguageItem.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

public final class ImeRequestCallback implements x8.p_2 {
    public final int kind;
    public final UnimeTypeImeService service;
    public final Object target;
    public final KeyboardPalette options;
    public final float scale;

    /**
     * The trailing int is ignored and kind is fixed to 1; scale comes before options here but
     * after options in the other constructor.
     */
    public ImeRequestCallback(UnimeTypeImeService unimeTypeImeService, PanelContent2 panelContent2, float scale, KeyboardPalette options, int i) {
        this.kind = 1;
        this.service = unimeTypeImeService;
        this.target = panelContent2;
        this.scale = scale;
        this.options = options;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        k8.l_2 unit;
        // The cast of target depends on each constructor pairing its kind with the matching target
        // type; obj2 is unboxed and its value discarded.
        switch (kind) {
            case 0:
                t0.r_2 composer = (t0.r_2) obj;
                ((Number) obj2).intValue();
                unit = k8.l_2.a;
                UnimeTypeImeService unimeTypeImeService = service;
                Object obj3 = target;
                unimeTypeImeService.renderStatus((PendingConsent) obj3, options, scale, composer, t0.b_2.z(1));
                break;
            default:
                t0.r_2 composer2 = (t0.r_2) obj;
                ((Number) obj2).intValue();
                unit = k8.l_2.a;
                UnimeTypeImeService unimeTypeImeService2 = service;
                Object obj4 = target;
                unimeTypeImeService2.drawLanguageItem((PanelContent2) obj4, scale, options, composer2, t0.b_2.z(1));
                break;
        }
        return unit;
    }

    public ImeRequestCallback(UnimeTypeImeService unimeTypeImeService, PendingConsent pendingConsent, KeyboardPalette options, float scale, int i) {
        this.kind = 0;
        this.service = unimeTypeImeService;
        this.target = pendingConsent;
        this.options = options;
        this.scale = scale;
    }
}
