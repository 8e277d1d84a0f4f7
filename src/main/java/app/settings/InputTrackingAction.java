package app.settings;

import app.memory.LanguagePackCatalogItem;
import app.memory.LexiconPackManager;

/**
 * The enable switch of a language pack row (kind 0): the pack flips to the opposite of the enabled
 * value shown, and the revision counter rises so the row reads the new value.
 */
public final class InputTrackingAction implements x8.a_2 {
    public final int kind;
    public final LanguagePackCatalogItem item;
    public final t0.c1_2 revisionState;
    public final boolean enabled;

    public InputTrackingAction(int kind, LanguagePackCatalogItem item, t0.c1_2 revisionState, boolean enabled) {
        this.kind = kind;
        this.item = item;
        this.revisionState = revisionState;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        LexiconPackManager.setPackEnabled(item.packId, !enabled);
        revisionState.h(revisionState.g() + 1);
        return k8.l_2.a;
    }
}
