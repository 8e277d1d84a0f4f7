/*
 * Holds the arguments of one KeyIcon call so that the call can be repeated later with a fresh
 * composer. Each invoke passes the five captured values on to KeyIcon unchanged, except that the
 * flags are first given their lowest bit.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Set;

/**
 * Re-runs {@code KeyIcon} with the captured arguments when it is recomposed.
 */
public final class ImeCommandHandler implements Function2 {
    public final UnimeTypeImeService service;
    public final long eventTimeMillis;
    public final boolean withCapitals;
    public final boolean withSelection;
    public final int flags;

    public ImeCommandHandler(UnimeTypeImeService service, long eventTimeMillis, boolean withCapitals, boolean withSelection, int flags) {
        this.service = service;
        this.eventTimeMillis = eventTimeMillis;
        this.withCapitals = withCapitals;
        this.withSelection = withSelection;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The first argument is the composer that the rerun uses; the second argument is ignored.
        t0.r_2 composer = (t0.r_2) composerArg;
        Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
        // The argument order here must match the KeyIcon parameters. The flags reach t0.b_2.z with
        // bit 1 set, and the result is passed as KeyIcon's last argument.
        this.service.KeyIcon(this.eventTimeMillis, this.withCapitals, this.withSelection, composer, t0.b_2.z(this.flags | 1));
        return Unit.INSTANCE;
    }
}
