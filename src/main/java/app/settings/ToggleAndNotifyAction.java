/*
 * Flips a language pack's enabled setting, bumps a shared counter and then calls a callback, in
 * that order, each time a runs.
 */
package app.settings;

import app.memory.LanguagePackCatalogItem;
import app.memory.LexiconPackManager;

public final class ToggleAndNotifyAction implements x8.a_2 {
    public final LanguagePackCatalogItem item;
    public final boolean enabled;
    public final x8.a_2 onToggle;
    public final t0.c1_2 counter;

    public ToggleAndNotifyAction(LanguagePackCatalogItem item, boolean enabled, x8.a_2 onToggle, t0.c1_2 counter) {
        this.item = item;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        // Writes the opposite of the captured value, so enabled true disables the pack; the
        // counter goes from n to n + 1 before onToggle runs.
        LexiconPackManager.setPackEnabled(this.item.packId, !this.enabled);
        t0.c1_2 counter = this.counter;
        counter.h(counter.g() + 1);
        this.onToggle.a();
        return k8.l_2.a;
    }
}
