/*
 * Installs a catalog item through CreditsState when a is invoked. Both the mode 0 branch and the
 * default branch call repository.install(item) once, so mode does not change what happens.
 */
package app.settings;

import app.memory.CreditsState;
import app.memory.LanguagePackCatalogItem;

public final class SliceRefreshAction implements x8.a_2 {
    /**
     * Stored and switched on, but every value leads to the same install call.
     */
    public final int mode;
    public final CreditsState repository;
    public final LanguagePackCatalogItem item;

    public SliceRefreshAction(CreditsState repository, LanguagePackCatalogItem item, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.repository.install(this.item);
                break;
            default:
                this.repository.install(this.item);
                break;
        }
        return k8.l_2.a;
    }
}
