// Stand-in for an R8-merged facade: kotlin.io.CloseableKt.closeFinally (c) and the foundation Image(bitmap, modifier)
// composable (b).
package u2;

import java.io.Closeable;

public final class b_2 {
    private b_2() {
    }

    /** closeFinally(closeable, cause). */
    public static void c(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Image(bitmap, modifier): a layout node with the modifier; the bitmap is kept as the node's content. */
    public static void b(m1.f_2 bitmap, f1.q_2 modifier, t0.r_2 composer) {
        composer.Z(-1396260732);
        composer.c0();
        if (composer.S) {
            composer.k(e2.h_2.b);
        } else {
            composer.m0();
        }
        t0.b_2.x(modifier == null ? f1.n_2.a : modifier, composer, e2.h_2.c);
        composer.p(true);
        composer.p(false);
    }
}
