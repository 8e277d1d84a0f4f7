/*
 * Implements a two-argument callback that forwards to one of seven rendering methods on the
 * service, chosen by the $id$ set at construction. Each call takes the first argument as a t0.r_2,
 * requires the second to be a non-null Integer, derives flags with t0.b_2.z($changed | 1), and
 * passes the stored requestKey, the t0.r_2 and those flags; the result is always k8.l_2.a.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class ServiceKeyHandler implements x8.p_2 {
    public final int $id$;
    public final int $changed;
    public final long $requestKey;
    public final UnimeTypeImeService service;

    public ServiceKeyHandler(UnimeTypeImeService service, long j, int $changed, int id) {
        this.$id$ = id;
        this.service = service;
        this.$requestKey = j;
        this.$changed = $changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        k8.l_2 unit = k8.l_2.a;
        // The low bit is forced on in the value handed to t0.b_2.z, whatever $changed holds.
        int iUpdateChangedFlags = t0.b_2.z(this.$changed | 1);
        UnimeTypeImeService service = this.service;
        long j = this.$requestKey;
        t0.r_2 composer = (t0.r_2) obj;
        switch (this.$id$) {
            case 0:
                ((Integer) obj2).getClass();
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.renderPlaceholder(j, composer, iUpdateChangedFlags);
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                Set set2 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.ImageBadge(j, composer, iUpdateChangedFlags);
                return unit;
            case 2:
                ((Integer) obj2).getClass();
                Set set3 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.renderIcon(j, composer, iUpdateChangedFlags);
                return unit;
            case 3:
                ((Integer) obj2).getClass();
                Set set4 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.renderAvatar(j, composer, iUpdateChangedFlags);
                return unit;
            case 4:
                ((Integer) obj2).getClass();
                Set set5 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.renderBanner(j, composer, iUpdateChangedFlags);
                return unit;
            case 5:
                ((Integer) obj2).getClass();
                Set set6 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.renderSeparator(j, composer, iUpdateChangedFlags);
                return unit;
            // Any id other than 0 to 5 falls through to renderBadge.
            default:
                ((Integer) obj2).getClass();
                Set set7 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                service.renderBadge(j, composer, iUpdateChangedFlags);
                return unit;
        }
    }
}
