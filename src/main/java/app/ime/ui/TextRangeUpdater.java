/*
 * Implements a two-argument callback that passes the stored title, two longs and flags from
 * t0.b_2.z($changed | 1) to service.showLabel, with the first argument cast to t0.r_2; the second
 * must be a non-null Integer and its value is otherwise ignored.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class TextRangeUpdater implements x8.p_2 {
    public final int $changed;
    public final long $command;
    public final long $detail;
    public final String $title;
    public final UnimeTypeImeService service;

    public TextRangeUpdater(UnimeTypeImeService unimeTypeImeService, String str, long j, long j2, int i) {
        this.service = unimeTypeImeService;
        this.$title = str;
        this.$command = j;
        this.$detail = j2;
        this.$changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        t0.r_2 composer = (t0.r_2) obj;
        ((Integer) obj2).getClass();
        Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
        int iUpdateChangedFlags = t0.b_2.z(this.$changed | 1);
        UnimeTypeImeService unimeTypeImeService = this.service;
        String str = this.$title;
        long j = this.$command;
        long j2 = this.$detail;
        unimeTypeImeService.showLabel(str, j, j2, composer, iUpdateChangedFlags);
        return k8.l_2.a;
    }
}
