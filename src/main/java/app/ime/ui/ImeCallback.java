/*
 * Callback that takes a Composer and an Integer of change flags and renders the service's content
 * through RenderContent. The mode field is fixed by the constructor used and chooses between two
 * paths: one checks the flags and may skip, and the other always renders with flags from
 * updateChangedFlags(1).
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;
import k8.Unit;
import t0.ComposeRuntime;
import t0.Composer;
import x8.BinaryFunction;

public final class ImeCallback implements BinaryFunction {
    public final int mode;
    public final UnimeTypeImeService service;

    public ImeCallback(UnimeTypeImeService unimeTypeImeService) {
        this.mode = 0;
        this.service = unimeTypeImeService;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        UnimeTypeImeService service = this.service;
        Composer composer = (Composer) o;
        Integer changed = (Integer) o1;
        switch (mode) {
            case 0:
                {
                    int flags = changed;
                    // shouldExecute gets bit 0 of the flags and whether the low two bits are other
                    // than 2; for flags 2 that is 0 and false. When it returns false, the group is
                    // skipped instead of rendered.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        service.RenderContent(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    service.RenderContent(ComposeRuntime.updateChangedFlags(1), composer);
                    return unit;
                }
        }
    }

    /** Builds the variant that renders with forced recomposition flags; the int only selects this variant. */
    public ImeCallback(UnimeTypeImeService unimeTypeImeService, int variant) {
        this.mode = 1;
        this.service = unimeTypeImeService;
    }
}
