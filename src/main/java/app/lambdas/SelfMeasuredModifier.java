/*
 * Modifier node whose v ignores the incoming parent data and returns itself.
 */
package app.lambdas;

import e2.u1_2;

public final class SelfMeasuredModifier extends f1.p_2 implements u1_2 {
    public f1.h_2 delegate;
    public boolean attached;

    @Override
    public final Object v(b3.c_2 scope, Object parentData) {
        return this;
    }
}
