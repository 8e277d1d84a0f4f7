package app.settings;

import app.memory.LanguagePackCatalogItem;

/**
 * The enable switch of an installed language pack in the overview: ToggleAndNotifyAction under
 * this name (the pack flips to the opposite of enabled, the revision counter rises, onToggled
 * runs).
 */
public final class PackToggleAction implements x8.a_2 {
    public final LanguagePackCatalogItem item;
    public final boolean enabled;
    public final x8.a_2 onToggled;
    public final t0.c1_2 revisionState;

    public PackToggleAction(LanguagePackCatalogItem item, boolean enabled, x8.a_2 onToggled, t0.c1_2 revisionState) {
        this.item = item;
        this.enabled = enabled;
        this.onToggled = onToggled;
        this.revisionState = revisionState;
    }

    @Override
    public final Object a() {
        return new ToggleAndNotifyAction(item, enabled, onToggled, revisionState).a();
    }
}
