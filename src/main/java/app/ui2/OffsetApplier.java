/*
 * Wraps a delegate and adds offset to the index argument of c, i, k and m only while depth is 0. g
 * raises depth and r lowers it, so calls made inside a nested level pass through unshifted. d and
 * e forward to a g1.a_2, o and q to a u2.s_2, and the rest to a t0.c_2; each method casts delegate
 * to its own type, so an instance only supports the calls that match what its constructor stored.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;

public final class OffsetApplier implements u2.s_2, t.i1_2, t0.c_2 {
    public final Object delegate;
    public int depth;
    public final int offset;

    public OffsetApplier(int i, int i2, t.u_2 config) {
        this.offset = i;
        this.depth = i2;
        this.delegate = new g1.a_2(new t.z_2(i, i2, config));
    }

    @Override
    public void c(int i, Object obj) {
        ((t0.c_2) this.delegate).c(i + (this.depth == 0 ? this.offset : 0), obj);
    }

    @Override
    public t.p_2 d(long j, t.p_2 memo, t.p_2 memo2, t.p_2 memo3) {
        return ((g1.a_2) this.delegate).d(j, memo, memo2, memo3);
    }

    @Override
    public t.p_2 e(long j, t.p_2 memo, t.p_2 memo2, t.p_2 memo3) {
        return ((g1.a_2) this.delegate).e(j, memo, memo2, memo3);
    }

    @Override
    public void f(Object obj, Function2 binaryFunction) {
        ((t0.c_2) this.delegate).f(obj, binaryFunction);
    }

    @Override
    public void g(Object obj) {
        this.depth++;
        ((t0.c_2) this.delegate).g(obj);
    }

    @Override
    public void h() {
        ((t0.c_2) this.delegate).h();
    }

    /**
     * Example: with offset 5 and depth 0, i(2, x) reaches the delegate as i(7, x); after one g
     * call, i(2, x) passes on unchanged.
     */
    @Override
    public void i(int i, Object obj) {
        ((t0.c_2) this.delegate).i(i + (this.depth == 0 ? this.offset : 0), obj);
    }

    /**
     * Both of the first two indices are shifted, so with offset 5 at depth 0, k(1, 3, n) becomes
     * k(6, 8, n).
     */
    @Override
    public void k(int i, int i2, int i3) {
        int i4 = 0;
        if (this.depth == 0) {
            i4 = this.offset;
        }
        ((t0.c_2) this.delegate).k(i + i4, i2 + i4, i3);
    }

    @Override
    public Object l() {
        return ((t0.c_2) this.delegate).l();
    }

    @Override
    public void m(int i, int i2) {
        ((t0.c_2) this.delegate).m(i + (this.depth == 0 ? this.offset : 0), i2);
    }

    @Override
    public int n() {
        return this.depth;
    }

    @Override
    public int o(int i) {
        int mapped = ((u2.s_2) this.delegate).o(i);
        // The check runs only when 0 <= i <= depth, whereas q uses offset as its bound.
        if (i >= 0 && i <= this.depth) {
            OffsetChecks.checkMappedIndex(mapped, this.offset, i);
        }
        return mapped;
    }

    @Override
    public int p() {
        return this.offset;
    }

    @Override
    public int q(int i) {
        int mapped = ((u2.s_2) this.delegate).q(i);
        if (i >= 0 && i <= this.offset) {
            OffsetChecks.checkUnmappedIndex(mapped, this.depth, i);
        }
        return mapped;
    }

    @Override
    public void r() {
        // An r with no matching g is reported through t0.t_2.c before depth is decremented.
        if (this.depth <= 0) {
            t0.t_2.c("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        ((t0.c_2) this.delegate).r();
    }

    public OffsetApplier() {
        OffsetApplier[] stack = new OffsetApplier[256];
        this.offset = 0;
        this.depth = 0;
        this.delegate = stack;
    }

    public OffsetApplier(int i, int i2) {
        this.delegate = null;
        this.offset = i;
        // depth keeps the low three bits of i2, with 0 mapped to 8, so it lies in 1..8: 10 gives 2
        // and 16 gives 8.
        int i3 = i2 & 7;
        this.depth = i3 == 0 ? 8 : i3;
    }

    public OffsetApplier(t0.c_2 applier, int i) {
        this.delegate = applier;
        this.offset = i;
    }

    public OffsetApplier(int i, int i2, x8.a_2 supplier) {
        this.offset = i;
        this.depth = i2;
        this.delegate = supplier;
    }

    public OffsetApplier(u2.s_2 mapping, int i, int i2) {
        this.delegate = mapping;
        this.offset = i;
        this.depth = i2;
    }
}
