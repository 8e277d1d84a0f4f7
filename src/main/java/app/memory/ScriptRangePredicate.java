/*
 * Tests whether an int code point falls in fixed half-open ranges, and kind picks the range set.
 * Kind 0 accepts seven ranges; kinds 1, 3, 4 and any other value accept the same two ranges; kind
 * 2 accepts those two plus one more.
 */
package app.memory;

import java.util.function.IntPredicate;

public final class ScriptRangePredicate implements IntPredicate {
    public final int kind;

    public ScriptRangePredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(int cp) {
        switch (this.kind) {
            case 0:
                // Each check is lower <= cp < upper, so a value equal to an upper bound is
                // rejected.
                return (13312 <= cp && cp < 19904) || ((19968 <= cp && cp < 40960) || ((12352 <= cp && cp < 12544) || ((2304 <= cp && cp < 2432) || ((1536 <= cp && cp < 1792) || ((1024 <= cp && cp < 1280) || (880 <= cp && cp < 1024))))));
            case 1:
                return (13312 <= cp && cp < 19904) || (19968 <= cp && cp < 40960);
            case 2:
                return (12352 <= cp && cp < 12544) || (13312 <= cp && cp < 19904) || (19968 <= cp && cp < 40960);
            case 3:
                return (13312 <= cp && cp < 19904) || (19968 <= cp && cp < 40960);
            case 4:
                return (13312 <= cp && cp < 19904) || (19968 <= cp && cp < 40960);
            default:
                return (13312 <= cp && cp < 19904) || (19968 <= cp && cp < 40960);
        }
    }
}
